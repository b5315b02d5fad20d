/*
 * Renders one row of a fan-tournament participant list: a round avatar, a name with a celebrity
 * mark, and one figure chosen from detail type and sport, or penalty counts, or an empty "no
 * captain" row. renderView first styles the container and divider from the row's position in its
 * group, then picks one branch: penalty data wins over user data, and with neither the empty row
 * is drawn. Views are recycled, so each branch shows or hides the goals, assists, captain and
 * detailScore views itself. Diffing matches rows by user id and detail type, and any content
 * change re-renders the whole row.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan.details

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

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
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * As a data class, equality covers every constructor property, including the click lambda, so rows
 * rebuilt with a new lambda instance never compare equal.
 */
data class FanUserDetailItem(
        private val userBean: UserBean?,
        private val sport: Sport,
        val avatarClickListener: ((Long?) -> Unit)? = null,
        val detailType: DetailType? = null,
        val isUserTeam: Boolean? = null,
        val type: ItemPositionType,
        private val penaltyBean: PenaltyBean? = null
) : BaseListItem {

    override fun recycleView(view: View) {
        super.recycleView(view)
    }

    /**
     * Rebinds the whole row on every call, so a recycled view holding another row's state is
     * overwritten step by step.
     */
    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemFanUserDetailBinding.bind(view)
        binding.container.setBackgroundTintById(by.valrerex.legacy.presentation.R.color.background_content)
        // The divider is hidden first so that only MIDDLE and LAST rows show it, whatever the
        // recycled view showed before.
        binding.topDivider.gone()

        // FIRST rounds the top corners, LAST the bottom ones, SINGLE all four, and MIDDLE gets a
        // flat colour; other values keep whatever background is already set.
        when (type) {
            ItemPositionType.FIRST -> {
                binding.container.setBackgroundResource(by.valrerex.legacy.presentation.R.drawable.shape_top_corners_rounded_8dp)
            }
            ItemPositionType.MIDDLE -> {
                binding.topDivider.show()
                // Drops any rounded shape from an earlier binding before the plain colour is
                // applied.
                binding.container.background = null
                binding.container.setBackgroundColor(binding.root.context.getColorById(by.valrerex.legacy.presentation.R.color.background_content))
            }
            ItemPositionType.LAST -> {
                binding.topDivider.show()
                binding.container.setBackgroundResource(by.valrerex.legacy.presentation.R.drawable.shape_bot_corners_rounded_8dp)
            }
            ItemPositionType.SINGLE -> {
                binding.container.setBackgroundResource(by.valrerex.legacy.presentation.R.drawable.shape_rectangle_rounded_8dp)
            }
            else -> {

            }
        }

        when {
            penaltyBean != null -> initPenaltyView(binding)
            userBean != null -> initUserView(binding)
            else -> initNoUserView(binding)
        }
    }

    /**
     * Shows successful penalties in detail and failed ones in detailScore; for example, 3 scored
     * and 1 missed gives "3" and "1". The two icons beside them depend on the penalty role.
     */
    private fun initPenaltyView(binding: ItemFanUserDetailBinding) {
        binding.goals.show()
        binding.assists.show()
        binding.captain.gone()
        binding.detailScore.show()

        // The placeholder shows while the photo loads; the fallback shows when the photo is null.
        GlideApp.with(binding.root.context)
                .load(penaltyBean?.photo)
                .circleCrop()
                .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                .into(binding.imgUser)

        // The id passed to the listener may be null.
        binding.imgUser.setOnClickListener {
            avatarClickListener?.invoke(penaltyBean?.id)
        }
        // A null celebrity flag counts as not a celebrity.
        binding.userName.setCelebrityName(penaltyBean?.profileName, penaltyBean?.isCelebrity == true)
        binding.detail.text = "${penaltyBean?.succedPenaltyCount}"
        binding.detailScore.text = "${penaltyBean?.failedPenaltyCount}"

        // The role is compared with each enum's serverName string; any other value leaves both
        // icons as they were.
        when (penaltyBean?.penaltyRole) {
            PenaltyRole.PENALTY_TAKER.serverName -> {
                // A taker's scored count sits by the penalty icon and the missed count by the miss
                // icon; a goalkeeper's use the save and save-miss icons.
                binding.assists.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                    com.ixdezo.core.resources.common.R.drawable.ic_penalty_filled))
                binding.goals.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                    com.ixdezo.core.resources.common.R.drawable.ic_penalty_miss_filled))
            }
            PenaltyRole.GOALKEEPER.serverName -> {
                binding.assists.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                    com.ixdezo.core.resources.common.R.drawable.ic_save_filled))
                binding.goals.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                    com.ixdezo.core.resources.common.R.drawable.ic_save_miss_filled))
            }
        }
    }

    /**
     * Sets the avatar, click and name, then fills detail from the field that detailType selects;
     * detailScore is used only by penalty rows, so it is hidden here.
     */
    private fun initUserView(binding: ItemFanUserDetailBinding) {
        userBean?.let {
            GlideApp.with(binding.root.context)
                    .load(it.photo)
                    .transform(CircleCrop())
                    .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                    .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
                    .into(binding.imgUser)

            binding.imgUser.setOnClickListener {
                avatarClickListener?.invoke(userBean.id)
            }

            binding.userName.setCelebrityName(userBean.profileName, userBean.isCelebrity)
            binding.detailScore.gone()

            // NO_CAPTAIN and a null type change nothing beyond the avatar, name and hidden
            // detailScore.
            when (detailType) {
                DetailType.MATCHES -> {
                    // The count is both the plural quantity and the format argument: 5 matches
                    // picks the plural form for 5 and inserts 5. A null count gives an empty text.
                    binding.detail.text =
                            it.matchesPlayed?.let { matches ->
                                binding.root.context.resources.getQuantityString(com.ixdezo.legacy.strings.R.plurals.fc_details_matches, matches, matches)
                            } ?: ""
                    binding.assists.gone()
                    binding.goals.gone()
                    binding.captain.gone()
                }
                DetailType.NO_CAPTAIN, null -> {

                }
                DetailType.COINS -> {
                    // A null coin total gives an empty text rather than zero.
                    binding.detail.text =
                            it.coinsEarned?.let { coins ->
                                binding.root.context.resources.getString(R.string.common_coins, coins.format())
                            } ?: ""
                    binding.assists.gone()
                    binding.goals.gone()
                    binding.captain.gone()
                }
                DetailType.ASSISTS -> {
                    // Football and unlisted sports share the generic assist icon, and hockey has
                    // its own. Basketball shows no icon and formats a template with null taken as
                    // 0. With null assists, football shows an empty text while basketball shows
                    // the template with 0.
                    when (sport) {
                        Sport.FOOTBALL ->  {
                            binding.detail.text = it.assists?.toString() ?: ""
                            binding.assists.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                                com.ixdezo.core.resources.common.R.drawable.ic_assist_filled))
                            // The icon's visibility is tied to whether an assist count is present.
                            binding.assists.show(it.assists != null)
                            binding.goals.gone()

                        }
                        Sport.HOCKEY ->  {
                            binding.detail.text = it.assists?.toString() ?: ""
                            binding.assists.show(it.assists != null)
                            binding.assists.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                                com.ixdezo.core.resources.common.R.drawable.ic_hockey_assist_filled))
                            binding.goals.gone()
                        }
                        Sport.BASKETBALL -> {
                            binding.detail.text = binding.root.context.resources.getString(com.ixdezo.legacy.strings.R.string.fc_details_ast, it.assists ?: 0)
                            binding.assists.gone()
                            binding.goals.gone()
                        }
                        else ->  {
                            binding.assists.setImageDrawable(
                                ContextCompat.getDrawable(binding.root.context,
                                    com.ixdezo.core.resources.common.R.drawable.ic_assist_filled))
                            binding.detail.text = it.assists?.toString() ?: ""
                            binding.assists.show(it.assists != null)
                            binding.goals.gone()

                        }
                    }
                    binding.captain.gone()

                }
                DetailType.GOALS -> {
                    // With null goals the text is empty and the icon's visibility follows that
                    // absence; the icon is hockey-specific only for hockey.
                    binding.detail.text = it.goals?.toString() ?: ""
                    binding.goals.show(it.goals != null)
                    binding.assists.gone()
                    when (sport) {
                        Sport.FOOTBALL -> {
                            binding.goals.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                                com.ixdezo.core.resources.common.R.drawable.ic_goal_filled))
                        }
                        Sport.HOCKEY -> {
                            binding.goals.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                                com.ixdezo.core.resources.common.R.drawable.ic_hockey_goal_filled))
                        }
                        else -> {
                            binding.goals.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                                com.ixdezo.core.resources.common.R.drawable.ic_goal_filled))
                        }
                    }
                    binding.captain.gone()
                }
                DetailType.REBOUNDS -> {
                    // A null rebound count is formatted as 0.
                    binding.detail.text = binding.root.context.resources.getString(com.ixdezo.legacy.strings.R.string.fc_details_reb, it.rebounds ?: 0)
                    binding.goals.gone()
                    binding.assists.gone()
                    binding.captain.gone()
                }
                DetailType.POINTS -> {
                    // statsPoints is passed to the template with no default applied.
                    binding.detail.text = binding.root.context.resources.getString(com.ixdezo.legacy.strings.R.string.fc_details_pts, it.statsPoints)
                    binding.goals.gone()
                    binding.assists.gone()
                    binding.captain.gone()
                }
                DetailType.CAPTAIN -> {
                    // Only the captain icon carries the information, so the text is cleared.
                    binding.detail.text = ""
                    binding.goals.gone()
                    binding.assists.gone()
                    binding.captain.show()

                    // CAPTAIN and VICE_CAPTAIN map to their badges; any other group yields -1.
                    val captainIcon = when (userBean.group) {
                        UserBean.Group.CAPTAIN -> R.drawable.ic_stat_captain
                        UserBean.Group.VICE_CAPTAIN -> R.drawable.ic_stat_vcaptain
                        else -> -1
                    }

                    binding.captain.setImageResource(captainIcon)

                }
            }
        }
    }

    /**
     * Draws a row with nobody in it: a stock label, no photo, no click action and a placeholder
     * silhouette.
     */
    private fun initNoUserView(binding: ItemFanUserDetailBinding) {
        binding.userName.text = binding.root.context.getString(com.ixdezo.legacy.strings.R.string.fc_details_no_captain)
        GlideApp.with(binding.root.context).clear(binding.imgUser)
        // Clearing the request leaves its placeholder drawn over the empty row's background.
        binding.imgUser.setImageDrawable(null)
        binding.imgUser.setOnClickListener(null)
        // The silhouette is set as the view background, so it stays visible under the cleared
        // image.
        binding.imgUser.setBackgroundResource(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_user)
        // The secondary style marks the name as a placeholder rather than a real user.
        setTextAppearance(binding.userName, by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Secondary)


        // A null isUserTeam counts as false, so the accent-styled action prompt appears only on
        // the user's own team.
        if (isUserTeam == true) {
            binding.detail.text = binding.root.context.getString(com.ixdezo.legacy.strings.R.string.fc_details_no_captain_action)
            setTextAppearance(binding.detail, by.valrerex.legacy.presentation.R.style.SubHeader_Regular_Accent)
        } else {
            binding.detail.text = ""
        }

        binding.goals.gone()
        binding.assists.gone()
        binding.detailScore.gone()
        // The captain view is shown here, but no image is set on it in this method.
        binding.captain.show()
    }

    /**
     * Payloads are ignored; any change leads to a full rebind.
     */
    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    override val viewId: Int = R.layout.item_fan_user_detail

    /**
     * Identity is user id plus detail type: user 7 under GOALS and user 7 under ASSISTS are
     * different items, while two rows without a user and with the same type match.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
            oldItem is FanUserDetailItem && oldItem.userBean?.id == userBean?.id && oldItem.detailType == detailType

    /**
     * Uses data-class equality, which also compares the listener and penalty data.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean = oldItem == this

    /**
     * A fresh non-null payload on every change routes updates through payloadView, which rebinds
     * the row in place.
     */
    override fun getChangePayload(oldItem: BaseListItem): Any = Any()

    private fun setTextAppearance(textView: TextView, styleId: Int) {
        // TextViewCompat applies the style on old API levels as well as new ones.
        TextViewCompat.setTextAppearance(textView, styleId)
    }

    /**
     * Picks which user statistic initUserView writes into the detail text and which icon goes with
     * it.
     */
    enum class DetailType {
        MATCHES,
        COINS,
        ASSISTS,
        GOALS,
        REBOUNDS,
        POINTS,
        CAPTAIN,
        NO_CAPTAIN
    }
}
