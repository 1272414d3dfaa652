package br.com.melrevia.android.apps.gardatra.ui.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import app.styleables.ViewIds
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R

class UpdateActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_update_app

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=" + packageName)
        }

        findViewById<Button>(ViewIds.updateButton).setOnClickListener {
            startActivity(intent)
            // Finishing right after launching the store page takes this screen off the back stack,
            // so pressing back from the store does not return here.
            finish()
        }
    }

    override fun initViews() {
    }
}
