/*
 * An open adapter for the older ViewPager, backed by the parent fragment's child manager. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches RESUMED. Pages come from
 * class/bundle pairs, and each title comes from the bundle's "TITLE" entry, read as a string
 * resource id or as plain text.
 */
package com.ixdezo.ui.material.adapter.pager

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.reflect.KClass

open class ViewPagerAdapter(private val parentFragment: Fragment, private val fragments: List<Pair<KClass<out Fragment>, Bundle?>>):
    androidx.fragment.app.FragmentStatePagerAdapter(parentFragment.childFragmentManager,
        androidx.fragment.app.FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    /**
     * Lets callers list pages inline; they are gathered into a list in argument order.
     */
    constructor(parentFragment: Fragment, vararg fragments: Pair<KClass<out Fragment>, Bundle?>) :
            this(parentFragment, listOf(*fragments))

    /**
     * Throws IllegalStateException when the parent fragment has no context.
     */
    override fun getItem(position: Int): Fragment {

        parentFragment.context?.let {
            val fragment = parentFragment.childFragmentManager.fragmentFactory.instantiate(it.classLoader,
                    fragments[position].first.java.name)
            fragment.arguments = fragments[position].second
            return fragment
        }

        throw IllegalStateException("Context is null")
    }

    override fun getCount(): Int {
        return fragments.count()
    }

    override fun getPageTitle(position: Int): CharSequence? {

        // Bundle.getInt gives 0 when the key is missing or holds no int. A text title such as
        // "Home" therefore yields 0 and falls through to getString, while a positive resource id
        // is looked up.
        val titleId = fragments[position].second?.getInt("TITLE") ?: 0

        // The resource path returns null if the parent is detached, and a null bundle gives a null
        // title.
        return if (titleId > 0) parentFragment.context?.getString(titleId) else fragments[position].second?.getString("TITLE")
    }

    fun search(searchString: String) {
        val fragments = parentFragment.childFragmentManager.fragments
        for (fragment in fragments) {

        }
    }

    fun refreshChildren() {
        val fragments = parentFragment.childFragmentManager.fragments
        for (fragment in fragments) {

        }
    }
}
