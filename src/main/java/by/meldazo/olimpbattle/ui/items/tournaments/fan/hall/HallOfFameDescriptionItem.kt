/*
 * Builds the text line under a hall-of-fame record that names the applicants and paints their
 * names in the accent colour. renderView picks a plural string by hall type, tournament mode and
 * whether the win counts are tied. It fills that string with the applicant count and the name
 * summary from highlightSubstring, then colours the same summary inside the result. The row is
 * matched to an old one by type alone and is never reported as unchanged.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan.hall

import android.text.SpannableString
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemWinningStreakDescriptionBinding
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.fragments.tournaments.fan.HallOfFameType
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.textForegroundColor
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.legacy.strings.R as CoreR

class HallOfFameDescriptionItem(
    val type: HallOfFameType,
    private val fanclubs: List<String>,
    private val isWinCountEquals: Boolean,
    private val mode: TournamentMode
) : BaseListItem {

    @LayoutRes
    override val viewId: Int = R.layout.item_winning_streak_description

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemWinningStreakDescriptionBinding.bind(view)
        // The tied flag only switches between the record and result string families. Both branches
        // build the same summary and pair it with the formatted text so the colouring step can
        // find it.
        val text = if (isWinCountEquals) {
            val clubsString = highlightSubstring(view)
            val stringRes = when (type) {
                HallOfFameType.WINNING_STREAK,
                    HallOfFameType.HOME_WINNING_STREAK,
                    HallOfFameType.AWAY_WINNING_STREAK ->
                    if (mode == TournamentMode.FAN) {
                        CoreR.plurals.hall_of_fame_fanclub_applicants_record
                    } else {
                        CoreR.plurals.hall_of_fame_team_applicants_record
                    }

                HallOfFameType.GOALS_STREAK ->
                    CoreR.plurals.hall_of_fame_player_applicants_record
            }
            // The applicant count is both the plural quantity and the first format argument, and
            // the summary is the second.
            binding.root.context.resources.getQuantityString(
                stringRes, fanclubs.size, fanclubs.size, clubsString
            ) to clubsString
        } else {
            val clubsString = highlightSubstring(view)
            val stringRes = when (type) {
                HallOfFameType.WINNING_STREAK,
                HallOfFameType.HOME_WINNING_STREAK,
                HallOfFameType.AWAY_WINNING_STREAK ->
                    if (mode == TournamentMode.FAN) {
                        CoreR.plurals.hall_of_fame_fanclub_applicants_result
                    } else {
                        CoreR.plurals.hall_of_fame_team_applicants_result
                    }

                HallOfFameType.GOALS_STREAK ->
                    CoreR.plurals.hall_of_fame_player_applicants_result
            }
            binding.root.context.resources.getQuantityString(
                stringRes, fanclubs.size, fanclubs.size, clubsString
            ) to clubsString
        }

        // The colour applies to the summary text, so the plural string has to contain the summary
        // exactly as built.
        val string = SpannableString(text.first)
        string.textForegroundColor(
            color = ContextCompat.getColor(binding.root.context, PresentationR.color.accent_primary),
            text = text.second
        )
        // trim() drops leading and trailing whitespace from the resource text, and the subsequence
        // it returns keeps the colour span.
        binding.winningStreakDescription.text = string.trim()
    }

    // Lists the first applicants; beyond two, the rest is summarised as a count.
    private fun highlightSubstring(view: View): String {
        return with(fanclubs) {
            // Example: five clubs give the first two names, a space, then the and-more string with
            // 3; an empty list falls to the else branch and yields an empty string.
            when {
                size == 1 -> get(0)

                size == 2 -> view.context.getString(
                    PresentationR.string.format_two_string_with_comma, get(0), get(1)
                )

                size in 3..Int.MAX_VALUE ->
                    "${get(0)}, ${get(1)} " +
                            view.context.getString(
                                CoreR.string.hall_of_fame_and_more,
                                fanclubs.size - 2
                            )

                else -> ""
            }
        }
    }

    override fun getChangePayload(oldItem: BaseListItem): Any? = Any()

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        // An item of another class gives a null type, so it never matches.
        return type == (oldItem as? HallOfFameDescriptionItem)?.type
    }

    /**
     * Because this always returns false, a matched row is always treated as changed and rendered
     * again.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean = false

}
