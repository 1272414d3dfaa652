package br.com.melrevia.android.apps.gardatra.ui.financing

import android.view.ViewGroup
import app.deal.base.BaseFragment

/**
 * Fragmento base para as telas de financiamento.
 */
abstract class BaseFinancingFragment : BaseFragment() {

    abstract fun getContainer(): ViewGroup
}
