package br.com.melrevia.android.apps.gardatra.model

// A description suggestion chip of the deal description screen: its text and whether the user picked it
class Description(val name: String, var selected: Boolean = false)
