package by.valrerex.presentation.ui.quiz.item

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemQuizLeaderboardBinding
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.extensions.loadImageCircled
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.quiz.QuizLeaderboardItemViewState
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * Leaderboard row. As a ClickableDecorator it treats the whole row as content.
 */
class QuizLeaderboardItem(override val viewState: QuizLeaderboardItemViewState) :
    BaseListItem<ItemQuizLeaderboardBinding, QuizLeaderboardItemViewState>,
    ClickableDecorator {

    override val viewId = R.layout.item_quiz_leaderboard
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ItemQuizLeaderboardBinding =
        ItemQuizLeaderboardBinding::inflate

    override fun renderView(binding: ItemQuizLeaderboardBinding, positionInAdapter: Int) {
        binding.tvName.text = viewState.name
        binding.tvTeamName.text = viewState.teamName

        Glide.with(binding.root.context)
        binding.ivAvatar.loadImageCircled(viewState.img)

        binding.tvPlace.text = binding.root.context.getString(
            R.string.format_number_dot,
            viewState.place
        )
        // Right answers and points are shown exactly as the view state gives them, with no
        // formatting here.
        binding.tvResult.text = viewState.rightAnswers
        binding.tvPoints.text = viewState.points

    }

    /**
     * Any touch point maps to CONTENT, with this row's view state as the click payload.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        return ClickableDecorator.Position.CONTENT to viewState
    }

    /**
     * Touches are accepted at every vertical offset.
     */
    override fun checkTouchEvent(y: Float): Boolean = true

}
