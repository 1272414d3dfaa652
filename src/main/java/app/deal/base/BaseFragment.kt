package app.deal.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.PresentationComponent
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication

// Every screen's fragment: once its view exists it is injected and bound to its presenter (bindViews)
abstract class BaseFragment : Fragment() {

    val fragmentComponent: PresentationComponent
        get() = (requireActivity().application as MelreViaRevendasApplication).presenterComponent

    abstract fun bindViews()

    open fun getScreenName(): String = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    // The fragment the user sees now (the pagers hand it the visible hint)
    fun isActiveFragment(): Boolean = isAdded && userVisibleHint

    fun setActivitySubtitle(subtitle: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = subtitle
    }
}
