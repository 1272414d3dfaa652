package br.com.melrevia.android.apps.gardatra.model

// Category of an equipment; resourceName names the string resource that titles it
enum class EquipmentCategory(val resourceName: String) {
    DEFAULT("equipment_category_default")
}
