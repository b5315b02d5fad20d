/*
 * Renders one tournament match row in a diffing list and works out which parts of the row must be
 * redrawn when the match data changes. getChangePayload compares an old item with this one and
 * returns a list of integer change ids from the companion. The adapter's payloads reach
 * payloadView, which flattens them and repaints only the view groups whose id is present.
 * renderView feeds the full ALL list into the same path, so a first bind and a partial rebind run
 * identical code. Button state, click listeners and the action container are reset on every call
 * regardless of payloads.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTournamentMatchBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.FanClubStatus
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.isSameStringWith
import com.ixdezo.ui.comon.show

/**
 * List row for one tournament match. A full bind and a partial rebind share one path: each view
 * group is refreshed only when its change id is in any of the payloads.
 */
class TournamentMatchItem(
    val event: PredictedMatchBean,
    private val isCircled: Boolean,
    private val isFan: Boolean,
    val isCompleted: Boolean,
    var statisticListener: ((Match, Long?, Long?) -> Unit)?,
    var predictListener: ((Match) -> Unit)?,
    var predictionsListener: ((Match, Long?, Long?) -> Unit)?,
    var liveListener: ((Match) -> Unit)?
) :
    BaseListItem {
    override val viewId: Int
        get() = R.layout.item_tournament_match

    /**
     * Binds the row from the adapter's payloads, each expected to be a list of change ids. Payload
     * entries that are not lists add nothing, so such a payload repaints only the parts that
     * ignore payloads.
     */
    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        // The binding is created from the already inflated view on each call rather than stored,
        // so the item holds no view state between binds.
        val binding = ItemTournamentMatchBinding.bind(view)
        // The statistics button is shown for football, basketball and hockey, and for any other
        // sport only when calendarId is set. For example, TENNIS with a null calendarId hides it.
        binding.statistics.show(
            event.sport == Sport.FOOTBALL || event.sport == Sport.BASKETBALL || event.sport == Sport.HOCKEY || event.calendarId != null
        )
        // Listeners are reassigned on every call, partial rebinds included, so after a diff they
        // capture this item's event rather than the one bound earlier to the recycled view.
        binding.statistics.setOnClickListener {
            statisticListener?.invoke(event, event.calendarId, event.tournamentId)
        }
        // The translation button and the live badge both report to the same live callback.
        binding.translation.setOnClickListener {
            liveListener?.invoke(event)
        }
        binding.live.setOnClickListener {
            liveListener?.invoke(event)
        }
        // The fan club label appears only when the item is in fan mode and marked completed.
        binding.fanClubLabel.show(isFan && isCompleted)
        // Each payload holds a list of changed field ids; the lists of all payloads are merged
        val payloadsList = payloads.flatMap { it as? List<*> ?: emptyList<Any?>() }
        val event = event
        // Club images load through Glide with the no-logo drawable as both placeholder and
        // fallback, and isCircled decides the circular crop.
        if (payloadsList.contains(CLUB_IMG_1)) {
            GlideApp.with(view)
                .load(event.clubImg1)
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .isCircled(isCircled)
                .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .into(binding.imgClub1)
        }
        if (payloadsList.contains(CLUB_IMG_2)) {
            GlideApp.with(view)
                .load(event.clubImg2)
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .isCircled(isCircled)
                .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .into(binding.imgClub2)
        }
        if (payloadsList.contains(CLUB_NAME_1)) {
            binding.nameClub1.text = event.clubName1
        }
        if (payloadsList.contains(CLUB_NAME_2)) {
            binding.nameClub2.text = event.clubName2
        }
        if (payloadsList.contains(LEAGUE_NAME)) {
            binding.leagueName.text = event.leagueName
        }
        if (payloadsList.contains(DATE)) {
            binding.date.text = event.date.hoursWithYearIfNotCurrent(view.context)
        }
        // Either id re-evaluates the live/date swap, because it depends on both event.isLive and
        // isCompleted. A live match that is not completed shows the live badge and removes the
        // date, and every other case shows the date.
        if (payloadsList.contains(LIVE) || payloadsList.contains(IS_COMPLETED)) {
            if (event.isLive && !isCompleted) {
                binding.live.show()
                binding.date.gone()
            } else {
                binding.live.gone()
                binding.date.show()
            }
        }
        // A null or empty time hides the view through invisible, unlike the gone used for the
        // other optional views in this method.
        if (payloadsList.contains(LIVE_TIME)) {
            if (this.event.time.isNullOrEmpty().not()) {
                binding.time.show()
                binding.time.text = this.event.time
            } else {
                binding.time.invisible()
            }
        }
        if (payloadsList.contains(SPORT)) {
            // The icon drawable is switched by image level: TENNIS 2, BASKETBALL 3, HOCKEY 4,
            // SPECIAL 7, and every other sport, football included, 1.
            binding.sportIcon.setImageLevel(
                when (event.sport) {
                    Sport.TENNIS -> 2
                    Sport.BASKETBALL -> 3
                    Sport.HOCKEY -> 4
                    Sport.SPECIAL -> 7
                    else -> 1
                }
            )
        }

        if (payloadsList.contains(SCORE)) {
            // A non-empty score is spaced around its colon, so "2:1" becomes "2 : 1". A null or
            // empty score shows the common_vs string instead.
            if (!event.score.isNullOrEmpty()) {
                binding.score.text = event.score.replace(":", " : ")
                // With a calendarId the container uses team colors and shows a header. Without one
                // it uses content colors, an empty hidden header and text_primary for the score.
                if (this.event.calendarId != null) {
                    setContainerAppearance(
                        binding,
                        by.valrerex.legacy.presentation.R.color.team_background,
                        by.valrerex.legacy.presentation.R.color.team_foreground,
                        true,
                        view.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_tab_teams_10)
                    )
                } else {
                    setContainerAppearance(
                        binding,
                        by.valrerex.legacy.presentation.R.color.background_content,
                        by.valrerex.legacy.presentation.R.color.text_primary,
                        false,
                        ""
                    )
                }
            } else {
                binding.score.text = view.context.getString(R.string.common_vs)
                if (event.calendarId != null) {
                    setContainerAppearance(
                        binding,
                        by.valrerex.legacy.presentation.R.color.team_background,
                        by.valrerex.legacy.presentation.R.color.team_foreground,
                        true,
                        view.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_tab_teams_10)
                    )
                } else {
                    // Without a score and without a calendarId the score text uses accent_primary
                    // instead of text_primary, which is the only difference from the scored case.
                    setContainerAppearance(
                        binding,
                        by.valrerex.legacy.presentation.R.color.background_content,
                        by.valrerex.legacy.presentation.R.color.accent_primary,
                        false,
                        ""
                    )
                }
            }
        }

        if (payloadsList.contains(ADDITIONAL_SCORE)) {
            val scorePreviousMatch = this.event.previousMatchScore
            val totalScore = this.event.totalScore
            // The extra line appears only when both the first-leg score and the aggregate score
            // are non-empty. The two formatted pieces are joined through
            // format_two_string_with_space.
            if (scorePreviousMatch.isNullOrEmpty().not() && totalScore.isNullOrEmpty().not()) {
                binding.additionalScores.show()
                binding.additionalScoresText.text =
                    view.context.getString(
                        by.valrerex.legacy.presentation.R.string.format_two_string_with_space,
                        view.context.getString(
                            com.ixdezo.legacy.strings.R.string.common_first_leg_result, this.event.previousMatchScore
                        ),
                        view.context.getString(
                            com.ixdezo.legacy.strings.R.string.common_aggregate_result, this.event.totalScore
                        )
                    )
            } else {
                binding.additionalScores.gone()
            }
        }

        if (payloadsList.contains(SCORE_DETAIL)) {
            if (!event.scoreDetail.isNullOrEmpty()) {
                binding.scoreDetail.show()
                binding.scoreDetail.text = event.scoreDetail
            } else {
                binding.scoreDetail.gone()
            }
        }
        // Buttons are refreshed on every bind, not only for particular ids, so their state follows
        // the current event and flags after any rebind.
        showButtons(binding)
        // countText depends on the score-group fields and on points, so either id repaints it.
        if (payloadsList.contains(SCORE) || payloadsList.contains(POINTS)) {
            // In fan mode a completed match shows earned coins when predicted, with null counted
            // as 0, and an explicit 0 when it was still to predict. Any other combination clears
            // the text. Outside fan mode the points value is shown, with null as 0.
            if (isFan) {
                if (event.fanClubStatus == FanClubStatus.PREDICTED &&
                    event.status == EventStatus.COMPLETE
                ) {
                    binding.countText.text =
                        prepareSpannableTextCoins(view.context, event.fanCoinsEarned ?: 0)
                } else if (event.fanClubStatus == FanClubStatus.TO_PREDICT &&
                    event.status == EventStatus.COMPLETE
                ) {
                    binding.countText.text =
                        prepareSpannableTextCoins(view.context, 0)
                } else {
                    binding.countText.text = ""
                }
            } else {
                binding.countText.text =
                    prepareSpannableTextPoints(view.context, event.points ?: 0)
            }
        }
        // These two views are shown on every bind, whatever the payloads.
        binding.actionsContainer.show()
        binding.separator.show()
        // The translation button is visible only when the live stream url is non-empty.
        if (payloadsList.contains(LIVE_URL)) {
            val isLive = !event.liveStreamUrl.isNullOrEmpty()
            binding.translation.show(isLive)
        }
    }

    /**
     * Applies one color scheme to the score block. containerColor tints the container background,
     * textColor colors both the header and the score, and isVisible with headerText control the
     * header. Both colors are resource ids resolved through getColorById.
     */
    private fun setContainerAppearance(
        binding: ItemTournamentMatchBinding,
        containerColor: Int,
        textColor: Int,
        isVisible: Boolean,
        headerText: String
    ) {
        binding.scoreContainer.setBackgroundTintById(containerColor)
        binding.scoreHeader.apply {
            show(isVisible)
            text = headerText
            setTextColor(binding.root.context.getColorById(textColor))
        }
        binding.score.setTextColor(binding.score.context.getColorById(textColor))
    }

    /**
     * A full bind wraps ALL as a single payload, and payloadView flattens it, so every id-gated
     * block runs.
     */
    override fun renderView(view: View, positionInAdapter: Int) {
        payloadView(view, positionInAdapter, mutableListOf<Any>(ALL))
    }

    /**
     * In fan mode the buttons are chosen by fanClubStatus. Outside fan mode a predicted match gets
     * the predictions button, and any other match gets the predict button.
     */
    private fun showButtons(binding: ItemTournamentMatchBinding) {
        if (isFan) {
            when (event.fanClubStatus) {
                // With no fan club status both buttons are hidden, and their listeners are left as
                // they were.
                null -> {
                    binding.predict.gone()
                    binding.predictions.gone()
                }

                FanClubStatus.TO_PREDICT -> {
                    binding.predict.show()
                    // Prediction is possible only while the event is ACTIVE. Otherwise the button
                    // stays visible but disabled, shows not_predicted_title and loses its
                    // listener.
                    binding.predict.isEnabled = event.status == EventStatus.ACTIVE
                    if (binding.predict.isEnabled) {
                        binding.predict.text =
                            binding.predict.context.getString(
                                com.ixdezo.legacy.strings.R.string.common_button_predict
                            )
                        binding.predict.setOnClickListener {
                            predictListener?.invoke(event)
                        }
                    } else {
                        binding.predict.text =
                            binding.predict.context.getString(
                                com.ixdezo.legacy.strings.R.string.not_predicted_title
                            )
                        binding.predict.setOnClickListener(null)
                    }

                    binding.predictions.setOnClickListener(null)
                    binding.predictions.gone()
                }

                FanClubStatus.NOT_PLAYING -> {
                    binding.predictions.gone()
                    binding.predict.show()
                    binding.predict.isEnabled = false
                    // Only ACTIVE and COMPLETE set a text, so for other event statuses the
                    // disabled button keeps whatever text it already had.
                    when (event.status) {
                        EventStatus.ACTIVE -> {
                            binding.predict.text =
                                binding.predict.context.getString(
                                    com.ixdezo.legacy.strings.R.string.tournament_fc_status_10_1
                                )
                        }
                        EventStatus.COMPLETE -> {
                            binding.predict.text =
                                binding.predict.context.getString(
                                    com.ixdezo.legacy.strings.R.string.tournaments_not_played
                                )
                        }
                        else -> {}
                    }

                    binding.predictions.setOnClickListener(null)
                    binding.predict.setOnClickListener(null)
                }

                FanClubStatus.PREDICTED -> {
                    binding.predictions.setOnClickListener {
                        predictionsListener?.invoke(event, event.calendarId, event.tournamentId)
                    }
                    binding.predictions.show()
                    binding.predict.setOnClickListener(null)
                    binding.predict.gone()
                }

                // The predictions button is shown here but gets no listener, so tapping it
                // triggers no callback.
                FanClubStatus.ACTIVE_NOT_PREDICTED -> {
                    binding.predictions.setOnClickListener(null)
                    binding.predictions.show()
                    binding.predict.setOnClickListener(null)
                    binding.predict.gone()
                }

                // Both waiting states show a disabled predict button with the same waiting text
                // and clear both listeners.
                FanClubStatus.WAITING_LINEUP, FanClubStatus.WAITING_MATCH -> {
                    binding.predictions.gone()
                    binding.predict.show()
                    binding.predict.isEnabled = false
                    binding.predict.setText(com.ixdezo.legacy.strings.R.string.tournament_fc_button_waiting)
                    binding.predictions.setOnClickListener(null)
                    binding.predict.setOnClickListener(null)
                }

                else -> {}
            }
        } else if (event.isPredicted) {
            // Outside fan mode a predicted match exposes the predictions button, which passes
            // calendarId and tournamentId along with the match.
            binding.predictions.setOnClickListener {
                predictionsListener?.invoke(event, event.calendarId, event.tournamentId)
            }
            binding.predictions.show()
            binding.predict.setOnClickListener(null)
            binding.predict.gone()
        } else {
            binding.predict.setOnClickListener {
                predictListener?.invoke(event)
            }
            binding.predict.show()
            // The button is enabled unless the item is marked completed or the event status is
            // COMPLETE. Either condition switches the text to not_predicted_title, and the
            // listener stays attached to the disabled view.
            binding.predict.isEnabled = !isCompleted && event.status != EventStatus.COMPLETE
            binding.predict.text =
                if (binding.predict.isEnabled) {
                    binding.predict.context.getString(
                        com.ixdezo.legacy.strings.R.string.common_button_predict
                    )
                } else {
                    binding.predict.context.getString(
                        com.ixdezo.legacy.strings.R.string.not_predicted_title
                    )
                }
            binding.predictions.setOnClickListener(null)
            binding.predictions.gone()
        }
    }

    /**
     * Builds the points label from the tennis_matches_points_earn plural. Everything after the
     * first N characters is styled, where N is the digit count of charCount. For 15 the span runs
     * from index 2 to the end, so only the leading two characters keep the default style.
     */
    private fun prepareSpannableTextPoints(context: Context, charCount: Int): Spannable {
        val text = context.resources.getQuantityString(
            com.ixdezo.legacy.strings.R.plurals.tennis_matches_points_earn, charCount, charCount
        )
        val spannableText: Spannable = SpannableString.valueOf(text)
        spannableText.setSpan(
            TextAppearanceSpan(
                context, by.valrerex.legacy.presentation.R.style.OlimpEditText_Secondary_Normal
            ),
            charCount.toString().length,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableText
    }

    /**
     * Prefixes the plural text with the number and a space, then styles from just after the
     * digits. For 5 the span starts at index 1 and covers the space and the plural text, while the
     * digit keeps the default style.
     */
    private fun prepareSpannableTextCoins(context: Context, charCount: Int): Spannable {
        val pluralText =
            context.resources.getQuantityString(
                com.ixdezo.legacy.strings.R.plurals.leaderboard_coins_earned, charCount, charCount
            )
        val text = "$charCount $pluralText"
        val spannableText: Spannable = SpannableString(text)
        spannableText.setSpan(
            TextAppearanceSpan(
                context, by.valrerex.legacy.presentation.R.style.OlimpEditText_Secondary_Normal
            ),
            charCount.toString().length,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableText
    }

    /**
     * Rows count as the same match when their event ids are equal, and an item of any other type
     * never matches.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        if (oldItem !is TournamentMatchItem) return false
        return oldItem.event.id == event.id
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        if (oldItem !is TournamentMatchItem) return false
        // Equality reuses getChangePayload, so a field affects equality exactly when it produces a
        // change id, and an empty list means the contents are equal.
        val changePayload = getChangePayload(oldItem)
        return (changePayload as? List<*>)?.isEmpty() ?: true
    }

    /**
     * Compares the old item's event and isCompleted with this item's and collects the ids of view
     * groups to repaint, in the order the checks run. An old item of another type gets ALL.
     */
    override fun getChangePayload(oldItem: BaseListItem): Any? {
        val changesList = mutableListOf<Int>()
        if (oldItem !is TournamentMatchItem) return ALL
        val oldEvent = oldItem.event
        if (oldEvent.clubImg1 != this.event.clubImg1) changesList.add(CLUB_IMG_1)
        if (oldEvent.clubImg2 != this.event.clubImg2) changesList.add(CLUB_IMG_2)
        if (oldEvent.clubName1 != this.event.clubName1) changesList.add(CLUB_NAME_1)
        if (oldEvent.clubName2 != this.event.clubName2) changesList.add(CLUB_NAME_2)
        if (oldEvent.leagueName != this.event.leagueName) changesList.add(LEAGUE_NAME)
        // The date counts as changed only when isSameStringWith reports a difference for the
        // pattern "dd MMM, HH:mm".
        if (!oldEvent.date.isSameStringWith(this.event.date, "dd MMM, HH:mm")) changesList.add(DATE)
        // A time change adds LIVE here and LIVE_TIME below, so both the live/date swap and the
        // time view are repainted.
        if (oldEvent.isLive != this.event.isLive || oldEvent.time != this.event.time) changesList.add(
            LIVE
        )
        if (oldEvent.sport != this.event.sport) changesList.add(SPORT)
        // Fan club status, event status, possible and earned coins are grouped under SCORE because the
        // SCORE blocks in payloadView also paint countText.
        if (oldEvent.score != this.event.score ||
            oldEvent.fanClubStatus != this.event.fanClubStatus ||
            oldEvent.status != this.event.status ||
            oldEvent.possibleCoins != this.event.possibleCoins ||
            oldEvent.fanCoinsEarned != this.event.fanCoinsEarned
        ) {
            changesList.add(SCORE)
        }
        if (oldEvent.isPredicted != this.event.isPredicted) changesList.add(IS_PREDICTED)
        // isCompleted belongs to the item, not the event, so it is compared on the items directly.
        if (oldItem.isCompleted != isCompleted) changesList.add(IS_COMPLETED)
        if (oldEvent.time != this.event.time) changesList.add(LIVE_TIME)
        if (oldEvent.points != this.event.points) changesList.add(POINTS)
        if (oldEvent.scoreDetail != this.event.scoreDetail) changesList.add(SCORE_DETAIL)
        if (oldEvent.liveStreamUrl != this.event.liveStreamUrl) changesList.add(LIVE_URL)
        if (oldEvent.totalScore != this.event.totalScore || oldEvent.previousMatchScore != this.event.previousMatchScore) changesList.add(ADDITIONAL_SCORE)
        return changesList
    }

    /**
     * The change ids are distinct integers from 1 to 16. getChangePayload emits them, and
     * payloadView tests for them with contains.
     */
    companion object {
        const val CLUB_IMG_1 = 1
        const val CLUB_IMG_2 = 2
        const val CLUB_NAME_1 = 3
        const val CLUB_NAME_2 = 4
        const val LEAGUE_NAME = 5
        const val DATE = 6
        const val LIVE = 7
        const val SPORT = 8
        const val SCORE = 9
        const val IS_PREDICTED = 10
        const val IS_COMPLETED = 11
        const val POINTS = 12
        const val SCORE_DETAIL = 13
        const val LIVE_URL = 14
        const val LIVE_TIME = 15
        const val ADDITIONAL_SCORE = 16
        /**
         * Lists every change id.
         */
        val ALL: MutableList<Any> =
            mutableListOf(
                CLUB_IMG_1, CLUB_IMG_2, CLUB_NAME_1, CLUB_NAME_2,
                LEAGUE_NAME, DATE, LIVE, SPORT, SCORE, IS_PREDICTED,
                IS_COMPLETED, POINTS, SCORE_DETAIL, LIVE_URL, LIVE_TIME, ADDITIONAL_SCORE
            )
    }
}
