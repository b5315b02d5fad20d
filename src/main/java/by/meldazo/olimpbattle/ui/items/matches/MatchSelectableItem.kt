/*
 * Binds one match row: both club logos and names, the league, the date or a live marker, a sport
 * icon, and a checkbox that mirrors isChecked. The item keeps the last checkbox it was bound to
 * and tags that checkbox with itself. This lets selectItem update the box only while it still
 * belongs to this item. A click copies the box state into isChecked before checkListener is
 * notified.
 */
package by.meldazo.olimpbattle.ui.items.matches

import android.view.View
import android.widget.CheckBox
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemMatchSelectableBinding
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.SelectableItem

class MatchSelectableItem(
    val event: MatchBean,
    var isChecked: Boolean = false,
    val checkListener: ((MatchSelectableItem) -> Unit)? = null
) : BaseListItem, SelectableItem {
    override val viewId: Int = R.layout.item_match_selectable
    /**
     * This is the last bound checkbox, and after reuse it may show another item. The tag check in
     * selectItem guards against that case.
     */
    private var _checkBox: CheckBox? = null

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemMatchSelectableBinding.bind(view)
        _checkBox = binding.select
        // The tag records which item the checkbox currently shows. Binding another item to this
        // view overwrites it.
        binding.select.setTag(R.id.select, this)
        binding.apply {
            with(view) {
                with(event) {
                    GlideApp.with(view).load(clubImg1).placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                        .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo).into(imgClub1)
                    GlideApp.with(view).load(clubImg2).placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                        .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo).into(imgClub2)
                    nameClub1.text = clubName1
                    nameClub2.text = clubName2
                    binding.leagueName.text = leagueName
                    binding.date.text = this.date.hoursWithYearIfNotCurrent(context)
                    // Live matches show the live circle and label in place of the date.
                    if (this.isLive) {
                        liveCircle.show()
                        liveLabel.show()
                        binding.date.gone()
                    } else {
                        liveCircle.gone()
                        liveLabel.gone()
                        binding.date.show()
                    }
                    // The drawable level picks the sport image, and any sport not listed here gets
                    // level 1.
                    sportIcon.setImageLevel(
                        when (sport) {
                            Sport.BASKETBALL -> 3
                            Sport.TENNIS -> 2
                            Sport.HOCKEY -> 4
                            Sport.SPECIAL -> 7
                            else -> 1
                        }
                    )
                }

                // The stored state is applied on every bind, because the checkbox view is reused.
                binding.select?.isChecked = isChecked
                binding.select?.setOnClickListener {
                    // isChecked is updated before the listener runs, so the listener sees the new
                    // state.
                    this@MatchSelectableItem.isChecked = binding.select.isChecked
                    checkListener?.invoke(this@MatchSelectableItem)
                }
            }

        }
    }

    /**
     * The new state is always stored. The view changes only if its tag still points to this item;
     * otherwise the next renderView applies the state.
     */
    override fun selectItem(isSelected: Boolean) {
        isChecked = isSelected
        _checkBox?.takeIf { it.getTag(R.id.select) === this }?.isChecked = isSelected
    }
}
