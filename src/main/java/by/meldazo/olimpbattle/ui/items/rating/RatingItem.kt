/*
 * Renders one row of a rating list for a user, a team or a doubles-tennis pair, picking whichever
 * bean is non-null in that order and filling the bound item_rating layout from it. renderView also
 * stores the name container view, which checkPosition later reads to split a tap into an avatar
 * zone and a content zone. For list diffing, areItemsTheSame matches rows by getId, and
 * areContentsTheSame compares the displayed fields. recycleView releases the avatar image load
 * when the row is recycled, and the mutable reward mode decides how showReward draws the reward
 * amount.
 */
package by.meldazo.olimpbattle.ui.items.rating

import android.view.View

import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemRatingBinding
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.ui.common.views.CircleAvatarView
import by.valrerex.presentation.utils.BalanceFormatterHelper
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.groups.isPartner
import by.meldazo.olimpbattle.beans.rating.RatingDoubleTennisUserBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

import by.valrerex.legacy.presentation.R as PresentationR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.legacy.strings.R as LegacyStringsR

/**
 * Only one bean is drawn: userBean takes precedence over teamBean, which takes precedence over
 * doubleRatingBean, and if all three are null only the points visibility is set. useCouponCurrency
 * is passed unchanged to every BalanceFormatterHelper.format call.
 */
