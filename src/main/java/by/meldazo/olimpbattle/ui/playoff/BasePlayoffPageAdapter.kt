/*
 * Feeds a fragment pager from a list of items, each pairing a type with the tab bound to it.
 * updItems swaps the list and the playoff number, and getItemPosition maps a tab back to its
 * type's new index.
 */
package by.meldazo.olimpbattle.ui.playoff

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class BasePlayoffPageAdapter<T : BaseType>(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    var playoff = 0
    var items = listOf<Item<T>>()


    fun updItems(types: List<T>, playoff: Int) {
        this.playoff = playoff
        // Keep the tab already bound to a type when the type list is replaced
        items = types.map { type -> Item(type, items.find { it.type == type }?.tab) }
    }

    class Item<T : BaseType>(val type: T, var tab: Tab<T>? = null)

    fun showBracketAfter(pos: Int): Boolean {
        /**
         * False when the item or its tab is missing, and always false for the last index.
         */
        return items.getOrNull(pos)?.tab?.needBracketAfter ?: false && items.lastIndex != pos
    }

    fun showParticipantSourcesBefore(pos: Int): Boolean {
        return items.getOrNull(pos)?.tab?.needParticipantSources ?: false
    }

    override fun getCount(): Int = items.size
    override fun getItemPosition(`object`: Any) =
        items.withIndex().find { it.value.type == (`object` as? Tab<*>)?.type }?.index ?: POSITION_NONE
}
