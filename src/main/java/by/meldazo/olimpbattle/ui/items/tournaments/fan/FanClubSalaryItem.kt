/*
 * Binds one salary row. Whether the player is still active decides between the place and the x
 * mark, and it picks the text style of the name and salary. The tournament mode and the list type
 * decide which of the role badge, top dot, club short name and team name appear. Rows match by
 * salary bean id and count as unchanged only when the very same bean instance is passed again.
 */
package by.meldazo.olimpbattle.ui.items.tournaments.fan

import android.view.View

import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemFanClubSalaryBinding
import by.valrerex.legacy.presentation.R as PresentationR
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.tournament.fan.SalaryBean
import by.meldazo.olimpbattle.enumes.Role
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.bumptech.glide.request.RequestOptions
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

/**
 * One player's salary row, drawn as `FanSalaryDecorator` draws its floating copy: the place (or the
 * x mark of a player who left), the player, the salary, the captain's badge in a big five
 * tournament and, for a tournament's salaries, the player's fan club or team.
 */
class FanClubSalaryItem(
    val salaryBean: SalaryBean,
    private val mode: TournamentMode?,
    private val type: SalaryType,
) : BaseListItem {

    override val viewId: Int = R.layout.item_fan_club_salary

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemFanClubSalaryBinding.bind(view)
        // Active players get the primary text style and players who left get the secondary one;
        // both the name and the salary take it.
        val style = if (salaryBean.isActive) PresentationR.style.Base_Regular_Primary else PresentationR.style.Base_Regular_Secondary
        binding.position.show(salaryBean.isActive)
        binding.xMark.show(!salaryBean.isActive)
        // Uses the server's place, and falls back to positionLocal when that is null.
        binding.position.text = (salaryBean.position ?: salaryBean.positionLocal).toString()
        TextViewCompat.setTextAppearance(binding.name, style)
        TextViewCompat.setTextAppearance(binding.salary, style)
        GlideApp.with(view.context)
            .load(salaryBean.photo)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(PresentationR.drawable.ic_placeholder_team)
            .fallback(PresentationR.drawable.ic_placeholder_team)
            .into(binding.avatar)
        binding.name.setCelebrityName(salaryBean.profileName, salaryBean.isCelebrity)
        binding.salary.text = salaryBean.salary.format()
        // The badge shows only in BIG_FIVE mode with a non-null role. A null role leaves the image
        // untouched, but the badge is hidden in that case anyway.
        binding.role.show(mode == TournamentMode.BIG_FIVE && salaryBean.role != null)
        when (salaryBean.role) {
            Role.CAPTAIN -> binding.role.setImageResource(PresentationR.drawable.ic_status_capitan)
            Role.VICE_CAPTAIN -> binding.role.setImageResource(PresentationR.drawable.ic_status_assistent)
            null -> Unit
        }
        val tournament = type == SalaryType.TOURNAMENT
        // The top dot appears only in a tournament list in FAN mode. It is green when the player
        // is in the top and grey when not; when isInTop is null its background is left as it was.
        binding.topIndicator.show(tournament && mode == TournamentMode.FAN)
        salaryBean.isInTop?.let {
            binding.topIndicator.setBackgroundResource(if (it) R.drawable.shape_dot_green else R.drawable.shape_dot_grey)
        }
        // In a FAN-mode tournament list, a non-empty club short name is shown wrapped in the
        // common hooks format string. In BIG_FIVE mode the team name appears instead.
        binding.clubShortName.show(tournament && mode == TournamentMode.FAN && !salaryBean.clubShortName.isNullOrEmpty())
        binding.clubShortName.text = salaryBean.clubShortName?.let {
            view.context.getString(R.string.common_string_with_hooks_format, it)
        }
        binding.teamName.show(tournament && mode == TournamentMode.BIG_FIVE && !salaryBean.teamName.isNullOrEmpty())
        binding.teamName.text = salaryBean.teamName
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean =
        (oldItem as? FanClubSalaryItem)?.salaryBean?.id == salaryBean.id

    /**
     * Compares by identity, not equality, so a new bean carrying the same data is always redrawn.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean =
        (oldItem as? FanClubSalaryItem)?.salaryBean === salaryBean
}
