/*
 * Supplies one pager page per announcement, each page an AnnouncementItemFragment built from the
 * list entry at the same index; only the current page is resumed.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.alletec.player.fragments.AnnouncementItemFragment

class AnnouncementPagerAdapter(
    fragmentManager: FragmentManager,
    private val announceArray: ArrayList<AppAnnounceModel>,
):FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    override fun getCount(): Int = announceArray.size

    override fun getItem(position: Int): Fragment {
        return AnnouncementItemFragment.newInstance(announceArray[position])
    }

}
