/*
 * Maps a tap on an inflated legend footer to a tournament id or a plain click. At construction,
 * each legend entry with a target league number is linked by its index to the matching
 * tournament's id. checkPosition then walks the container's children and treats child i as legend
 * i. It returns CONTENT with the id or Unit on a hit, else AVATAR.
 */
package by.meldazo.olimpbattle.ui.decorator.fan

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import by.valrerex.legacy.app.R
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.common.views.scrollable_table.ClickableFooter
import by.valrerex.presentation.common.views.scrollable_table.FooterDecorator
import by.meldazo.olimpbattle.beans.tournament.fan.CupTournamentsResponse
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import com.ixdezo.ui.comon.convertDpToPx

class FanLeaderboardLegendDecorator(
    context: Context,
    parent: ViewGroup,
    private val tournaments: List<CupTournamentsResponse>?,
    private val promotions: List<FanClubBean.FanClubBeanLegend>?,
    mInflateView: ((view: View) -> Unit)? = null
) :
    FooterDecorator(
        context,
        parent,
        R.layout.item_leaderboard_legend,
        mInflateView
    ), ClickableFooter {
    private val container by lazy {
        mLayout?.findViewById<ViewGroup>(by.valrerex.legacy.presentation.R.id.container)
    }
    private val cupTournamentsWithIndex = mutableMapOf<Int, Long>()

    init {
        promotions?.forEachIndexed { index, legend ->
            // for fan cup target legends
            legend.targetLeagueNumber?.let {
                // The entry is stored even with no match: a missing or unmatched tournament list
                // gives -1, so the non-null check below still passes for it.
                cupTournamentsWithIndex[index] =
                    tournaments?.firstOrNull { it.leagueNumber == legend.targetLeagueNumber }?.tournamentId
                        ?: -1
            }
        }
    }

    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val rect = Rect()
        container?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                when (child.tag) {
                    "CLICKABLE_TOURNAMENT_PART" -> {
                        if (cupTournamentsWithIndex[i] != null) {
                            child.getGlobalVisibleRect(rect)
                            // Only taps past one third of the child's screen-space right edge
                            // count.
                            val xLimit = rect.right / 3

                            // NOT EXACT WAY TO GET HEIGHT!!!
                            val height = rect.bottom - rect.top
                            // The band for child i spans i to i+1 scaled heights: with a
                            // scaledHeight of 60 and i of 2, y must lie between 120 and 180.
                            val scaledHeight =
                                child.context.convertDpToPx(height) / 1.5
                            val totalHeight = scaledHeight * (i + 1)
                            val partHeight = scaledHeight * i

                            // Both bounds are strict, so a tap exactly on a band edge misses.
                            if (x > xLimit && y < totalHeight && y > partHeight) {
                                return Pair(ClickableDecorator.Position.CONTENT, cupTournamentsWithIndex[i])
                            }
                        }
                    }
                    "clickable" -> {
                        child.getGlobalVisibleRect(rect)
                        // Children tagged "clickable" match on vertical bounds alone and carry
                        // Unit instead of an id.
                        if (rect.top < y && rect.bottom > y) {
                            return Pair(ClickableDecorator.Position.CONTENT, Unit)
                        }
                    }
                }
            }
        }
        // The fallback when no child was hit or the container is null.
        return Pair(ClickableDecorator.Position.AVATAR, null)
    }
}
