/*
 * Feeds a fixed, caller-built list of fragments to a ViewPager2. The page count is the list size,
 * and each position returns the existing fragment at that index instead of creating a new one.
 */
package app.ui.fragmentadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(listFragment: List<Fragment>, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    val fragments: List<Fragment> = listFragment

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
