package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal

// The deal's picture gallery on its own screen (DealNavigator.startDealGallery): it hosts the gallery
// fragment, which returns the pictures as this activity's result
class DealGalleryActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_content

    override fun initViews() {
        showHomeButton()
        val deal = intent.getParcelableExtra<Deal>("deal") ?: return finish()
        val caller = intent.getStringExtra("caller")?.let { GalleryMode.valueOf(it) } ?: GalleryMode.EDIT_DEAL

        if (supportFragmentManager.findFragmentById(R.id.contentLayout) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.contentLayout, DealGalleryFragment.newInstance(deal, caller))
                    .commit()
        }
    }
}
