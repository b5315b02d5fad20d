/*
 * Binds one player's basketball statistics row in a list. renderView binds the existing view and
 * runs four steps in order: styling by active state, header info chosen by tournament mode, avatar
 * and name, and then one of two stat column sets picked by isShort. payloadView ignores its
 * payloads and repeats the full render, so a payload bind redraws the whole row. Rows are matched
 * by the bean id and compared field by field. isShort is a var, so a holder can flip it and rebind
 * to switch between the short and detailed columns.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View

import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemBasketballPlayersStatisticBinding
import by.valrerex.legacy.presentation.R as PresentationR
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
 * isLast is read only by areContentsTheSame, so a change in it makes the two items differ even
 * though no view shows it.
 */
class BasketballPlayersStatisticItem(
    val userBean: FanClubPlayerStatisticItemBean,
    val mode: TournamentMode,
    private val isLast: Boolean,
    var isShort: Boolean = true
) : BaseListItem {
    override val viewId: Int = R.layout.item_basketball_players_statistic

    override fun renderView(view: View, positionInAdapter: Int) {
        // The call order matters because setStyles and setInfoByMode both set topIndicator
        // visibility, and the later call wins. For example, with an inactive player in FAN mode,
        // setStyles makes the dot invisible and setInfoByMode shows it again. In BIG_FIVE or
        // NATIONAL mode the dot is hidden whatever the active state. In any other mode, setStyles'
        // choice stands.
        with(ItemBasketballPlayersStatisticBinding.bind(view)) {
            setStyles(this)
            setInfoByMode(this)
            setPlayer(this)
            setInfoShortOrLong(this)
        }

    }

    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        // The payload list is never inspected, so every partial update costs the same as a full
        // bind.
        renderView(view, positionInAdapter)
    }

    /**
     * Returns a non-null payload whatever changed, so a content change is delivered as a payload
     * bind rather than a plain rebind.
     */
    override fun getChangePayload(oldItem: BaseListItem): Any = true
    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        // Identity uses only the bean id, so two items with the same id but a different mode, or a
        // different isShort, count as the same row.
        return oldItem is BasketballPlayersStatisticItem && oldItem.userBean.id == userBean.id
    }

    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        var isTheSame = false
        // An item of any other class is never equal in content.
        if (oldItem !is BasketballPlayersStatisticItem) return isTheSame
        with(oldItem) {
            // Equality covers position, profile name, photo, matches played, goals, assists, points,
            // rebounds, field goal stats, active flag, team name, role and isLast; a change in any
            // other field does not make the diff rebind the row.
            isTheSame = this.userBean.position == this@BasketballPlayersStatisticItem.userBean.position &&
                    this.userBean.user?.profileName == this@BasketballPlayersStatisticItem.userBean.user?.profileName &&
                    this.userBean.user?.photo == this@BasketballPlayersStatisticItem.userBean.user?.photo &&
                    this.userBean.matchesPlayed == this@BasketballPlayersStatisticItem.userBean.matchesPlayed &&
                    this.userBean.goals == this@BasketballPlayersStatisticItem.userBean.goals &&
                    this.userBean.assists == this@BasketballPlayersStatisticItem.userBean.assists &&
                    this.userBean.statsPoints == this@BasketballPlayersStatisticItem.userBean.statsPoints &&
                    this.userBean.rebounds == this@BasketballPlayersStatisticItem.userBean.rebounds &&
                    this.userBean.fieldGoalsMade == this@BasketballPlayersStatisticItem.userBean.fieldGoalsMade &&
                    this.userBean.fieldGoalsMade2 == this@BasketballPlayersStatisticItem.userBean.fieldGoalsMade2 &&
                    this.userBean.fieldGoalsMade3 == this@BasketballPlayersStatisticItem.userBean.fieldGoalsMade3 &&
                    this.userBean.fieldGoalsAttempted == this@BasketballPlayersStatisticItem.userBean.fieldGoalsAttempted &&
                    this.userBean.fieldGoalsAttempted2 == this@BasketballPlayersStatisticItem.userBean.fieldGoalsAttempted2 &&
                    this.userBean.fieldGoalsAttempted3 == this@BasketballPlayersStatisticItem.userBean.fieldGoalsAttempted3 &&
                    this.userBean.isActive == this@BasketballPlayersStatisticItem.userBean.isActive &&
                    this.userBean.teamName == this@BasketballPlayersStatisticItem.userBean.teamName &&
                    this.userBean.role == this@BasketballPlayersStatisticItem.userBean.role &&
                    this.isLast == this@BasketballPlayersStatisticItem.isLast
        }
        return isTheSame
    }

    private fun setPlayer(binding: ItemBasketballPlayersStatisticBinding) {
        with(binding) {
            // The photo is cropped to a circle. The placeholder shows while the image loads, and
            // Glide uses the fallback drawable when the photo model is null.
            GlideApp.with(root.context)
                .load(userBean.user?.photo)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(PresentationR.drawable.ic_placeholder_user)
                .fallback(PresentationR.drawable.ic_placeholder_user)
                .into(avatar)
            // The position text is set even for inactive players, whose position view setStyles
            // has already hidden.
            position.text = userBean.position.toString()
            // A null user or null groups counts as not a celebrity.
            name.setCelebrityName(userBean.user?.profileName, userBean.user?.groups?.isCelebrity() ?: false)
        }
    }

    private fun setStyles(binding: ItemBasketballPlayersStatisticBinding) {
        with(binding) {
            // Both branches set the same eleven views: name plus the ten stat fields, in both the
            // short and the detailed set. Because rows are recycled, any view left out of one
            // branch would keep the style of the previous player bound to this row.
            if (!userBean.isActive) {
                position.gone()
                xMark.show()
                topIndicator.invisible()
                // Inactive rows use the secondary text style to show they are inactive, and the X
                // mark replaces the position number.
                TextViewCompat.setTextAppearance(name, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(mp, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(pts, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(ast, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(reb, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(fgm, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(pa2, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(pm2, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(pm3, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(pa3, PresentationR.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(fga, PresentationR.style.Base_Regular_Secondary)
            } else {
                position.show()
                xMark.gone()
                topIndicator.show()
                TextViewCompat.setTextAppearance(name, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(mp, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(pts, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(ast, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(reb, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(fgm, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(pm2, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(pa2, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(pm3, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(pa3, PresentationR.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(fga, PresentationR.style.Base_Regular_Primary)
            }
        }

    }

    /**
     * For a mode other than FAN, BIG_FIVE and NATIONAL nothing is touched, so team name, fan club
     * name, role and dot keep whatever an earlier bind left.
     */
    private fun setInfoByMode(view: ItemBasketballPlayersStatisticBinding) {
        with(view) {
            when(mode) {
                TournamentMode.FAN -> {
                    teamName.gone()
                    fanClubName.show()
                    // A blank or null shortName clears the text.
                    if (!userBean.shortName.isNullOrBlank()) {
                        // The short name is passed as the argument of a format resource rather
                        // than shown raw.
                        fanClubName.text = root.context.getString(R.string.common_string_with_hooks_format, userBean.shortName)
                    } else {
                        fanClubName.text = ""
                    }
                    topIndicator.show()
                    // A null isInTop clears the dot background.
                    userBean.isInTop?.let {
                        if (it) {
                            this.topIndicator.setBackgroundResource(R.drawable.shape_dot_green)
                        } else {
                            this.topIndicator.setBackgroundResource(R.drawable.shape_dot_grey)
                        }
                    } ?: run { topIndicator.background = null }
                }
                // The role icon is set only in these modes; FAN mode leaves the role view as it
                // was.
                TournamentMode.BIG_FIVE, TournamentMode.NATIONAL -> {
                    fanClubName.gone()
                    // A blank or null team name hides the view as well as clearing it, so no empty
                    // gap remains.
                    if (!userBean.teamName.isNullOrBlank()) {
                        teamName.show()
                        teamName.text = userBean.teamName
                    } else {
                        teamName.gone()
                        teamName.text = ""
                    }
                    topIndicator.gone()
                    setUserRole(view)
                }
                else -> {}
            }
        }
    }

    /**
     * Short mode shows the avatar and the matches, points, assists and rebounds columns. Detailed
     * mode hides the avatar and shows the field-goal made and attempted columns overall, for twos
     * and for threes.
     */
    private fun setInfoShortOrLong(view: ItemBasketballPlayersStatisticBinding) {
        with(view) {
            if (isShort) {
                avatarContainer.show()
                shortInfo.show()
                detailInfo.gone()
                // Matches played, points and assists are written with toString directly; the other
                // counts are first defaulted to zero.
                mp.text = userBean.matchesPlayed.toString()
                pts.text = userBean.statsPoints.toString()
                ast.text = userBean.assists.toString()
                // A null rebound count shows as "0" rather than "null".
                reb.text = (userBean.rebounds ?: 0).toString()
            } else {
                avatarContainer.gone()
                detailInfo.show()
                shortInfo.gone()
                // Each nullable field-goal count shows as "0" when missing; for example a null
                // fieldGoalsMade3 with fieldGoalsAttempted3 of 4 shows 0 and 4.
                fgm.text = (userBean.fieldGoalsMade ?: 0).toString()
                pm2.text = (userBean.fieldGoalsMade2 ?: 0).toString()
                pm3.text = (userBean.fieldGoalsMade3 ?: 0).toString()
                fga.text = (userBean.fieldGoalsAttempted ?: 0).toString()
                pa2.text = (userBean.fieldGoalsAttempted2 ?: 0).toString()
                pa3.text = (userBean.fieldGoalsAttempted3 ?: 0).toString()
            }
        }
    }

    private fun setUserRole(view: ItemBasketballPlayersStatisticBinding) {
        // Only VICE_CAPTAIN and CAPTAIN get an icon. Any other role, including null, hides the
        // view so a recycled row does not keep the previous player's icon.
        when(userBean.role) {
            Role.VICE_CAPTAIN -> {
                view.role.show()
                view.role.setImageResource(PresentationR.drawable.ic_status_assistent)
            }
            Role.CAPTAIN -> {
                view.role.show()
                view.role.setImageResource(PresentationR.drawable.ic_status_capitan)
            }
            else -> {
                view.role.gone()
            }
        }
    }
}
