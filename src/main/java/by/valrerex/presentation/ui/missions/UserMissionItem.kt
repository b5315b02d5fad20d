/*
 * Renders one row of the missions list: UserMissionsDialog's adapter maps each UserMissions to
 * this item, which inflates item_user_mission and fills it from viewState alone in renderView.
 */
package by.valrerex.presentation.ui.missions

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.domain.models.missions.MissionsCup
import by.valrerex.domain.models.missions.UserMissions
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemUserMissionBinding
import com.ixdezo.bofp.R as AppR
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/** One mission of a cup: done ones are marked and their bar full, the others show how far they are. */
class UserMissionItem(override val viewState: UserMissions) : BaseListItem<ItemUserMissionBinding, UserMissions> {

    override val viewId: Int
        get() = R.layout.item_user_mission

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemUserMissionBinding
        get() = ItemUserMissionBinding::inflate

    override fun renderView(binding: ItemUserMissionBinding, positionInAdapter: Int) = with(binding) {
        // Only the COMPLETED status counts as done; every other status is drawn as in progress.
        val completed = viewState.status == MissionsCup.CupStatus.COMPLETED
        ivStatusIcon.setImageResource(if (completed) R.drawable.ic_done_green else R.drawable.ic_check_grey)
        tvMissionTitle.text = viewState.title
        tvMissionDescription.text = viewState.description
        // Done missions show target of target whatever progress says; others are capped at target,
        // e.g. progress 7 with target 5 shows 5 of 5.
        val progress = if (completed) viewState.target else viewState.progress.coerceAtMost(viewState.target)
        tvMissionsCounter.text = root.context.getString(AppR.string.user_missions_counter, progress, viewState.target)
        vProgress.setColor(if (completed) Color.parseColor("#2E9E4F") else Color.parseColor("#F5A623"))
        // Percent comes from the capped progress: 3 of 4 gives 75; a target of 0 or less gives 0
        // instead of dividing by it.
        vProgress.setPercent(if (viewState.target > 0) progress * 100f / viewState.target else 0f)
    }
}
