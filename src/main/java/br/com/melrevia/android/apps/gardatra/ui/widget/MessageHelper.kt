// Names the screens give to the snackbar helpers of SnackbarKt and to Material's Snackbar
package br.com.melrevia.android.apps.gardatra.ui.widget

typealias MessageHelper = SnackbarKt

typealias SnackbarUtils = SnackbarKt

typealias Snackbar = com.google.android.material.snackbar.Snackbar
