/*
 * Pages a list of fragments for a classic ViewPager, with optional per-page titles. The secondary
 * constructor resumes only the visible fragment. A null list leaves the empty default, giving zero
 * pages.
 */
package app.ui.fragmentadapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * ViewPager的适配器
 */
class FragmentTabAdapter(fm: FragmentManager, behavior: Int, fragments: List<Fragment>?) :
    FragmentStatePagerAdapter(fm, behavior) {

    constructor(fragments: List<Fragment>?, fm: FragmentManager) : this(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        fragments,
    )

    var fragments: List<Fragment> = mutableListOf()

    var titles: List<String> = mutableListOf()

    init {
        if (fragments != null) {
            this.fragments = fragments
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A title is used only when titles has an entry at this position; otherwise the superclass
        // default is returned. This means titles may be shorter than fragments.
        return if (titles.isNotEmpty() && titles.size > position) {
            titles[position]
        } else super.getPageTitle(position)
    }

    // 不保存页面状态
    override fun saveState(): Parcelable? {
        // Returning null means nothing from this adapter is added to the pager's saved state.
        return null
    }
}
