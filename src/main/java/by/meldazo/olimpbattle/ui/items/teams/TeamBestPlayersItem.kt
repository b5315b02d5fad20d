/*
 * Binds one row of a team's best-players list into the fan user detail layout, either as a penalty
 * row when a PenaltyBean is supplied or as a user row whose stat depends on the user's top field
 * and the sport. renderView first styles the row by its position inside a grouped block, then
 * fills the avatar, name, tap handler and stat views. Because rows are recycled, each mode hides
 * the stat views it does not use before showing the ones it needs. areItemsTheSame and
 * areContentsTheSame let the list diffing match rows by user id and decide when a row must be
 * redrawn.
 */
package by.meldazo.olimpbattle.ui.items.teams

import android.view.View
import androidx.core.content.ContextCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFanUserDetailBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.viewstate.common.ItemPositionType
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.predictions.PenaltyRole
import by.meldazo.olimpbattle.beans.tournament.fan.PenaltyBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.beans.user.UserTopField
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.model.Sport
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.core.resources.common.R as CoreResourcesCommonR
import com.ixdezo.legacy.strings.R as LegacyStringsR

/**
 * Whether penaltyBean is null decides which of the two renderings renderView uses; a null
 * profileListener makes avatar taps do nothing.
 */
class TeamBestPlayersItem(
    val userBean: UserBean?,
    val sport: Sport,
    private val profileListener: ((Long) -> Unit)?,
    val type: ItemPositionType,
    // Fields below are used for displaying penalty players
    private val penaltyBean: PenaltyBean? = null,
) : BaseListItem {

    override val viewId: Int = R.layout.item_fan_user_detail

    override fun renderView(view: View, positionInAdapter: Int): Unit =
        ItemFanUserDetailBinding.bind(view).run {
            // The content tint is applied before the position switch, so every position starts
            // from the same color and the switch only changes the shape.
            container.setBackgroundTintById(PresentationR.color.background_content)
            // The divider starts hidden and is shown only for MIDDLE and LAST, so a block's first
            // row or a single row has no line above it.
            topDivider.gone()
            when (type) {
                ItemPositionType.FIRST -> container.setBackgroundResource(PresentationR.drawable.shape_top_corners_rounded_8dp)
                ItemPositionType.MIDDLE -> {
                    topDivider.show()
                    // Middle rows get square corners: any rounded shape left by a recycled row is
                    // dropped and a flat content color is used instead.
                    container.background = null
                    container.setBackgroundColor(root.context.getColorById(PresentationR.color.background_content))
                }

                ItemPositionType.LAST -> {
                    topDivider.show()
                    container.setBackgroundResource(PresentationR.drawable.shape_bot_corners_rounded_8dp)
                }

                ItemPositionType.SINGLE -> container.setBackgroundResource(PresentationR.drawable.shape_rectangle_rounded_8dp)
            }
            // Penalty mode: both stat icons and the secondary score are shown, and the captain
            // badge is hidden.
            if (penaltyBean != null) {
                goals.show()
                assists.show()
                captain.gone()
                detailScore.show()
                // Glide's fallback covers a null photo and its placeholder covers loading, both
                // with the no-logo image.
                GlideApp.with(root.context).load(penaltyBean.photo)
                    .circleCrop()
                    .placeholder(PresentationR.drawable.ic_no_logo)
                    .fallback(PresentationR.drawable.ic_no_logo)
                    .into(imgUser)

                // Taps report the penalty player's id rather than any id from userBean.
                imgUser.setOnClickListener {
                    profileListener?.invoke(penaltyBean.id)
                }
                userName.setCelebrityName(penaltyBean.profileName, penaltyBean.isCelebrity)
                // detail holds the successful penalty count and detailScore the failed count, for
                // example 4 scored and 1 missed shows 4 and 1.
                detail.text = penaltyBean.succedPenaltyCount.toString()
                detailScore.text = penaltyBean.failedPenaltyCount.toString()

                // The role arrives as a string and is matched against each enum's serverName; a
                // taker gets scored and missed penalty icons, a goalkeeper gets save and
                // missed-save icons, and any other value leaves both icons unchanged.
                when (penaltyBean.penaltyRole) {
                    PenaltyRole.PENALTY_TAKER.serverName -> {
                        assists.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                CoreResourcesCommonR.drawable.ic_penalty_filled,
                            ),
                        )
                        goals.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                CoreResourcesCommonR.drawable.ic_penalty_miss_filled,
                            ),
                        )
                    }

                    PenaltyRole.GOALKEEPER.serverName -> {
                        assists.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                CoreResourcesCommonR.drawable.ic_save_filled,
                            ),
                        )
                        goals.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                CoreResourcesCommonR.drawable.ic_save_miss_filled,
                            ),
                        )
                    }
                }
            } else {
                // A null userBean or a null photo loads the user placeholder through Glide's
                // fallback.
                GlideApp.with(root.context).load(userBean?.photo).transform(CircleCrop())
                    .placeholder(PresentationR.drawable.ic_placeholder_user)
                    .fallback(PresentationR.drawable.ic_placeholder_user)
                    .into(imgUser)

                imgUser.setOnClickListener {
                    // When userBean is null, the listener receives 0L as the id.
                    profileListener?.invoke(userBean?.id ?: 0L)
                }
                userName.setCelebrityName(userBean?.profileName, userBean?.isCelebrity() ?: false)
                // All stat views start hidden here; each top-field branch below reveals only what
                // it needs.
                detailScore.gone()
                assists.gone()
                goals.gone()
                // A null userBean or a top field not listed below falls to the empty branch, which
                // leaves detail's text unchanged.
                when (userBean?.topField) {
                    UserTopField.ASSISTS -> {
                        when (sport) {
                            Sport.Soccer -> {
                                // A null assists count gives empty text and hides the icon; for
                                // example, 3 assists shows 3 next to the assist icon.
                                detail.text = userBean.assists?.toString() ?: ""
                                assists.setImageResource(CoreResourcesCommonR.drawable.ic_assist_filled)
                                assists.show(userBean.assists != null)
                                goals.gone()
                            }

                            Sport.Hockey -> {
                                detail.text = userBean.assists?.toString() ?: ""
                                assists.show(userBean.assists != null)
                                assists.setImageResource(CoreResourcesCommonR.drawable.ic_hockey_assist_filled)
                                goals.gone()
                            }

                            Sport.Basketball -> {
                                // Basketball shows a formatted assists string without an icon, and
                                // a null count is formatted as 0.
                                detail.text = root.context.getString(
                                    LegacyStringsR.string.fc_details_ast,
                                    userBean.assists
                                        ?: 0,
                                )
                                assists.gone()
                                goals.gone()
                            }

                            else -> {
                                assists.setImageResource(CoreResourcesCommonR.drawable.ic_assist_filled)
                                detail.text = userBean.assists?.toString() ?: ""
                                assists.show(userBean.assists != null)
                                goals.gone()
                            }
                        }
                    }

                    UserTopField.GOALS -> {
                        // As with assists, a null goals count gives empty text and hides the icon;
                        // only the icon image differs by sport.
                        detail.text = userBean.goals?.toString() ?: ""
                        goals.show(userBean.goals != null)
                        assists.gone()
                        when (sport) {
                            Sport.Soccer -> {
                                goals.setImageResource(CoreResourcesCommonR.drawable.ic_goal_filled)
                            }

                            Sport.Hockey -> {
                                goals.setImageResource(CoreResourcesCommonR.drawable.ic_hockey_goal_filled)
                            }

                            else -> {
                                goals.setImageResource(CoreResourcesCommonR.drawable.ic_goal_filled)
                            }
                        }
                    }

                    UserTopField.MATCHES -> {
                        // The count chooses the plural form and also fills the placeholder, so 1
                        // and 5 use different wording; a null count gives empty text.
                        detail.text =
                            userBean.matchesPlayed?.let { matchesCount ->
                                root.context.resources.getQuantityString(
                                    LegacyStringsR.plurals.fc_details_matches,
                                    matchesCount,
                                    matchesCount,
                                )
                            }
                                ?: ""
                    }

                    UserTopField.COINS -> {
                        // Earned coins are passed through format() before going into the coins
                        // string; a null value gives empty text.
                        detail.text = userBean.coinsEarned?.let { coins ->
                            root.context.getString(R.string.common_coins, coins.format())
                        }
                            ?: ""
                    }

                    UserTopField.STATS_POINTS -> {
                        // statsPoints goes into the points string without a null default, unlike
                        // rebounds below.
                        detail.text =
                            root.context.getString(
                                LegacyStringsR.string.fc_details_pts,
                                userBean.statsPoints,
                            )
                    }

                    // A null rebounds count is shown as 0.
                    UserTopField.REBOUNDS -> {
                        detail.text = root.context.getString(
                            LegacyStringsR.string.fc_details_reb,
                            userBean.rebounds ?: 0,
                        )
                    }

                    // The user's position is shown as the ATP rank; the WTA branch below uses its
                    // own rank string in the same way.
                    UserTopField.ATP -> {
                        detail.text = root.context.getString(
                            R.string.tournament_atp_rank,
                            userBean.position,
                        )
                    }

                    UserTopField.WTA -> {
                        detail.text = root.context.getString(
                            R.string.tournament_wta_rank,
                            userBean.position,
                        )
                    }

                    else -> {}
                }
            }
        }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return if (oldItem is TeamBestPlayersItem) {
            // Redrawing is skipped only when the sport and every listed userBean field match the
            // old row; two null userBeans compare equal here.
            oldItem.sport == sport &&
                    oldItem.userBean?.profileName == userBean?.profileName &&
                    oldItem.userBean?.photo == userBean?.photo &&
                    oldItem.userBean?.position == userBean?.position &&
                    oldItem.userBean?.rebounds == userBean?.rebounds &&
                    oldItem.userBean?.statsPoints == userBean?.statsPoints &&
                    oldItem.userBean?.coinsEarned == userBean?.coinsEarned &&
                    oldItem.userBean?.matchesPlayed == userBean?.matchesPlayed &&
                    oldItem.userBean?.assists == userBean?.assists &&
                    oldItem.userBean?.goals == userBean?.goals
        } else {
            // A row of another item type never has the same contents.
            false
        }
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return if (oldItem is TeamBestPlayersItem) {
            // Rows are the same item when their user ids match, so two rows whose userBean is null
            // also match.
            oldItem.userBean?.id == userBean?.id
        } else {
            false
        }
    }
}
