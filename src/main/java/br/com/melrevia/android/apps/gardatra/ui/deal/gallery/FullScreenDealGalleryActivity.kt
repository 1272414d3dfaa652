/*
 * Pages through the intent's picture list with one FullScreenPictureFragment per picture, starting
 * at the given position. The list is kept in a field so that the back press can return it under
 * the same "pictures" key.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.gallery

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R

// The deal's pictures on the whole screen, one page each, opened on the one tapped in the gallery
// (DealGalleryNavigator.openFullScreenGallery); it hands the gallery's pictures back when closed
class FullScreenDealGalleryActivity : BaseActivity() {

    private var pictures: ArrayList<String> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.activity_full_screen_gallery

    override fun initViews() {
        showHomeButton()
        pictures = intent.getStringArrayListExtra("pictures") ?: arrayListOf()
        val picturesUrl = intent.getStringExtra("pictures_url") ?: ""
        val position = intent.getIntExtra("selected_picture_position", 0)

        val pager = findViewById<ViewPager>(R.id.picturesPager)
        // Only the current page is resumed; the other pages are held at started.
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pictures.size

            override fun getItem(position: Int): Fragment = FullScreenPictureFragment.newInstance(pictures[position], picturesUrl)
        }
        // ViewPager clamps the position to the list, so an out-of-range index opens the nearest
        // page.
        pager.currentItem = position
    }

    override fun onBackPressed() {
        // Set before super.onBackPressed, which finishes the activity, so the result is in place
        // when it closes.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("pictures", pictures))
        super.onBackPressed()
    }
}
