/*
 * Fills a match card with club logos and names, live or scheduled state, score, league and sport
 * icon, plus optional blocks for a countdown, prediction totals and salary. setMatch binds the
 * main match fields and picks the score container's colors through setContainerAppearance.
 * setTimer, setTotalForNotFan, setSalaryForFan and setRecycler each fill their own part of the
 * same binding and can be called separately. All views are reached through the one binding created
 * at construction, so a later call overrides what an earlier one set on the same view.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import by.valrerex.legacy.app.databinding.ViewMatchesBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.enumes.Sport

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.show
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

class MatchesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    /**
     * Inflated with this card as the parent, so the layout's views are attached under the card
     * itself.
     */
    private val binding = ViewMatchesBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Clicks are routed to the statistics view only; this override never gives the card surface
     * itself a listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.vmStatistics.setOnClickListener(l)
    }

    fun setMatch(match: Match, calendarId: Long? = null) {
        with(binding) {
            // Logos load asynchronously, tied to this view's lifecycle; the no-logo drawable shows
            // while loading and, through fallback, when the image model is null.
            Glide
                .with(this@MatchesView)
                .load(match.clubImg1)
                .placeholder(R.drawable.ic_no_logo)
                .circleCrop()
                .fallback(R.drawable.ic_no_logo)
                .into(vmImgClub1)

            Glide
                .with(this@MatchesView)
                .load(match.clubImg2)
                .placeholder(R.drawable.ic_no_logo)
                .circleCrop()
                .fallback(R.drawable.ic_no_logo)
                .into(vmImgClub2)

            vmNameClub1.text = match.clubName1
            vmNameClub2.text = match.clubName2
            // Live matches show the live marker in place of the date; otherwise the date is shown
            // and the marker is hidden.
            if (match.isLive) {
                vmLiveCircle.show()
                vmLiveLabel.show()
                vmDate.gone()
            } else {
                vmLiveCircle.gone()
                vmLiveLabel.gone()
                vmDate.show()
            }
            if (match.time.isNullOrEmpty()) vmTime.gone() else {
                vmTime.show()
                vmTime.text = match.time
            }
            vmTime.show(!match.time.isNullOrEmpty())
            vmDate.text = match.date.hoursWithYearIfNotCurrent(context)
            // Image level selects the icon of the match's sport
            vmSportIcon.setImageLevel(when (match.sport) {
                Sport.TENNIS -> 2
                Sport.BASKETBALL -> 3
                Sport.HOCKEY -> 4
                Sport.SPECIAL -> 7
                else -> 1
            })
            vmLeagueName.text = match.leagueName
            // With no score, "vs" fills the score slot and the plain look uses secondary text
            // color; with a score, primary color. In both branches the match counts as tied to a
            // calendar when its own calendarId is set, or when the passed calendarId is non-null
            // and non-zero; the team colors and a visible header then replace the plain look.
            if (match.score.isNullOrEmpty()) {
                vmScore.text = context.getString(by.valrerex.legacy.app.R.string.common_vs)
                // Example: a null match.calendarId with calendarId 0L gives the plain look;
                // calendarId 5L, or any non-null match.calendarId, gives the team look.
                if (match.calendarId == null && (calendarId == null || calendarId == 0L)) {
                    setContainerAppearance(R.color.background_content, R.color.text_secondary, false, "")
                } else {
                    setContainerAppearance(
                        R.color.team_background, R.color.team_foreground, true,
                        context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_tab_teams_10)
                    )
                }
            } else {
                // Every colon gets spaces around it, so "2:1" is shown as "2 : 1".
                vmScore.text = match.score?.replace(":", " : ")
                if (match.calendarId == null && (calendarId == null || calendarId == 0L)) {
                    setContainerAppearance(R.color.background_content, R.color.text_primary, false, "")
                } else {
                    setContainerAppearance(
                        R.color.team_background, R.color.team_foreground, true,
                        context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_tab_teams_10)
                    )
                }
            }

            if (match.scoreDetail.isNullOrEmpty()) vmScoreDetail.gone() else {
                vmScoreDetail.show()
                vmScoreDetail.text = match.scoreDetail
            }

            // The extra line appears only when both first-leg and aggregate scores are present;
            // the two formatted texts are joined through a two-string format resource.
            if (match.previousMatchScore.isNullOrEmpty() || match.totalScore.isNullOrEmpty()) vmAdditionalScores.gone() else {
                vmAdditionalScores.show()
                vmAdditionalScoresText.text = context.getString(
                    R.string.format_two_string_with_space,
                    context.getString(com.ixdezo.legacy.strings.R.string.common_first_leg_result, match.previousMatchScore),
                    context.getString(com.ixdezo.legacy.strings.R.string.common_aggregate_result, match.totalScore)
                )
            }

            // The broadcast marker needs both a non-empty stream URL and a live match.
            vmTranslation.show(!match.liveStreamUrl.isNullOrEmpty() && match.isLive)
        }
    }

    /**
     * Tints the score container and gives the header and the score the same text color; the header
     * text is replaced even when hidden, so the plain look clears it to an empty string.
     */
    private fun setContainerAppearance(
        containerColor: Int,
        textColor: Int,
        isVisible: Boolean,
        headerText: String
    ) {
        with(binding) {
            vmScoreContainer.setBackgroundTintById(containerColor)
            vmScoreHeader.apply {
                show(isVisible)
                text = headerText
                setTextColor(context.getColorById(textColor))
            }
            vmScore.setTextColor(vmScore.context.getColorById(textColor))
        }
    }

    /**
     * Links the page indicator to an outside list and its snap helper, so the indicator follows
     * the snapped item.
     */
    fun setRecycler(recyclerView: RecyclerView, snapHelper: SnapHelper) {
        with(binding) {
            vmIndicator.attachToRecyclerView(recyclerView, snapHelper)
        }
    }

    fun setTimer(match: Match) {
        with(binding) {
            // The countdown shows only for matches that are neither live nor processed; vmTimer is
            // nullable in the binding, so each access uses a safe call.
            if (match.isLive || match.isProcessed) vmTimer?.gone() else {
                vmTimer?.show()
                vmTimer?.setDate(match.date)
            }
        }
    }

    /**
     * The third column is always shown and the second only when showCoins is true; isPredicted
     * switches the second and third headers between earned and possible wording. Coin values go
     * through the coins string, points are shown as the bare formatted number.
     */
    fun setTotalForNotFan(coinsBet: Int, coinsWin: Int, pointsWin: Int, showCoins: Boolean, isPredicted: Boolean) {
        with(binding) {
            vmSecondContainer.show(showCoins)
            vmThirdContainer.show()
            val header1 = com.ixdezo.legacy.strings.R.string.predictions_card_total_coins_paid
            val header2 = if (isPredicted) com.ixdezo.legacy.strings.R.string.predictions_card_total_coins_earn else com.ixdezo.legacy.strings.R.string.predictions_card_possible_coins_earn
            val header3 = if (isPredicted) com.ixdezo.legacy.strings.R.string.predictions_card_total_points_earn else com.ixdezo.legacy.strings.R.string.predictions_card_possible_points_earn
            vmFirstHeader.setText(header1)
            vmSecondHeader.setText(header2)
            vmThirdHeader.setText(header3)
            vmFirst.text = context.getString(by.valrerex.legacy.app.R.string.common_coins, coinsBet.format())
            vmSecond.text = context.getString(by.valrerex.legacy.app.R.string.common_coins, coinsWin.format())
            vmThird.text = pointsWin.format()
        }
    }

    /**
     * Acts only when isMe or isCompleted: a non-null salary shows the container with the completed
     * or possible header, and a null salary hides it.
     */
    fun setSalaryForFan(isMe: Boolean, salary: Int?, isCompleted: Boolean) {
        if (isMe || isCompleted) {
            salary?.let {
                with(binding) {
                    vmSalaryContainer.show()
                    vmSalaryHeader.text = root.context.getString(if (isCompleted) com.ixdezo.legacy.strings.R.string.calendar_predictions_salary else com.ixdezo.legacy.strings.R.string.calendar_predictions_possible_salary)
                    vmSalary.text = root.context.getString(by.valrerex.legacy.app.R.string.common_coins, salary.format())
                }
            } ?: binding.vmSalaryContainer.gone()
        }
    }
}
