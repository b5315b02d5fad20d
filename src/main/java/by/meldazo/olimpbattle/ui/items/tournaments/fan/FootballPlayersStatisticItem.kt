/*
 * Fills one row of a tournament player statistics list with rank, avatar, name, matches played,
 * goals and assists, greyed out for an inactive player and laid out per tournament mode.
 * renderView binds the row's view and runs four setters in a fixed order over the same binding.
 * setStyles runs first, so the visibility that setInfoByMode sets later wins for the views both
 * touch. The list diff matches rows by bean id and compares a chosen set of fields, and any change
 * redraws the whole row.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View

import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFootballPlayersStatisticBinding
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPlayerStatisticItemBean
import by.meldazo.olimpbattle.enumes.Role
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

/**
 * isLast is read only in areContentsTheSame here, so a change in it redraws the row but changes
 * nothing the row draws.
 */
class FootballPlayersStatisticItem(
    val userBean: FanClubPlayerStatisticItemBean,
    val mode: TournamentMode,
    val isLast: Boolean
) : BaseListItem {

    override val viewId: Int = R.layout.item_football_players_statistic

    override fun renderView(view: View, positionInAdapter: Int) {
        ItemFootballPlayersStatisticBinding.bind(view).apply {
            // setStyles must come before setInfoByMode. Otherwise its invisible or shown state for
            // topIndicator would override the mode's choice, for example FAN mode showing the dot
            // even for an inactive player.
            setStyles(this)
            setInfoByMode(this)
            setPlayer(this)
            setInfo(this)
        }

    }

    private fun setPlayer(view: ItemFootballPlayersStatisticBinding) {
        view.position.text = userBean.position.toString()
        // Glide shows the placeholder while the photo loads and the fallback when the model is
        // null, so a bean without a user still gets the default avatar, cropped to a circle.
        GlideApp
            .with(view.root.context)
            .load(userBean.user?.photo)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_user)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_user)
            .into(view.avatar)
        // The celebrity flag falls back to false when the user or its groups are null.
        view.name.setCelebrityName(
            userBean.user?.profileName,
            userBean.user?.groups?.isCelebrity() ?: false
        )
    }

    /**
     * Both branches set every view they touch, so a recycled row never keeps the other state's
     * visibility or text style. An inactive player loses the rank number in favour of the x mark,
     * and the dot keeps its space but is hidden.
     */
    private fun setStyles(view: ItemFootballPlayersStatisticBinding) {
        if (!userBean.isActive) {
            with(view) {
                position.gone()
                xMark.show()
                topIndicator.invisible()
                TextViewCompat.setTextAppearance(name, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(mp, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(goals, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(assists, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
            }
        } else {
            with(view) {
                position.show()
                xMark.gone()
                topIndicator.show()
                TextViewCompat.setTextAppearance(name, by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(mp, by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(goals, by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(assists, by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
            }
        }
    }

    private fun setInfo(view: ItemFootballPlayersStatisticBinding) {
        // All three counters come straight from the bean as plain numbers, with no formatting or
        // ranking logic.
        view.mp.text = userBean.matchesPlayed.toString()
        view.goals.text = userBean.goals.toString()
        view.assists.text = userBean.assists.toString()
    }

    private fun setInfoByMode(view: ItemFootballPlayersStatisticBinding) {
        // Each branch sets its own visibility for the club name, team name, legend dots and
        // indicator. Modes that fall into the empty else branch leave these views as setStyles or
        // the layout left them.
        when(mode) {
            TournamentMode.FAN -> {
                view.topIndicator.show()
                // True or false set the green or grey dot; a null isInTop clears it.
                userBean.isInTop?.let {
                    if (it) {
                        view.topIndicator.setBackgroundResource(R.drawable.shape_dot_green)
                    } else {
                        view.topIndicator.setBackgroundResource(R.drawable.shape_dot_grey)
                    }
                } ?: run { view.topIndicator.background = null }

                view.clubShortName.show()
                view.teamName.gone()
                // A null short name gives empty text, but the view stays shown and keeps its
                // space. A non-null one is wrapped by the shared format string.
                view.clubShortName.text = if (userBean.shortName != null) {
                    view.root.context.getString(R.string.common_string_with_hooks_format, userBean.shortName)
                } else {
                    ""
                }

                // FAN and NATIONAL use different legend string pairs for the same green and grey
                // dots.
                view.legendDotGreenText.text = view.root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_players_legend_passed_8)
                view.legendDotGreyText.text = view.root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_players_legend_not_passed_8)
                view.legendDotGreen.show()
                view.legendDotGrey.show()
            }
            TournamentMode.BIG_FIVE -> {
                view.topIndicator.gone()
                // The team name is visible only when it has non-blank text.
                view.teamName.show(!userBean.teamName.isNullOrBlank())
                view.teamName.text = userBean.teamName ?: ""
                view.clubShortName.gone()
                view.topIndicator.gone()
                view.legendDotGreen.gone()
                view.legendDotGrey.gone()
                // Only this mode sets the role icon, so in the other modes the icon keeps whatever
                // state the layout or an earlier bind gave it.
                setUserRole(view)
            }

            TournamentMode.NATIONAL -> {
                view.clubShortName.show()
                view.teamName.gone()
                view.clubShortName.text = if (userBean.shortName != null) {
                    view.root.context.getString(R.string.common_string_with_hooks_format, userBean.shortName)
                } else {
                    ""
                }

                view.topIndicator.gone()
                view.legendDotGreen.show()
                view.legendDotGrey.show()
                view.legendDotGreenText.text = view.root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_players_legend_passed_11)
                view.legendDotGreyText.text = view.root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_players_legend_not_passed_11)
            }

            else -> {}
        }
    }

    private fun setUserRole(binding: ItemFootballPlayersStatisticBinding) {
        // Captain and vice captain each get their own badge, and every other role, null included,
        // hides the icon.
        when(userBean.role) {
            Role.VICE_CAPTAIN -> {
                binding.role.show()
                binding.role.setImageResource(by.valrerex.legacy.presentation.R.drawable.ic_status_assistent)
            }
            Role.CAPTAIN -> {
                binding.role.show()
                binding.role.setImageResource(by.valrerex.legacy.presentation.R.drawable.ic_status_capitan)
            }

            else -> {
                binding.role.gone()
            }
        }
    }

    /**
     * Payload contents are ignored, so a partial update costs the same full redraw as a first
     * bind.
     */
    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    override fun getChangePayload(oldItem: BaseListItem): Any? {
        // A non-null payload is always returned, so a changed row is updated in place through
        // payloadView, which redraws it in full.
        return true
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        // Identity rests only on the bean id. A row whose player moves to another position is
        // treated as the same row with changed content.
        return oldItem is FootballPlayersStatisticItem && oldItem.userBean.id == userBean.id
    }

    /**
     * Only these fields count as changes; a difference elsewhere alone (short name, top flag or
     * mode) leaves the row as it is.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is FootballPlayersStatisticItem &&
                oldItem.userBean.position == userBean.position &&
                oldItem.userBean.user?.profileName == userBean.user?.profileName &&
                oldItem.userBean.user?.photo == userBean.user?.photo &&
                oldItem.userBean.matchesPlayed == userBean.matchesPlayed &&
                oldItem.userBean.goals == userBean.goals &&
                oldItem.userBean.assists == userBean.assists &&
                oldItem.userBean.isActive == userBean.isActive &&
                oldItem.userBean.teamName == userBean.teamName &&
                oldItem.userBean.role == userBean.role &&
                oldItem.isLast == isLast
    }
}
