package by.meldazo.olimpbattle.ui.items.tournaments.fan.hall

import android.view.View
import androidx.annotation.LayoutRes
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemWinningStreakBinding
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.valrerex.legacy.presentation.R as PresentationR

/**
 * Shows one record holder with avatar, name and points. Glide loads the avatar, using the same
 * no-logo image as placeholder and fallback. Rows are matched by the holder's id, content changes
 * come from data-class equality over the holder and the mode, and payload updates redraw
 * everything.
 */
data class WinningStreakItem(
    val recordHolder: FanClubBean,
    val mode: TournamentMode
) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_winning_streak

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemWinningStreakBinding.bind(view)
        GlideApp.with(binding.root)
            .load(recordHolder.img)
            .isCircled(mode != TournamentMode.FAN)
            .placeholder(PresentationR.drawable.ic_no_logo)
            .fallback(PresentationR.drawable.ic_no_logo)
            .into(binding.avatar)
        binding.fanClubName.text = recordHolder.name
        // Points are shown through toString with no extra formatting.
        binding.steakCount.text = recordHolder.points.toString()
    }

    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        val oldWinningStreakItem = oldItem as? WinningStreakItem ?: return false

        return recordHolder.id == oldWinningStreakItem.recordHolder.id
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return this == oldItem
    }

    override fun getChangePayload(oldItem: BaseListItem): Any? = Any()

}
