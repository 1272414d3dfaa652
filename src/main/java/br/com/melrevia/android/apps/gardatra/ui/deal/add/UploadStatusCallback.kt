/*
 * Adapts two plain functions to DialogUtils.DialogListener, sending onPositive to the first and
 * onNegative to the second.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import br.com.melrevia.android.apps.gardatra.util.DialogUtils

/**
 * Both functions are non-null, so neither button needs a null check.
 */
class UploadStatusCallback internal constructor(    private val positive: () -> Unit,    private val negative: () -> Unit) : DialogUtils.DialogListener {    override fun onPositive() {        positive()    }    override fun onNegative() {        negative()    }}
