/*
 * Renders one row of a tennis ranking list from a UserBean: the avatar through Glide with a circle
 * crop, the place, the name with celebrity marking, the team and the points. When isOverall is
 * set, the row also shows how the place moved against previousPosition. A move is shown as a
 * colored badge with an arrow and the number of places. A missing previous position is shown as a
 * "new" badge. Otherwise the badge is hidden. As a ClickableDecorator, any hit reports the CONTENT
 * position with the bean attached.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.View
import androidx.core.content.ContextCompat
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemTennisRankingBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTint
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.user.UserBean
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions
import kotlin.math.abs
import by.valrerex.legacy.presentation.R as BaseR
import com.ixdezo.legacy.strings.R as StringsR

/**
 * isOverall alone decides whether the movement badge area can appear at all.
 */
class TennisRankingItem(
    val userBean: UserBean,
    private val isOverall: Boolean,
) : BaseListItem, ClickableDecorator {
    override val viewId: Int = R.layout.item_tennis_ranking

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemTennisRankingBinding.bind(view)
        val context = binding.root.context
        // The user placeholder shows while loading and also when the photo is null.
        GlideApp.with(context)
            .load(userBean.photo)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(BaseR.drawable.ic_placeholder_user)
            .fallback(BaseR.drawable.ic_placeholder_user)
            .into(binding.avatar)

        binding.place.text = userBean.position.toString()
        binding.playerName.setCelebrityName(
            name = userBean.profileName,
            isCelebrity = userBean.isCelebrity,
        )
        // A missing team name shows a long dash, and missing points show 0.
        binding.teamName.text = userBean.teamName ?: context.getString(BaseR.string.common_dash_long)
        binding.points.text = (userBean.pointsEarned ?: 0).toString()
        // This is 4 dp converted to pixels. It is the end padding of a moved badge and the side
        // padding of the "new" badge.
        val padding = context.convertDpToPx(4)
        // Each branch below sets the visibility of all three badge views: the container, the arrow
        // and the number.
        if (!isOverall) {
            binding.apply {
                rankingContainer.gone()
                ratingDirection.gone()
                playerRank.gone()
            }
        } else {
            userBean.previousPosition?.also { previousRank ->
                when {
                    // A smaller position number than before counts as a rise. For example,
                    // previous 7 and now 3 gives a positive badge with an upright arrow and the
                    // text 4.
                    previousRank > userBean.position -> {
                        binding.apply {
                            rankingContainer.setPadding(0, 0, padding, 0)
                            rankingContainer.setBackgroundTintById(BaseR.color.positive_background)
                            ratingDirection.setImageResource(BaseR.drawable.ic_drop_down_expand)
                            ratingDirection.setTint(
                                ContextCompat.getColor(
                                    context,
                                    BaseR.color.positive_foreground
                                )
                            )
                            // scaleY is reset to 1 because the falling branch flips the same arrow
                            // image with -1.
                            ratingDirection.scaleY = 1f
                            playerRank.text = abs(userBean.position - previousRank).toString()
                            playerRank.setTextColorById(BaseR.color.positive_foreground)
                            playerRank.show()
                            rankingContainer.show()
                            ratingDirection.show()
                        }
                    }

                    // A larger position number than before counts as a fall. For example, previous
                    // 3 and now 7 shows 4 in negative colors with the arrow mirrored.
                    previousRank < userBean.position -> {
                        with(binding) {
                            rankingContainer.setPadding(0, 0, padding, 0)
                            rankingContainer.setBackgroundTintById(BaseR.color.negative_background)
                            ratingDirection.setImageResource(BaseR.drawable.ic_drop_down_expand)
                            ratingDirection.scaleY = -1f
                            ratingDirection.setTint(
                                ContextCompat.getColor(
                                    context,
                                    BaseR.color.negative_foreground
                                )
                            )
                            playerRank.text = abs(userBean.position - previousRank).toString()
                            playerRank.setTextColorById(BaseR.color.negative_foreground)
                            playerRank.show()
                            rankingContainer.show()
                            ratingDirection.show()
                        }
                    }

                    else -> {
                        binding.playerRank.show()
                        binding.ratingDirection.show()
                        binding.rankingContainer.gone()
                    }
                }
            } ?: run {
                // No previous position: the player is new in the ranking
                with(binding) {
                    // Unlike the moved badges, which pad only the end, the "new" badge pads both
                    // sides and copies the root's top and bottom padding.
                    rankingContainer.setBackgroundTintById(BaseR.color.positive_background)
                    rankingContainer.setPadding(
                        padding,
                        root.paddingTop,
                        padding,
                        root.paddingBottom
                    )
                    playerRank.setTextColorById(BaseR.color.positive_foreground)
                    playerRank.text = context.getString(StringsR.string.common_new)
                    playerRank.show()
                    ratingDirection.gone()
                    rankingContainer.show()
                }
            }
        }
    }

    /**
     * Both comparisons return false for any old item, even this same instance.
     */
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean = false

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean = false

    /**
     * Touch events are never claimed here.
     */
    override fun checkTouchEvent(y: Float): Boolean = false

    /**
     * Any point in the row, whatever x and y are, maps to the content area and carries the user
     * bean.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        return ClickableDecorator.Position.CONTENT to userBean
    }
}
