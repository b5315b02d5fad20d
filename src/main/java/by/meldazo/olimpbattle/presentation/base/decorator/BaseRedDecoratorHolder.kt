package by.meldazo.olimpbattle.presentation.base.decorator

import android.view.View
import by.meldazo.olimpbattle.adapter.BaseViewHolder
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator

/** What BaseRedDecorator pins: the header's layout, the row it belongs to and what a tap on it gives. */
interface BaseRedDecoratorHolder {
    var containerView: View?

    /** Set when the last render changed the header's size; BaseRedDecorator measures it again. */
    var needFixLayoutSize: Boolean

    fun getViewId(): Int

    fun renderDecorator()

    fun checkEquality(viewHolder: BaseViewHolder?): Boolean

    fun getPositionInAdapter(list: List<BaseListItem>): Int

    fun clickAction(): Any?

    fun checkClickPosition(x: Float, y: Float): ClickableDecorator.Position
}
