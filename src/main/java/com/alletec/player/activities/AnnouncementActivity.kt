/*
 * Shows the announcement pages in a swipeable pager under a trimmed header, with a page indicator
 * that follows the pager. The indicator's page count and the pager adapter both take the same
 * announceArray from the app view model, so the number of dots matches the number of pages.
 * onCreate inflates the binding and hands its root to setRootView before it touches any header
 * view.
 */
package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import adapters.AnnouncementPagerAdapter
import com.dorvobex.easy.player.R
import com.alletec.player.utils_base.BaseActivity
import app.databinding.AnnouncementBinding2 as AnnouncementBinding
import app.extensions.setScaledBottomMargin
import app.extensions.setTextSizeValue

class AnnouncementActivity : BaseActivity() {

    lateinit var binding: AnnouncementBinding

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = AnnouncementBinding.inflate(layoutInflater)
        setRootView(binding.root)
        setHeaderTitle(getString(R.string.announcement))
        setupHeader()
        // Only the back arrow and the title stay visible in the shared header. Every other header
        // control is hidden for this screen.
        binding.headerLayout.imgSettingBack.visibility = View.VISIBLE
        binding.headerLayout.txtHeaderVersionName.visibility = View.GONE
        binding.headerLayout.txtHeaderLayoutTitle.visibility = View.VISIBLE

        binding.headerLayout.btnSetting.visibility = View.GONE
        binding.headerLayout.imgWifi.visibility = View.GONE
        binding.headerLayout.imgHeaderSwitchProfile.visibility = View.GONE

        binding.headerLayout.imgAnnouncement.visibility = View.GONE
        binding.headerLayout.imgHeaderAppIcon.visibility = View.GONE
        binding.headerLayout.imgHeaderParentalLock.visibility = View.GONE

        // With large text on, the title drops to size 15 and the indicator gets a scaled bottom
        // margin of 7.
        if (getAppViewModel().isLargeTextEnabled()){
            binding.headerLayout.txtHeaderLayoutTitle.setTextSizeValue(15)
            binding.pageIndicator.setScaledBottomMargin(7)
        }

        binding.pageIndicator.setArrowColor(resources.getColor(R.color.white))
        binding.pageIndicator.setPageCount(getAppViewModel().getAnnouncementData().announceArray.size)
        binding.pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keep the dot indicator in step with the visible page
                binding.pageIndicator.onPageSelected(position, true)

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.pager.adapter = AnnouncementPagerAdapter(
            supportFragmentManager,
            getAppViewModel().getAnnouncementData().announceArray
        )
        // Focus is requested in a post after the pager is attached, so D-pad input reaches the
        // pages.
        binding.pager.post {
            binding.pager.requestFocus()
        }

        binding.headerLayout.imgSettingBack.setOnClickListener {
            // The back arrow goes through the dispatcher, so any registered back callbacks still
            // run.
            onBackPressedDispatcher.onBackPressed()
        }
    }

}
