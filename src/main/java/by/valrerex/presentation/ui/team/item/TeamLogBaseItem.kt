/*
 * Turns team-history view states into recycler rows of two kinds: a log entry and a date
 * separator. newInstance picks the row class from the view state's subclass, and each row supplies
 * its layout, its binding inflater and a renderView. TeamLogItem builds a localized sentence for
 * each log type and styles the names inside it. It sets tvInfo, adding a circled icon when a photo
 * link is given, then writes tvDate as a time for today and as a day and month otherwise. Some
 * branches clear both views and return early, so no date is written for them.
 */
package by.valrerex.presentation.ui.team.item

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import by.valrerex.domain.models.team.TeamLogType
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DecoratorTeamLogDateBinding
import by.valrerex.legacy.presentation.databinding.ItemTeamLogBinding
import by.valrerex.presentation.extensions.setTextWithIcon
import by.valrerex.presentation.viewstate.team.TeamLogBaseViewState
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.model.TeamRole
import com.ixdezo.ui.comon.convertToString
import com.ixdezo.ui.comon.isToday
import com.ixdezo.ui.comon.textAppearance
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * B is the binding type of the row's layout, while viewState is fixed to TeamLogBaseViewState for
 * every row.
 */
sealed class TeamLogBaseItem<B : ViewBinding> constructor(
    override val viewState: TeamLogBaseViewState
) : BaseListItem<B, TeamLogBaseViewState> {

    companion object {
        /**
         * Day and abbreviated month, in standard date-pattern letters, used for entries not
         * created today.
         */
        private const val DATE_FORMAT = "dd MMM"
        /**
         * 24-hour time, used when createdAt falls on today.
         */
        private const val DATE_FORMAT_TODAY = "HH:mm"

        fun newInstance(vs: TeamLogBaseViewState): TeamLogBaseItem<*> {
            // This when has no else branch, so as an expression it compiles only because these two
            // cases cover every TeamLogBaseViewState.
            return when (vs) {
                is TeamLogBaseViewState.TeamLogViewState -> {
                    TeamLogItem(vs)
                }
                is TeamLogBaseViewState.TeamLogDateSeparator -> {
                    TeamLogDecoratorItem(vs)
                }
            }
        }
    }

    class TeamLogItem(viewState: TeamLogBaseViewState.TeamLogViewState) :
        TeamLogBaseItem<ItemTeamLogBinding>(viewState) {

        /**
         * Layout resource for a log entry row. It differs from the separator's layout.
         */
        override val viewId: Int = R.layout.item_team_log

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTeamLogBinding = ItemTeamLogBinding::inflate

        /**
         * Branches on state.type to fill tvInfo. Any branch that does not return falls through to
         * the shared tvDate line at the end.
         */
        override fun renderView(binding: ItemTeamLogBinding, positionInAdapter: Int) {
            val state = viewState
            // The constructor only accepts TeamLogViewState, so this check passes. It is needed to
            // smart-cast the base-typed viewState property.
            if (state is TeamLogBaseViewState.TeamLogViewState) {
                when (state.type) {
                    TeamLogType.TEAM_CREATION -> {
                        val newName = state.info?.newName
                        if (newName != null) {
                            val tvInfo = binding.tvInfo
                            val createdName =
                                binding.root.context.getString(
                                    StringsR.string.team_history_log_created,
                                    newName
                                )
                            val spannable = SpannableString.valueOf(createdName)
                            // newName is passed so that the name inside the formatted sentence
                            // gets the Base_SemiBold style.
                            spannable.textAppearance(
                                binding.root.context,
                                R.style.Base_SemiBold,
                                newName
                            )
                            tvInfo.setText(spannable)
                        } else {
                            // With no newName both views are cleared and this returns before the
                            // date line.
                            binding.tvInfo.text = ""
                            binding.tvDate.text = ""
                            return
                        }
                    }
                    // Both names must be non-blank. Otherwise only tvInfo is cleared, and the date
                    // below is still written.
                    TeamLogType.TEAM_NAME_CHANGE ->
                        if (state.info?.oldName.isNullOrBlank().not()
                            && state.info?.newName.isNullOrBlank().not()
                        ) {
                            // orEmpty only satisfies the type here, because the check above has
                            // already ruled out null and blank values.
                            val oldName = state.info?.oldName.orEmpty()
                            val newName = state.info?.newName.orEmpty()
                            val tvInfo = binding.tvInfo
                            val createdName =
                                binding.root.context.getString(
                                    StringsR.string.team_history_log_change_name,
                                    oldName,
                                    newName
                                )
                            val spannable = SpannableString.valueOf(createdName)
                            // The new name gets the Primary style and the old name the Secondary
                            // style, so the two can be told apart in the sentence.
                            spannable.textAppearance(
                                binding.root.context,
                                R.style.Base_SemiBold_Primary,
                                newName
                            )
                            // An indexOf of -1 means oldName does not appear in the sentence. The
                            // method then returns without setting tvInfo or tvDate for this row.
                            if (createdName.indexOf(oldName) == -1) {
                                return
                            }
                            spannable.textAppearance(
                                binding.root.context,
                                R.style.Base_SemiBold_Secondary,
                                oldName
                            )
                            tvInfo.setText(spannable)
                        } else {
                            binding.tvInfo.text = ""
                        }
                    TeamLogType.TEAM_PHOTO_CHANGE -> {
                        // A blank or missing photo clears tvInfo. The logo text is
                        // plain, with no styled span.
                        if (state.info?.newPhoto.isNullOrBlank()
                                .not()
                        ) {
                            // The logo text is passed with newPhoto as the icon link, which the
                            // check above has shown is non-blank.
                            showPhoto(
                                binding.tvInfo,
                                binding.root.context.getString(StringsR.string.team_history_log_change_logo),
                                state.info?.newPhoto
                            )
                        } else {
                            binding.tvInfo.text = ""
                        }
                    }
                    // A null profileName becomes "" both in the sentence and in the styled part. A
                    // null photo is passed on as the icon link unchanged.
                    TeamLogType.TEAM_USER_JOIN -> {
                        showPhoto(
                            binding.tvInfo,
                            SpannableString.valueOf(
                                binding.root.context.getString(
                                    StringsR.string.team_history_log_join,
                                    state.user?.profileName ?: ""
                                )
                            ).also {
                                it.textAppearance(
                                    binding.root.context,
                                    R.style.Base_SemiBold,
                                    state.user?.profileName ?: ""
                                )
                            },
                            state.user?.photo
                        )
                    }
                    // Same build as the join branch, with the left-team string in its place.
                    TeamLogType.TEAM_USER_LEFT -> {
                        showPhoto(
                            binding.tvInfo,
                            SpannableString.valueOf(
                                binding.root.context.getString(
                                    StringsR.string.team_history_log_left,
                                    state.user?.profileName ?: ""
                                )
                            ).also {
                                it.textAppearance(
                                    binding.root.context,
                                    R.style.Base_SemiBold,
                                    state.user?.profileName ?: ""
                                )
                            },
                            state.user?.photo
                        )
                    }
                    TeamLogType.TEAM_USER_ROLE_CHANGE -> {
                        val name = state.user?.profileName.orEmpty()
                        // The order matters because oldRole is tested first. For example, a user
                        // moving from Captain to ViceCaptain gets the left-captain text, not the
                        // new-vice-captain text.
                        val resId = when {
                            state.info?.oldRole == TeamRole.Captain -> {
                                StringsR.string.team_history_log_left_captain
                            }
                            state.info?.oldRole == TeamRole.ViceCaptain -> {
                                StringsR.string.team_history_log_left_vc_captain
                            }
                            state.info?.newRole == TeamRole.Captain -> {
                                StringsR.string.team_history_log_new_captain
                            }
                            state.info?.newRole == TeamRole.ViceCaptain -> {
                                StringsR.string.team_history_log_new_vc_captain
                            }
                            else -> {
                                // When no role matches, both views are cleared and the method
                                // returns before the date line.
                                binding.tvInfo.text = ""
                                binding.tvDate.text = ""
                                return
                            }
                        }
                        showPhoto(
                            binding.tvInfo,
                            SpannableString.valueOf(
                                binding.root.context.getString(
                                    resId,
                                    name
                                )
                            ).also {
                                // The member's name is styled with Base_SemiBold_Primary inside
                                // whichever role sentence was chosen.
                                it.textAppearance(
                                    binding.root.context,
                                    R.style.Base_SemiBold_Primary,
                                    name
                                )
                            },
                            state.user?.photo
                        )
                    }
                    else -> {}
                }
                // This line is reached by every branch that does not return, including the empty
                // else for other log types, which leaves tvInfo as it was. A null createdAt makes
                // isToday false, so DATE_FORMAT is chosen. For example, an entry from earlier
                // today shows as 14:05.
                binding.tvDate.text = state.createdAt.convertToString(
                    if (state.createdAt?.isToday() == true) DATE_FORMAT_TODAY else DATE_FORMAT,
                    binding.root.context
                )
            }
        }

        /**
         * Passes the text to setTextWithIcon with a circled icon. url may be null, as in the join,
         * left and role branches.
         */
        fun showPhoto(
            infoView: TextView,
            text: CharSequence,
            url: String?
        ) {
            infoView.setTextWithIcon(string = text, iconLink = url, isCircled = true)
        }
    }

    /**
     * Row for a date separator between log entries. It shows one text and has no per-type
     * branching.
     */
    class TeamLogDecoratorItem(
        viewState: TeamLogBaseViewState.TeamLogDateSeparator
    ) : TeamLogBaseItem<DecoratorTeamLogDateBinding>(viewState) {

        override val viewId: Int = R.layout.decorator_team_log_date

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DecoratorTeamLogDateBinding =
            DecoratorTeamLogDateBinding::inflate

        override fun renderView(binding: DecoratorTeamLogDateBinding, positionInAdapter: Int) {
            val state = viewState
            // As in TeamLogItem, the check is only a smart cast. The date is already a formatted
            // string in the state and is written as it is.
            if (state is TeamLogBaseViewState.TeamLogDateSeparator) {
                binding.tvDate.text = state.date
            }
        }
    }
}