class RatingItem(
    val userBean: UserBean? = null,
    val teamBean: TeamBean? = null,
    private val doubleRatingBean: RatingDoubleTennisUserBean? = null,
    private val useCouponCurrency: Boolean?,
    private val showPoints: Boolean = true,
    private val showPercent: Boolean = false,
    private val showPredicted: Boolean = false,
    private val showTeamName: Boolean = false,
    var reward: Int = REWARD_GONE
) : BaseListItem, ClickableDecorator {

    /**
     * Written on every renderView and read by checkPosition; before the first render it is null,
     * so the avatar zone collapses to x = 0.
     */
    private var nameContainerView: View? = null

    override val viewId: Int
        get() = R.layout.item_rating

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemRatingBinding.bind(view)

        nameContainerView = binding.nameContainer

        // Set before the branch so the points visibility applies to users, teams and doubles pairs
        // alike.
        binding.points.show(showPoints)
        if (userBean != null) {
            binding.apply {
                number.text = userBean.position.toString()
                predicted.gone()
                partner.show(userBean.isPartner)
                name.setCelebrityName(userBean.profileName ?: "", userBean.isCelebrity)
                percent.show()
                // A null percent falls back to the common_percent_none string instead of a
                // formatted number.
                percent.text = userBean.percent?.let { root.context.getString(
                    LegacyStringsR.string.common_percent_old,
                    it.decimalFormat()
                )} ?: root.context.getString(LegacyStringsR.string.common_percent_none)
                // The predicted count appears only when the flag is on and the user is active; an
                // inactive user never shows it, even with showPredicted set.
                if (showPredicted && userBean.isActive) {
                    predicted.show()
                    predicted.text = root.context.getString(
                        StringsR.string.common_predicted_with_param,
                        userBean.predictedEvents.toString(),
                        userBean.eventsCount.toString())
                } else {
                    predicted.gone()
                }
                // Coins take precedence over points: with coins present the value goes through the
                // balance formatter, otherwise the raw points are printed.
                points.text = if(userBean.coins == null)
                    userBean.points.toString()
                else
                    BalanceFormatterHelper.format(
                        root.context,
                        userBean.coins,
                        useCouponCurrency
                    )
                teamName.show(showTeamName)
                if (showTeamName) {
                    teamName.text = userBean.teamName ?: "-"
                }
                showReward(binding, userBean.reward)
            }
            // The last argument is the inverse of isActive, so the avatar receives true exactly
            // when the user is inactive.
            binding.avatar.setModel(userBean.photo, userBean.isLookingTeam ?: false, CircleAvatarView.TYPE_USER, !userBean.isActive)
            // Inactive styling is applied only in the user branch; team and doubles rows keep
            // whatever alpha and text appearance the view already has.
            prepareInactiveItem(binding, userBean.isActive)
        } else if (teamBean != null) {
            binding.apply {
                percent.gone()
                number.text = teamBean.position.toString()
            }
            binding.avatar.setModel(teamBean.photo, teamBean.isLookingPlayers ?: false, CircleAvatarView.TYPE_TEAM, false)
            binding.name.text = teamBean.name
            // When a team has neither coins nor points, the row shows "0".
            binding.points.text = if(teamBean.coins == null) teamBean.points?.toString() ?: 0.toString()
                                else BalanceFormatterHelper.format(binding.root.context, teamBean.coins, useCouponCurrency)
            binding.teamName.gone()
            showReward(binding, teamBean.reward)
        } else if (doubleRatingBean != null) {
            // Doubles rows show the two contestant names in their own container and hide both the
            // single-name container and the percent.
            binding.llDoubleTennisContainer.show()
            binding.percent.gone()
            binding.nameContainer.gone()
            binding.number.text = doubleRatingBean.position.toString()
            binding.avatar.setModel(doubleRatingBean.photo)
            binding.tvParticipant1.text = doubleRatingBean.contestant1Name
            binding.tvParticipant2.text = doubleRatingBean.contestant2Name
            binding.points.text = (doubleRatingBean.points ?: 0).toString()
            showReward(binding, doubleRatingBean.reward)
        }
    }

    /**
     * For example, with the name container at x = 80 and width 200, endX is 280, so a tap at x =
     * 150 is AVATAR and one at x = 300 is CONTENT; both results carry the same bean.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        val startX = nameContainerView?.x ?: 0f
        val endX = startX + (nameContainerView?.width?.toFloat() ?: 0f)
        // Everything from the left edge up to the end of the name area counts as the avatar zone
        return if (x in 0f..endX) {
            ClickableDecorator.Position.AVATAR to (userBean ?: teamBean ?: doubleRatingBean)
        } else {
            ClickableDecorator.Position.CONTENT to (userBean ?: teamBean ?: doubleRatingBean)
        }
    }

    /**
     * Every touch is accepted, whatever its vertical position.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return true
    }


    /**
     * Two rows with no bean at all both have id -1 and count as the same item.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is RatingItem && oldItem.getId() == getId()
    }

    /**
     * The cast assumes oldItem is a RatingItem, which holds when areItemsTheSame returned true;
     * any other type throws ClassCastException. userBean equality is checked first, and the
     * individual fields are then compared as well.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        val ratingItem = oldItem as RatingItem
        return ratingItem.userBean == userBean &&
                ratingItem.userBean?.profileName == userBean?.profileName &&
                ratingItem.userBean?.position == userBean?.position &&
                ratingItem.userBean?.photo == userBean?.photo &&
                ratingItem.userBean?.percent == userBean?.percent &&
                ratingItem.userBean?.reward == userBean?.reward &&
                ratingItem.userBean?.predictedEvents == userBean?.predictedEvents &&
                ratingItem.userBean?.eventsCount == userBean?.eventsCount &&
                ratingItem.userBean?.points == userBean?.points &&
                ratingItem.userBean?.teamName == userBean?.teamName &&
                ratingItem.teamBean?.photo == teamBean?.photo &&
                ratingItem.teamBean?.position == teamBean?.position &&
                ratingItem.teamBean?.name == teamBean?.name &&
                ratingItem.teamBean?.points == teamBean?.points &&
                ratingItem.teamBean?.coins == teamBean?.coins &&
                ratingItem.teamBean?.reward == teamBean?.reward &&
                ratingItem.reward == reward &&
                ratingItem.doubleRatingBean?.contestant1Name == doubleRatingBean?.contestant1Name &&
                ratingItem.doubleRatingBean?.contestant2Name == doubleRatingBean?.contestant2Name &&
                ratingItem.doubleRatingBean?.id == doubleRatingBean?.id &&
                ratingItem.doubleRatingBean?.points == doubleRatingBean?.points
    }

    /**
     * Clearing the Glide request on the avatar cancels any pending load, so a reused row cannot
     * receive an image meant for an earlier bean.
     */
    override fun recycleView(view: View) {
        view.findViewById<CircleAvatarView>(PresentationR.id.avatar)?.let {
            GlideApp.with(view).clear(it)
        }
    }

    /**
     * Uses the same user, team, doubles precedence as renderView and returns -1 when no bean is
     * set.
     */
    fun getId(): Long {
        return userBean?.id ?: teamBean?.id ?: doubleRatingBean?.id ?: -1
    }

    /**
     * Follows the same precedence as getId, with -1 when no bean is present.
     */
    fun getPosition(): Int {
        return userBean?.position ?: teamBean?.position ?: doubleRatingBean?.position ?: -1
    }

    /**
     * The display mode comes from this item's reward field and the amount from the bean:
     * REWARD_SHOW uses the accent style, REWARD_SHOW_INACTIVE uses the secondary style, and any
     * other value hides the view.
     */
    private fun showReward(binding: ItemRatingBinding, rewardAmount: Int?) {
        when (reward) {
            REWARD_SHOW -> {
                binding.reward.show()
                binding.reward.text = BalanceFormatterHelper.format(
                    binding.root.context,
                    rewardAmount,
                    useCouponCurrency
                )
                TextViewCompat.setTextAppearance(binding.reward, PresentationR.style.Base_Regular_Accent)
            }
            REWARD_SHOW_INACTIVE -> {
                binding.reward.show()
                binding.reward.text = BalanceFormatterHelper.format(
                    binding.root.context,
                    rewardAmount,
                    useCouponCurrency
                )
                TextViewCompat.setTextAppearance(binding.reward, PresentationR.style.Base_Regular_Secondary)
            }
            else -> {
                binding.reward.gone()
                // The text is cleared as well as hidden, so a recycled view does not keep an old
                // amount.
                binding.reward.text = ""
            }
        }

    }

    /**
     * Values for the reward field that showReward reads; REWARD_GONE is the constructor default.
     */
    companion object {
        const val REWARD_GONE = 0
        const val REWARD_SHOW = 1
        const val REWARD_SHOW_INACTIVE = 2
    }
    /**
     * Both branches set every affected property, so a view reused after an inactive row is fully
     * restored: alpha 1 and 1 with primary text when active, 0.5 and 0.8 with secondary text and
     * the left marker shown when inactive.
     */
    private fun prepareInactiveItem(view: ItemRatingBinding, isActive: Boolean) {
        if (isActive) {
            view.apply {
                avatar.alpha = 1f
                percent.alpha = 1f
                left.gone()
                TextViewCompat.setTextAppearance(number, PresentationR.style.SubHeader_Regular_Primary)
                TextViewCompat.setTextAppearance(name, PresentationR.style.SubHeader_Regular_Primary)
                TextViewCompat.setTextAppearance(points, PresentationR.style.SubHeader_Regular_Primary)
            }
        } else {
            view.apply {
                avatar.alpha = 0.5f
                percent.alpha = 0.8f
                left.show()
                TextViewCompat.setTextAppearance(number, PresentationR.style.SubHeader_Regular_Secondary)
                TextViewCompat.setTextAppearance(name, PresentationR.style.SubHeader_Regular_Secondary)
                TextViewCompat.setTextAppearance(points, PresentationR.style.SubHeader_Regular_Secondary)
            }
        }
    }
}
