/*
 * A ViewPager2 adapter that builds each page from a fragment class and an optional argument
 * bundle. The context is captured when the adapter attaches to its RecyclerView and cleared when
 * it detaches. createFragment needs that context for its class loader, so pages can only be made
 * while the adapter is attached. The page count is the size of the list.
 */
package com.ixdezo.ui.material.adapter.pager

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import kotlin.reflect.KClass

class FragmentStatePagerAdapter : FragmentStateAdapter {
    /**
     * List order is page order. A null bundle leaves the page without arguments.
     */
    private val fragments: List<Pair<KClass<out Fragment>, Bundle?>>

    /**
     * The same manager that is passed to super; its fragmentFactory creates the pages.
     */
    private val fragmentManager: FragmentManager

    private var context: Context? = null

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle,
                fragments: List<Pair<KClass<out Fragment>, Bundle?>>): super(fragmentManager, lifecycle) {

        this.fragments = fragments
        this.fragmentManager = fragmentManager
    }

    /**
     * Pages go into the fragment's child manager and follow the fragment's lifecycle.
     */
    constructor(fragment: Fragment, fragments: List<Pair<KClass<out Fragment>, Bundle?>>):
            this(fragment.childFragmentManager, fragment.lifecycle, fragments)

    constructor(fragmentActivity: FragmentActivity, fragments: List<Pair<KClass<out Fragment>, Bundle?>>):
            this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle, fragments)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Gives createFragment the class loader it needs.
        this.context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        this.context = null
    }

    override fun getItemCount(): Int {
        return fragments.count()
    }

    /**
     * For example, position 2 builds the class in fragments[2] with that entry's bundle. A
     * position past the end throws from the list.
     */
    override fun createFragment(position: Int): Fragment {


        context?.let {
            val fragment = fragmentManager.fragmentFactory.instantiate(it.classLoader,
                    fragments[position].first.java.name)
            fragment.arguments = fragments[position].second
            return fragment
        }

        // Reached only when called while detached from any RecyclerView.
        throw IllegalStateException("Context is null")
    }
}
