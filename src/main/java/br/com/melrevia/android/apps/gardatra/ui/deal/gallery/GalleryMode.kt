package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

// Who opened the deal's picture gallery: the add-deal flow or the overview of a deal being edited
enum class GalleryMode {
    ADD_DEAL,
    EDIT_DEAL
}
