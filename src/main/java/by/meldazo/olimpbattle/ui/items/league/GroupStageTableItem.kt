/*
 * Renders one row of a league group-stage standings table and turns taps on that row into view
 * states. renderView binds the recycled view, then fills the avatar, name, place and optional
 * reward, then fills either the compact or the detailed results block, and finally restyles by
 * place if asked. Each bind stores the avatar view, and checkPosition later reads its x and width
 * to split avatar taps from other taps, so position checks depend on a prior render. The
 * tournament mode decides both which points figure is shown and which view state a tap yields.
 */
package by.meldazo.olimpbattle.ui.items.league

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemGroupStageTableBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.view.model.tournaments.league.viewstate.GroupStageTableItemViewState

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

/**
 * isShortInformation picks the compact block over the detailed one, rewardIsRed picks the accent
 * style for the reward text, and changeColorsByPlaces turns on the place-based styling step.
 */
class GroupStageTableItem(
    val standing: LeagueStandingBean,
    val calendarId: Long?,
    private val clickTableItemListener: (GroupStageTableItemViewState) -> Unit,
    private val mode: TournamentMode?,
    private val isShortInformation: Boolean = true,
    private val rewardIsRed: Boolean = false,
    private val changeColorsByPlaces: Boolean = false
) : BaseListItem, ClickableDecorator {

    /**
     * Layout the adapter inflates for this row; ItemGroupStageTableBinding.bind in renderView
     * expects views from it.
     */
    override val viewId = R.layout.item_group_stage_table

    /**
     * Avatar from the most recent bind. It stays null until renderView runs, and then
     * checkPosition treats both its x and its width as 0.
     */
    private var igtAvatar: ImageView? = null

    override fun renderView(view: View, positionInAdapter: Int) {
        view.run {
            // A fresh binding is made on each render. setListeners runs first so the avatar
            // reference always matches the view now shown.
            ItemGroupStageTableBinding.bind(this).apply {
                setListeners(this)
                setStandingInfo(this)
                setStandingResults(this)
                if (changeColorsByPlaces) {
                    changeColorsByPlaces(this)
                }
            }
        }
    }

    private fun setStandingInfo(binding: ItemGroupStageTableBinding) {
        with(binding) {
            // The avatar is circle-cropped. The team placeholder shows while loading, and Glide's
            // fallback shows it when photo is null.
            GlideApp.with(root)
                .load(standing.photo)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(PresentationR.drawable.ic_placeholder_team)
                .fallback(PresentationR.drawable.ic_placeholder_team)
                .into(avatar)
            name.text = standing.name
            place.text = standing.position.toString()
            // When reward is present, the block is shown with the amount formatted into the coins
            // string.
            standing.reward?.let {
                reward.show()
                rewardText.text = root.context.getString(R.string.common_coins, it.format())
                // The style is set on both branches, so a recycled row never keeps the other row's
                // reward colour.
                if (rewardIsRed) {
                    TextViewCompat.setTextAppearance(rewardText, PresentationR.style.Base_Regular_Accent)
                } else {
                    TextViewCompat.setTextAppearance(rewardText, PresentationR.style.Base_Regular_Secondary)
                }
            } ?: reward.gone().apply {
                rewardText.text = ""
            }
        }
    }

    private fun setStandingResults(view: ItemGroupStageTableBinding) {
        with(view) {
            // Modes other than BIG_FIVE, FAN and NATIONAL (a null mode included) show gPts under
            // its own title. Those three modes show points instead. In detailed mode neither is
            // written.
            if (!isFanBigFiveOrNational()) {
                if (isShortInformation) {
                    // View binding makes a view nullable when it is missing from some layout
                    // variants, so these writes use safe calls.
                    gptsTitle?.text = root.context.getString(R.string.league_group_gpts_title)
                    gptsText?.text = standing.gPts.toString()
                }
            } else {
                if (isShortInformation) {
                    gptsTitle?.text = root.context.getString(R.string.league_group_pts_title)
                    gptsText?.text = standing.points.toString()
                }
            }
            if (isShortInformation) {
                shortInfo.show()
                detailInfo.gone()
                // A null goal difference shows as 0.
                gdText?.text = (standing.goalsDifference ?: 0).toString()
                // Matches played is wins plus losses plus draws, with nulls counted as 0. For
                // example, win 3, lose null and draw 1 gives "4".
                mpText?.text =
                    ((standing.win ?: 0).plus(standing.lose ?: 0).plus(standing.draw ?: 0))
                        .toString()
            } else {
                shortInfo.gone()
                detailInfo.show()
                winText?.text = (standing.win ?: 0).toString()
                loseText?.text = (standing.lose ?: 0).toString()
                drawText?.text = (standing.draw ?: 0).toString()
                // Goals and goals against go into the two-value format unchanged, with no
                // defaulting of nulls.
                gfaText?.text =
                    root.context.getString(
                        PresentationR.string.format_two_string_with_colon,
                        standing.goals,
                        standing.goalsAgainst
                    )
            }
        }
    }

    /**
     * Places 1 and 2 get the positive indicator colour and primary text. Places 3 and 4 get a
     * neutral indicator and secondary text. Every other place, including 0 or negative values,
     * gets a neutral indicator and primary text. Both compact and detailed fields are styled,
     * whichever block is visible.
     */
    private fun changeColorsByPlaces(binding: ItemGroupStageTableBinding) {
        with(binding) {
            when (standing.position) {
                1, 2 -> {
                    resultIndicator.setBackgroundColor(
                        ContextCompat.getColor(root.context, PresentationR.color.positive_foreground)
                    )
                    TextViewCompat.setTextAppearance(name, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(place, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(gdText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(gptsText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(mpText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(winText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(drawText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(loseText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(gfaText, PresentationR.style.Base_Regular_Primary)
                }
                3, 4 -> {
                    resultIndicator.setBackgroundColor(
                        ContextCompat.getColor(root.context, PresentationR.color.background_content)
                    )
                    TextViewCompat.setTextAppearance(name, PresentationR.style.Base_Regular_Secondary)
                    TextViewCompat.setTextAppearance(place, PresentationR.style.Base_Regular_Secondary)
                    TextViewCompat.setTextAppearance(gdText, PresentationR.style.Base_Regular_Secondary)
                    TextViewCompat.setTextAppearance(gptsText, PresentationR.style.Base_Regular_Secondary)
                    TextViewCompat.setTextAppearance(mpText, PresentationR.style.Base_Regular_Secondary)
                    TextViewCompat.setTextAppearance(winText, PresentationR.style.Base_Regular_Secondary)
                    TextViewCompat.setTextAppearance(drawText, PresentationR.style.Base_Regular_Secondary)
                    TextViewCompat.setTextAppearance(loseText, PresentationR.style.Base_Regular_Secondary)
                    TextViewCompat.setTextAppearance(gfaText, PresentationR.style.Base_Regular_Secondary)
                }
                else -> {
                    resultIndicator.setBackgroundColor(
                        ContextCompat.getColor(root.context, PresentationR.color.background_content)
                    )
                    TextViewCompat.setTextAppearance(name, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(place, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(gdText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(gptsText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(mpText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(winText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(drawText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(loseText, PresentationR.style.Base_Regular_Primary)
                    TextViewCompat.setTextAppearance(gfaText, PresentationR.style.Base_Regular_Primary)
                }
            }
        }
    }

    /**
     * True only for these three modes. A null mode gives false.
     */
    private fun isFanBigFiveOrNational(): Boolean =
        mode == TournamentMode.BIG_FIVE || mode == TournamentMode.FAN || mode == TournamentMode.NATIONAL

    /**
     * Only stores the bound avatar. No listeners are set here; taps reach this item through
     * checkPosition.
     */
    private fun setListeners(view: ItemGroupStageTableBinding) {
        igtAvatar = view.avatar
    }

    /**
     * Accepts every touch, whatever its y, so checkPosition decides the outcome.
     */
    override fun checkTouchEvent(y: Float): Boolean {
        return true
    }

    /**
     * A tap counts as AVATAR when x lies in the inclusive range from the avatar's x to x plus its
     * width. For example, x 16 and width 40 give 16..56, and any other x is CONTENT. The y value
     * is ignored. If no bind has happened, the range is 0..0.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any> {
        val startXAvatar = igtAvatar?.x ?: 0f
        val endXAvatar = startXAvatar + (igtAvatar?.width ?: 0)
        val clickState =
            if (startXAvatar <= x && x <= endXAvatar) {
                // In the three fan-style modes the payload pairs teamId with 0 for an avatar tap.
                if (isFanBigFiveOrNational()) {
                    ClickableDecorator.Position.AVATAR to
                        GroupStageTableItemViewState.FanClubStatisticsViewState(
                            standing.teamId to 0
                        )
                } else {
                    ClickableDecorator.Position.AVATAR to
                        GroupStageTableItemViewState.LeagueStandingItemViewState(standing)
                }
            } else {
                // A content tap in those modes pairs teamId with 2. Other modes send the whole
                // standing whichever area was hit.
                if (isFanBigFiveOrNational()) {
                    ClickableDecorator.Position.CONTENT to
                        GroupStageTableItemViewState.FanClubStatisticsViewState(
                            standing.teamId to 2
                        )
                } else {
                    ClickableDecorator.Position.CONTENT to
                        GroupStageTableItemViewState.LeagueStandingItemViewState(standing)
                }
            }
        return clickState
    }
}
