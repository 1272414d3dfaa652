package br.com.melrevia.android.apps.gardatra.model

// The dealer's vehicle segment: its name is what the dealer's "segments" and the equipment sync carry
enum class Segment(val segmentName: String) {
    CARRO("CARRO")
}
