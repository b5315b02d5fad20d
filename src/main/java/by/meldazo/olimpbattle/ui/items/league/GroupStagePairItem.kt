/*
 * Renders one row of a league group-stage table that shows two teams side by side, and maps
 * touches on that row to a team or a calendar entry. renderView binds the layout, stores four
 * views in fields, then fills names and avatars, mode-dependent stats, rewards and result
 * indicators. checkPosition reads those stored views for hit testing, so its geometry only
 * reflects a row after renderView has run on it. Each renderView call overwrites the stored views
 * with those of the view just bound.
 */
package by.meldazo.olimpbattle.ui.items.league

import android.view.View

import androidx.core.content.ContextCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ViewGroupStagePairBinding
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsPairBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

/**
 * The mode decides which stat columns are shown and whether a tap on a line's content returns the
 * team or the pair's calendarId.
 */
class GroupStagePairItem(val pairBean: LeagueStandingsPairBean,
                         private val mode: TournamentMode) : BaseListItem, ClickableDecorator {

    override val viewId = R.layout.view_group_stage_pair

    /**
     * These hold views of the most recently bound layout for checkPosition; they stay null until
     * renderView runs, and checkPosition then falls back to zero coordinates.
     */
    private var team1Avatar: View? = null
    private var team1Line: View? = null
    private var team2Avatar: View? = null
    private var team2Line: View? = null

    override fun renderView(view: View, positionInAdapter: Int) {
        with(ViewGroupStagePairBinding.bind(view)) {
            // initView stores the views checkPosition needs; the setters after it each write
            // separate views and do not depend on one another.
            initView(this)
            setPairInfo(this)
            setPairResults(this)
            setReward(this)
            setIndicator(this)
        }
    }

    private fun initView(binding: ViewGroupStagePairBinding) {
        team1Line = binding.team1Line
        team2Line = binding.team2Line
        team1Avatar = binding.team1Avatar
        team2Avatar = binding.team2Avatar
    }

    private fun setPairInfo(binding: ViewGroupStagePairBinding) {
        // Glide circle-crops each team photo; the placeholder shows while loading and the fallback
        // when the photo model is null.
        GlideApp
            .with(binding.root)
            .load(pairBean.team1.photo)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
            .into(binding.team1Avatar)

        GlideApp
            .with(binding.root)
            .load(pairBean.team2.photo)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_team)
            .into(binding.team2Avatar)

        binding.team1Name.text = pairBean.team1.name
        binding.team2Name.text = pairBean.team2.name
    }

    private fun setPairResults(binding: ViewGroupStagePairBinding) {
        // FAN relabels the goals column as goals-for and fills the second column with
        // goalsAgainst, BIG_FIVE hides the second column, and every other mode shows gPts there.
        when (mode) {
            TournamentMode.FAN -> {
                binding.team1Gpts.show()
                binding.team2Gpts.show()
                binding.team1GoalsTitle.text = binding.root.context.getString(R.string.league_group_gfor_title)
                binding.team2GoalsTitle.text = binding.root.context.getString(R.string.league_group_gfor_title)
                binding.team1GptsTitle.text = binding.root.context.getString(R.string.league_group_gagainst_title)
                binding.team2GptsTitle.text = binding.root.context.getString(R.string.league_group_gagainst_title)
                binding.team1GptsText.text = pairBean.team1.goalsAgainst.toString()
                binding.team2GptsText.text = pairBean.team2.goalsAgainst.toString()
            }
            TournamentMode.BIG_FIVE -> {
                // The second column is hidden here, so its title and text are left unchanged in
                // this branch.
                binding.team1Gpts.gone()
                binding.team2Gpts.gone()
                binding.team1GoalsTitle.text = binding.root.context.getString(com.ixdezo.legacy.strings.R.string.career_table_column_goals)
                binding.team2GoalsTitle.text = binding.root.context.getString(com.ixdezo.legacy.strings.R.string.career_table_column_goals)
            }
            else -> {
                binding.team1Gpts.show()
                binding.team2Gpts.show()
                binding.team1GoalsTitle.text = binding.root.context.getString(com.ixdezo.legacy.strings.R.string.career_table_column_goals)
                binding.team2GoalsTitle.text = binding.root.context.getString(com.ixdezo.legacy.strings.R.string.career_table_column_goals)
                binding.team1GptsTitle.text = binding.root.context.getString(R.string.league_group_gpts_title)
                binding.team2GptsTitle.text = binding.root.context.getString(R.string.league_group_gpts_title)
                binding.team1GptsText.text = pairBean.team1.gPts.toString()
                binding.team2GptsText.text = pairBean.team2.gPts.toString()
            }
        }
        // Goals and points are filled the same way in every mode.
        binding.team1GoalsText.text = pairBean.team1.goals.toString()
        binding.team2GoalsText.text = pairBean.team2.goals.toString()
        binding.team1PtsText.text = pairBean.team1.points.toString()
        binding.team2PtsText.text = pairBean.team2.points.toString()
    }

    private fun setReward(binding: ViewGroupStagePairBinding) {
        // Both branches write the text, so a reused view never keeps an older reward; a non-null
        // reward is formatted and inserted into the coins string, and a null one hides the block.
        if (pairBean.team1.reward != null) {
            binding.team1Reward.show()
            binding.team1RewardText.text = binding.root.context.getString(R.string.common_coins, pairBean.team1.reward!!.format())
        } else {
            binding.team1RewardText.text = ""
            binding.team1Reward.gone()
        }
        if (pairBean.team2.reward != null) {
            binding.team2Reward.show()
            binding.team2RewardText.text = binding.root.context.getString(R.string.common_coins, pairBean.team2.reward!!.format())
        } else {
            binding.team2RewardText.text = ""
            binding.team2Reward.gone()
        }
    }

    private fun setIndicator(binding: ViewGroupStagePairBinding) {
        // Indicator visibility follows isProcessed, while the colour below is set whether or not
        // the indicator is shown.
        binding.team1ResultIndicator.show(pairBean.isProcessed, true)
        binding.team2ResultIndicator.show(pairBean.isProcessed, true)
        // Colours come from gPts in every mode, including FAN, where that column displays
        // goalsAgainst instead. For gPts 3 against 1, team 1 gets positive_foreground and team 2
        // transparent. Equal values give both icon_secondary.
        if (pairBean.team1.gPts > pairBean.team2.gPts) {
            binding.team1ResultIndicator.setBackgroundColor(ContextCompat.getColor(binding.root.context, by.valrerex.legacy.presentation.R.color.positive_foreground))
            binding.team2ResultIndicator.setBackgroundColor(ContextCompat.getColor(binding.root.context, android.R.color.transparent))
        } else if (pairBean.team1.gPts == pairBean.team2.gPts) {
            binding.team1ResultIndicator.setBackgroundColor(ContextCompat.getColor(binding.root.context, by.valrerex.legacy.presentation.R.color.icon_secondary))
            binding.team2ResultIndicator.setBackgroundColor(ContextCompat.getColor(binding.root.context, by.valrerex.legacy.presentation.R.color.icon_secondary))
        } else if(pairBean.team1.gPts < pairBean.team2.gPts){
            binding.team1ResultIndicator.setBackgroundColor(ContextCompat.getColor(binding.root.context, android.R.color.transparent))
            binding.team2ResultIndicator.setBackgroundColor(ContextCompat.getColor(binding.root.context, by.valrerex.legacy.presentation.R.color.positive_foreground))
        }else{
            binding.team1ResultIndicator.setBackgroundColor(ContextCompat.getColor(binding.root.context, android.R.color.transparent))
            binding.team2ResultIndicator.setBackgroundColor(ContextCompat.getColor(binding.root.context, android.R.color.transparent))
        }
    }

    /**
     * For FAN, BIG_FIVE and NATIONAL, a content tap yields the pair's calendarId rather than a
     * team.
     */
    private fun isFanBigOrNational() = mode == TournamentMode.FAN || mode == TournamentMode.BIG_FIVE || mode == TournamentMode.NATIONAL

    // Touches above the second team's line belong to team 1; within a line, the avatar area opens the team itself
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        // The touch x is turned into a position inside the line by subtracting the line's x, then
        // tested against the avatar's inclusive x range. For example, with team1Line.x = 16,
        // avatar x = 8 and width = 40, a touch at x = 50 gives 34, which falls in [8, 48] and
        // returns AVATAR with team 1. With no stored views, team2Line counts as y = 0, so any
        // touch with y ≥ 0 goes to the team 2 branch.
        return if (y < (team2Line?.y ?: 0f)) {
            val avatarStartPoint = (team1Avatar?.x ?: 0f)
            val avatarEndPoint = avatarStartPoint + (team1Avatar?.width ?: 0)
            val touchPoint = x - (team1Line?.x ?: 0f)
            if (avatarStartPoint <= touchPoint && touchPoint <= avatarEndPoint) ClickableDecorator.Position.AVATAR to pairBean.team1
            else ClickableDecorator.Position.CONTENT to if (isFanBigOrNational()) pairBean.calendarId else pairBean.team1
        } else {
            // This mirrors the team 1 branch, using team 2's line and avatar.
            val avatarStartPoint = (team2Avatar?.x ?: 0f)
            val avatarEndPoint = avatarStartPoint + (team2Avatar?.width ?: 0)
            val touchPoint = x - (team2Line?.x ?: 0f)
            if (avatarStartPoint <= touchPoint && touchPoint <= avatarEndPoint) ClickableDecorator.Position.AVATAR to pairBean.team2
            else ClickableDecorator.Position.CONTENT to if (isFanBigOrNational()) pairBean.calendarId else pairBean.team2
        }
    }

    /**
     * Every vertical position is accepted, so all touch handling is left to checkPosition.
     */
    override fun checkTouchEvent(y: Float) = true
}
