/*
 * Shows one tournament from a team's achievements as a list row. renderView binds the row layout,
 * loads the round image, and sets the name and prize. It then runs four helpers, and each one
 * fills one part of the row from the same tournament bean: the sport and date line, the type
 * label, the place text and the colour indicator. StageParser supplies the wording for places and
 * phases. areItemsTheSame and areContentsTheSame let a diffing list match rows by tournament id
 * and redraw a row only when its bean differs.
 */
package by.meldazo.olimpbattle.ui.items.teams

import android.content.Context
import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemAchievementsTournamentBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.utils.StageParser
import by.meldazo.olimpbattle.beans.teams.TeamTournamentBean
import by.meldazo.olimpbattle.beans.tournament.Phase
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertToString
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.textForegroundColor
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Holds one tournament bean and the parser used to word its result. The row text is built from
 * them each time the item is rendered.
 */
class TeamAchievementsTournamentsItem(
    private val tournament: TeamTournamentBean,
    private val stageParser: StageParser
) : BaseListItem {

    /**
     * Public copy of the tournament id, read once when the item is constructed.
     */
    val id = tournament.id

    override val viewId: Int
        get() = R.layout.item_achievements_tournament

    /**
     * Binds the given view anew on every call. A recycled view therefore gets its image, texts and
     * indicator colour from this tournament, not from the previous one.
     */
    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemAchievementsTournamentBinding.bind(view)

        // The image is cropped to a circle and fades in as it loads.
        GlideApp.with(view)
            .load(tournament.img)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.circleCropTransform())
            .into(binding.icon)

        binding.name.text = tournament.name
        // A null reward is shown as a formatted 0, so the prize line always has a number.
        binding.reward.text = binding.root.context.getString(StringsR.string.tournament_card_prize, (tournament.reward ?: 0).format())

        setTournamentSport(binding)
        setTournamentType(binding)
        setPlace(binding)
        setIndicator(binding)
    }

    private fun setTournamentSport(binding: ItemAchievementsTournamentBinding) {
        // isMixed is checked before the sport, so a mixed tournament always gets icon level 5 and
        // the mixed label, whatever its sport is.
        if (tournament.isMixed) {
            // The image level picks which drawable the sport icon shows. This method uses levels 5
            // for mixed, 2, 3, 4 and 7 for the named sports, and 1 for every other sport.
            binding.sportIcon.setImageLevel(5)
            // The line is built as the sport label, a comma, then the date range from
            // getTournamentDate. When either date is missing, only an empty string follows the
            // comma.
            binding.sportName.text = binding.root.context.run {
                getString(
                    PresentationR.string.format_two_string_with_comma,
                    getString(StringsR.string.sports_mixed),
                    getTournamentDate(this)
                )
            }
        } else {
            // The else branch covers every Sport value not listed here, including any added later,
            // and falls back to level 1 and sports_1.
            when (tournament.sport()) {
                Sport.TENNIS -> {
                    binding.sportIcon.setImageLevel(2)
                    binding.sportName.text = binding.root.context.run {
                        getString(
                            PresentationR.string.format_two_string_with_comma,
                            getString(StringsR.string.sports_3),
                            getTournamentDate(this)
                        )
                    }
                }
                Sport.BASKETBALL -> {
                    binding.sportIcon.setImageLevel(3)
                    binding.sportName.text = binding.root.context.run {
                        getString(
                            PresentationR.string.format_two_string_with_comma,
                            getString(StringsR.string.sports_5),
                            getTournamentDate(this)
                        )
                    }
                }
                Sport.HOCKEY -> {
                    binding.sportIcon.setImageLevel(4)
                    binding.sportName.text = binding.root.context.run {
                        getString(
                            PresentationR.string.format_two_string_with_comma,
                            getString(StringsR.string.sports_2),
                            getTournamentDate(this)
                        )
                    }
                }
                Sport.SPECIAL -> {
                    binding.sportIcon.setImageLevel(7)
                    binding.sportName.text = binding.root.context.run {
                        getString(
                            PresentationR.string.format_two_string_with_comma,
                            getString(StringsR.string.sports_7),
                            getTournamentDate(this)
                        )
                    }
                }
                else -> {
                    binding.sportIcon.setImageLevel(1)
                    binding.sportName.text = binding.root.context.run {
                        getString(
                            PresentationR.string.format_two_string_with_comma,
                            getString(StringsR.string.sports_1),
                            getTournamentDate(this)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the coloured type label from the mode. FREE and BUY_IN show the private label and the
     * mode name together. FAN and BIG_FIVE show only the mode name. Every other mode shows only
     * the private label.
     */
    private fun setTournamentType(binding: ItemAchievementsTournamentBinding) {
        val context = binding.root.context

        val privateLabel = context.getString(StringsR.string.tournament_card_type_2)
        val privateLabelColor = ContextCompat.getColor(context, PresentationR.color.positive_foreground)
        // mode and modeColor are vals without initialisers, so every branch of the when below must
        // assign both or the code will not compile.
        val mode: String
        val modeColor: Int
        when (tournament.mode) {
            TournamentMode.FREE -> {
                mode = context.getString(StringsR.string.tournament_card_mode_1)
                modeColor = ContextCompat.getColor(context, PresentationR.color.text_secondary)
            }
            TournamentMode.BUY_IN -> {
                mode = context.getString(StringsR.string.tournament_card_mode_2)
                modeColor = ContextCompat.getColor(context, PresentationR.color.text_secondary)
            }
            // FAN and BIG_FIVE get their own colours for the mode name. The other modes use
            // text_secondary.
            TournamentMode.FAN -> {
                mode = context.getString(StringsR.string.tournament_card_mode_8)
                modeColor = ContextCompat.getColor(context, PresentationR.color.fanclubs_foreground)
            }
            TournamentMode.BIG_FIVE -> {
                mode = context.getString(StringsR.string.tournament_card_mode_10)
                modeColor = ContextCompat.getColor(context, PresentationR.color.positive_foreground)
            }
            else -> {
                mode = context.getString(StringsR.string.tournament_card_type_1)
                modeColor = ContextCompat.getColor(context, PresentationR.color.text_secondary)
            }
        }

        val text = when (tournament.mode) {
            TournamentMode.FREE, TournamentMode.BUY_IN -> {
                // Both labels sit in one SpannableString. Each label is passed with its own
                // colour: positive_foreground for the private label and the mode colour for the
                // mode name.
                SpannableString(
                    context.getString(
                        PresentationR.string.format_two_string_with_comma,
                        privateLabel,
                        mode
                    )
                ).apply {
                    textForegroundColor(privateLabelColor, privateLabel)
                    textForegroundColor(modeColor, mode)
                }
            }
            // For these two modes only the mode name is shown, in its mode colour.
            TournamentMode.FAN, TournamentMode.BIG_FIVE -> {
                SpannableString(mode).apply {
                    textForegroundColor(modeColor, mode)
                }
            }
            else -> {
                context.getString(
                    PresentationR.string.format_two_string_with_comma,
                    privateLabel,
                    mode
                )
                SpannableString(privateLabel).apply {
                    textForegroundColor(privateLabelColor, privateLabel)
                }
            }
        }

        // The SpannableString is set as the TextView text, so the colours applied above stay with
        // it.
        binding.type.text = text
    }

    /**
     * In the PLAY_OFF or NONE phase, the text comes from the place. A null place clears the text,
     * a place above 0 gets the medal or plain style, and 0 or less is greyed. In any other phase
     * the row is greyed and shows the phase wording from parseLostInPhase. For example, place 2 in
     * PLAY_OFF gives the silver style and parseLostInPlace(2).
     */
    private fun setPlace(binding: ItemAchievementsTournamentBinding) {
        binding.place.text =
            if (tournament.phase == Phase.PLAY_OFF.position || tournament.phase == Phase.NONE.position) {
                if (tournament.place == null) {
                    null
                } else {
                    // place is known to be non-null here because of the check just above.
                    tournament.place!!.let {
                        // The style is applied before the parser's text is returned, so the text
                        // appears with that style already set.
                        if (it > 0) {
                            setTextStyleByPlaces(binding)
                        } else {
                            setTextColorGrey(binding)
                        }
                        stageParser.parseLostInPlace(it, binding.root.context)
                    }
                }
            } else {
                setTextColorGrey(binding)
                stageParser.parseLostInPhase(tournament.phase, binding.root.context)
            }
    }

    /**
     * Places 1, 2 and 3 get the SubHeader appearance in gold, silver and bronze. Any other place
     * gets the Base appearance in text_secondary. Each colour is set after the appearance so that
     * it overrides any colour the style carries.
     */
    private fun setTextStyleByPlaces(binding: ItemAchievementsTournamentBinding) {
        tournament.place?.let { p ->
            if (p == 1) {
                TextViewCompat.setTextAppearance(binding.place, PresentationR.style.SubHeader_Regular_Primary)
                binding.place.setTextColor(ContextCompat.getColor(binding.root.context, PresentationR.color.prize_gold))
            } else if (p == 2) {
                TextViewCompat.setTextAppearance(binding.place, PresentationR.style.SubHeader_Regular_Primary)
                binding.place.setTextColor(ContextCompat.getColor(binding.root.context, PresentationR.color.prize_silver))
            } else if (p == 3) {
                TextViewCompat.setTextAppearance(binding.place, PresentationR.style.SubHeader_Regular_Primary)
                binding.place.setTextColor(ContextCompat.getColor(binding.root.context, PresentationR.color.prize_bronze))
            } else {
                TextViewCompat.setTextAppearance(binding.place, PresentationR.style.Base_Regular_Primary)
                binding.place.setTextColor(ContextCompat.getColor(binding.root.context, PresentationR.color.text_secondary))
            }
        } ?: return
    }

    /**
     * Greys the place text by applying the secondary text appearance only. No explicit colour is
     * set.
     */
    private fun setTextColorGrey(binding: ItemAchievementsTournamentBinding) {
        TextViewCompat.setTextAppearance(binding.place, PresentationR.style.Base_Regular_Secondary)
    }

    /**
     * Colours the side indicator by mode. FAN and BIG_FIVE match the colours used in the type
     * label. Modes not listed here get android's transparent colour, so no indicator is visible.
     */
    private fun setIndicator(view: ItemAchievementsTournamentBinding) {
        view.indicator.setBackgroundColor(view.root.context.run {
            ContextCompat.getColor(this, when (tournament.mode) {
                TournamentMode.FAN -> PresentationR.color.fanclubs_foreground
                TournamentMode.BIG_FIVE -> PresentationR.color.positive_foreground
                TournamentMode.SPONSORED -> PresentationR.color.accent_primary
                TournamentMode.EXPRESS -> PresentationR.color.yellow_foreground
                TournamentMode.GUARANTEED -> PresentationR.color.guaranteed_foreground
                TournamentMode.FIFTY_FIFTY -> PresentationR.color.purple_foreground
                else -> android.R.color.transparent
            })
        })
    }

    /**
     * Formats both dates as day.month and joins them with the two-dash string format. For example,
     * 3 May and 10 May give "03.05" and "10.05". If either date is null, the result is an empty
     * string.
     */
    private fun getTournamentDate(context: Context): String {
        val startDate = tournament.startDate
        val endDate = tournament.endDate
        return if (startDate == null || endDate == null) {
            ""
        } else {
            context.getString(
                R.string.common_two_dash_string_format,
                startDate.convertToString("dd.MM", context),
                endDate.convertToString("dd.MM", context)
            )
        }
    }

    /**
     * Two rows are the same item when both are this type and their tournament ids are equal, even
     * if other fields have changed.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean = oldItem is TeamAchievementsTournamentsItem && tournament.id == oldItem.tournament.id

    /**
     * The contents match only when the two beans are equal by the bean's equals. Any difference it
     * detects makes the row render again.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean  = oldItem is TeamAchievementsTournamentsItem && tournament == oldItem.tournament
}
