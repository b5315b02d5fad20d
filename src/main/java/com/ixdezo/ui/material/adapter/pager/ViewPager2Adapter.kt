/*
 * A ViewPager2 adapter that builds pages from (fragment class, arguments) pairs. It reads the
 * context from the parent fragment at creation time and instantiates through that fragment's child
 * manager's fragmentFactory.
 */
package com.ixdezo.ui.material.adapter.pager

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import kotlin.reflect.KClass

class ViewPager2Adapter(private val parentFragment: Fragment,
                        private val fragments: List<Pair<KClass<out Fragment>, Bundle?>>):
    FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int {
        return fragments.count()
    }

    /**
     * Throws IllegalStateException if the parent fragment has no context, for example when it is
     * not attached.
     */
    override fun createFragment(position: Int): Fragment {
        parentFragment.context?.let {
            val fragment = parentFragment.childFragmentManager.fragmentFactory.instantiate(it.classLoader,
                fragments[position].first.java.name)
            fragment.arguments = fragments[position].second
            return fragment
        }

        throw IllegalStateException("Context is null")
    }

    fun search(searchString: String) {
        val fragments = parentFragment.childFragmentManager.fragments
        for (fragment in fragments) {

        }
    }
}
