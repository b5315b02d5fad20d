/*
 * Fills one recycled table row of a fan club leaderboard and tells a list differ when two rows
 * match. renderView binds the layout and loads the club image. It writes the 1-based place, tints
 * the place badge, fills the reward and stat columns, and shows the previous-season medal. Last,
 * it recolors the row background and column text by the live-event flag. Columns depend on mode
 * and sport: NATIONAL shows only active users and matches, other modes pick columns per sport, and
 * hockey also switches on isShorted.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTournamentTableBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.extensions.getColor
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import by.valrerex.legacy.presentation.R as PresentationR

/**
 * One leaderboard row. index is zero-based and shown plus one. isOverall gates the best-league
 * column, and isShorted picks the compact hockey column set. sport and mode choose the layout but
 * are not compared when diffing.
 */
class FanLeaderboardItem(
    val fanClubBean: FanClubBean,
    val index: Int,
    val isShorted: Boolean,
    val isOverall: Boolean,
    private val sport: Sport,
    private val mode: TournamentMode
) : BaseListItem {

    override val viewId = R.layout.item_tournament_table

    override fun renderView(view: View, positionInAdapter: Int) {
        // The binding shadows the raw view parameter, so every call below works on the typed
        // binding.
        val view = ItemTournamentTableBinding.bind(view)
        // Avatars are cropped to a circle only in BIG_FIVE and NATIONAL modes. The team
        // placeholder covers both loading and a null image.
        GlideApp.with(view.root)
            .load(fanClubBean.img)
            .isCircled(mode == TournamentMode.BIG_FIVE || mode == TournamentMode.NATIONAL)
            .placeholder(PresentationR.drawable.ic_placeholder_team)
            .fallback(PresentationR.drawable.ic_placeholder_team)
            .into(view.avatar)

        // A club at index 0 is shown as place "1".
        view.place.text = (index + 1).toString()
        drawIndicator(view)
        view.name.text = fanClubBean.name
        drawResultGrid(view)
        // A null previous place hides the medal with invisible, so its space is kept and names
        // stay aligned across rows.
        fanClubBean.previousSeasonPlace?.let {
            view.exChampion.show()
            drawPreviousPlace(view, it)
        } ?: view.exChampion.invisible()

        // Only a true flag counts as a live event; false and null both give the normal colors.
        prepareBackgroundAndTextColors(view, fanClubBean.hasLiveProcessedEvent)
    }

    /**
     * Places 1, 2 and 3 map to gold, silver and bronze. Any other value sets no image here.
     */
    private fun drawPreviousPlace(view: ItemTournamentTableBinding, place: Int) {
        when (place) {
            1 -> {
                view.exChampion.setImageResource(PresentationR.drawable.ic_ex_champion_gold)
            }
            2 -> {
                view.exChampion.setImageResource(PresentationR.drawable.ic_ex_champion_silver)
            }
            3 -> {
                view.exChampion.setImageResource(PresentationR.drawable.ic_ex_champion_bronze)
            }
        }
    }

    /**
     * The reward goes into the coins string after format(). A null reward removes the column with
     * gone.
     */
    private fun drawResultGrid(view: ItemTournamentTableBinding) {
        fanClubBean.reward?.let {
            view.reward.show()
            view.reward.text = view.root.context.getString(R.string.common_coins, it.format())
        } ?: view.reward.gone()

        // NATIONAL replaces the sport grid. The long eighth column holds active users, with null
        // shown as "0", and the ninth holds matches played.
        if (mode == TournamentMode.NATIONAL) {
            view.first.gone()
            view.second.gone()

            view.third.gone()
            view.fourth.gone()
            view.fifth.gone()
            view.sixth.gone()
            view.seventh.gone()
            view.eighthShort.gone()
            view.eighthLong.show()
            view.eighthLong.text = (fanClubBean.activeUsersCount ?: 0).toString()

            view.ninth.show()
            view.ninth.text = fanClubBean.matchesPlayed.toString()
        } else {
            // Each sport branch sets the visibility of every column, so a reused row shows no
            // column left over from another layout.
            when (sport) {
                // Basketball shows matches, wins, losses and winning percentage. The percentage is
                // already a string and defaults to "0" when null.
                Sport.BASKETBALL -> {
                    view.first.show(isOverall)
                    view.first.text = fanClubBean.bestLeagueNumber.toString()
                    view.second.show()
                    view.second.text = fanClubBean.matchesPlayed.toString()
                    view.third.show()
                    view.third.text = fanClubBean.win.toString()
                    view.fourth.gone()
                    view.fifth.show()
                    view.fifth.text = fanClubBean.lose.toString()
                    view.sixth.gone()
                    view.seventh.gone()
                    view.eighthShort.gone()
                    view.eighthLong.gone()
                    view.ninth.show()
                    view.ninth.text = fanClubBean.winningPercentage ?: "0"
                }
                // The compact hockey layout shows matches, goals and points, and the best-league
                // column only when the row is also overall. The full layout hides those and shows
                // wins, overtime and penalty wins, overtime and penalty losses, and losses.
                Sport.HOCKEY -> {
                    view.first.show(isShorted && isOverall)
                    view.first.text = fanClubBean.bestLeagueNumber.toString()
                    view.second.show()
                    view.third.show(!isShorted)
                    view.fourth.show(!isShorted)
                    view.fifth.show(!isShorted)
                    view.sixth.show(!isShorted)
                    view.seventh.show(!isShorted)
                    view.eighthLong.gone()
                    view.eighthShort.show(isShorted)
                    view.ninth.show(isShorted)
                    if (isShorted) {
                        view.second.text = fanClubBean.matchesPlayed.toString()
                        // Goals scored and conceded are written as two integers through the shared
                        // two-dash format string.
                        view.eighthShort.text = view.root.context.getString(R.string.common_two_dash_int_format, fanClubBean.goalsFrom, fanClubBean.goalsAgainst)
                        view.ninth.text = fanClubBean.points.toString()
                    } else {
                        view.second.text = fanClubBean.win.toString()
                        view.third.text = fanClubBean.winOvertime.toString()
                        view.fourth.text = fanClubBean.winPenalties.toString()
                        view.fifth.text = fanClubBean.loseOvertime.toString()
                        view.sixth.text = fanClubBean.losePenalties.toString()
                        view.seventh.text = fanClubBean.lose.toString()
                    }
                }
                // Football always shows matches, wins, draws, losses, goals and points. The
                // best-league column shows only when isOverall is set.
                Sport.FOOTBALL -> {
                    view.first.show(isOverall)
                    view.first.text = fanClubBean.bestLeagueNumber.toString()
                    view.second.show()
                    view.second.text = fanClubBean.matchesPlayed.toString()
                    view.third.show()
                    view.third.text = fanClubBean.win.toString()
                    view.fourth.show()
                    view.fourth.text = fanClubBean.draw.toString()
                    view.fifth.show()
                    view.fifth.text = fanClubBean.lose.toString()
                    view.sixth.gone()
                    view.seventh.gone()
                    view.eighthShort.show()
                    view.eighthLong.gone()
                    view.eighthShort.text = view.root.context.getString(R.string.common_two_dash_int_format, fanClubBean.goalsFrom, fanClubBean.goalsAgainst)
                    view.ninth.show()
                    view.ninth.text = fanClubBean.points.toString()
                }
                else -> {}
            }
        }
    }

    /**
     * A promotion tints the place badge with its resolved color and uses white text. Without one,
     * the badge is transparent with secondary text, which resets any tint left on a reused row.
     */
    private fun drawIndicator(view: ItemTournamentTableBinding) {
        fanClubBean.promotion?.let {
            view.place.setBackgroundTintById(getColor(it.color))
            TextViewCompat.setTextAppearance(view.place, PresentationR.style.Base_Regular_White)
        } ?: run {
            view.place.setBackgroundTintById(android.R.color.transparent)
            TextViewCompat.setTextAppearance(view.place, PresentationR.style.Base_Regular_Secondary)
        }
    }

    /**
     * This private extension only sets the text color. It is separate from
     * TextViewCompat.setTextAppearance. True gives the negative foreground color, and false or
     * null gives primary text.
     */
    private fun TextView.setTextAppearance(hasProcessingEvent: Boolean?) {
        setTextColorById(if (hasProcessingEvent == true) PresentationR.color.negative_foreground else PresentationR.color.text_primary)
    }

    private fun prepareBackgroundAndTextColors(view: ItemTournamentTableBinding, hasProcessingEvent: Boolean?) {
        // A live event turns the whole row content to the negative background.
        view.content.setBackgroundResource(if (hasProcessingEvent == true) PresentationR.color.negative_background else PresentationR.color.background_content)
        view.first.setTextAppearance(hasProcessingEvent)
        view.second.setTextAppearance(hasProcessingEvent)
        view.third.setTextAppearance(hasProcessingEvent)
        view.fourth.setTextAppearance(hasProcessingEvent)
        view.fifth.setTextAppearance(hasProcessingEvent)
        view.sixth.setTextAppearance(hasProcessingEvent)
        view.seventh.setTextAppearance(hasProcessingEvent)
        view.eighthLong.setTextAppearance(hasProcessingEvent)
        view.eighthShort.setTextAppearance(hasProcessingEvent)
        view.ninth.setTextAppearance(hasProcessingEvent)
    }

    /**
     * Identity needs the same club id, index and positionInList. A club that changes place is
     * therefore reported as a different item, not the same item moved.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return if (oldItem is FanLeaderboardItem) {
            oldItem.fanClubBean.id == fanClubBean.id &&
                oldItem.index == index &&
                oldItem.fanClubBean.positionInList == fanClubBean.positionInList
        } else false
    }

    /**
     * Contents compare the whole bean with ==, plus index, isShorted and positionInList. A change
     * only in isOverall, sport or mode is not detected.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return if (oldItem is FanLeaderboardItem) {
            oldItem.fanClubBean == fanClubBean &&
                oldItem.index == index &&
                oldItem.isShorted == isShorted &&
                oldItem.fanClubBean.positionInList == fanClubBean.positionInList
        } else false
    }
}
