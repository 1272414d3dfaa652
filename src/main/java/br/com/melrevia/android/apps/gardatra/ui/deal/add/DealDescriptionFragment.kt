package br.com.melrevia.android.apps.gardatra.ui.deal.add

// The description screen DealDescriptionActivity hosts is DescriptionFragment (one class, two names)
typealias DealDescriptionFragment = DescriptionFragment
