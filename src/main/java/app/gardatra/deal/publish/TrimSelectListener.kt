package app.gardatra.deal.publish

import android.widget.TextView
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import br.com.melrevia.android.apps.gardatra.model.SimpleData
import br.com.melrevia.android.apps.gardatra.model.Trim
import br.com.melrevia.android.apps.gardatra.ui.widget.DropdownFragment

/**
 * Listener da escolha de versão: mostra o nome escolhido,
 * guarda a sugestão no plano e avisa o listener do adapter
 */
class TrimSelectListener(
    private val trimView: TextView,
    private val providerPlan: ProviderPlan,
    private val adapter: ProviderPlanAdapter
) : DropdownFragment.OnItemSelectedListener {

    override fun onItemSelected(value: SimpleData) {
        trimView.text = value.name
        val trim = Trim(value.id.toLong(), value.name)
        providerPlan.trimSuggestion = trim
        adapter.listener.onTrimSelected(providerPlan.providerName, trim)
    }
}
