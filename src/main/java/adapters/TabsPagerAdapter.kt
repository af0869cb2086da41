/*
 * Keeps fragments and tab titles in two parallel lists filled by addFragment, so one index gives
 * both a page and its title.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    fun getFragment(tabTitle: String): Fragment {
        // A title that was never added gives index -1, and the lookup then throws
        // IndexOutOfBoundsException.
        val index = fragmentTitleList.indexOf(tabTitle)
        return fragmentList[index]
    }

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]

    fun getPageTitle(position: Int): String = fragmentTitleList[position]

}
