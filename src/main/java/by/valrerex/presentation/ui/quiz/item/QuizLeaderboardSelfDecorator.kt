/*
 * Draws the current user's leaderboard row as a highlighted copy in QuizLeaderboardItem's layout,
 * with an accent background and on-accent text colors. It keeps one lazily inflated binding,
 * matches rows to the inherited item by userId and compares them by position, while prepareContent
 * fills the binding and redraws decorations once the avatar loads.
 */
package by.valrerex.presentation.ui.quiz.item

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemQuizLeaderboardBinding
import by.valrerex.presentation.common.decorators.BaseSelfDecorator
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.addListeners
import by.valrerex.presentation.viewstate.quiz.QuizLeaderboardItemViewState
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class QuizLeaderboardSelfDecorator :
    BaseSelfDecorator<ItemQuizLeaderboardBinding, QuizLeaderboardItemViewState>(),
    ClickableDecorator {

    override var binding: ItemQuizLeaderboardBinding? = null

    override fun inflateHeaderView(parent: RecyclerView) {
        // The binding is created once and reused afterwards, so the parent passed in later calls
        // is ignored.
        if (binding != null) return
        binding = ItemQuizLeaderboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun isDecoratorItem(viewState: QuizLeaderboardItemViewState?): Boolean {
        // Rows match on userId alone; when both sides are null, the comparison is null == null and
        // counts as a match.
        return item?.userId == viewState?.userId
    }

    override fun isAfter(viewState: QuizLeaderboardItemViewState?): Boolean {
        // A missing position counts as -1. For example, an item at position 5 against a row at 3
        // gives true, while a null item is never after any row.
        return (item?.position ?: -1L) > (viewState?.position ?: -1L)
    }

    override fun prepareContent(
        binding: ItemQuizLeaderboardBinding,
        parent: RecyclerView?,
        viewState: QuizLeaderboardItemViewState
    ) {
        // Styling is reapplied on every call, so the shared binding always shows the highlight
        // colors.
        binding.root.setBackgroundResource(R.drawable.shape_rectangle_rounded_8dp)
        binding.root.setBackgroundTintById(R.color.accent_primary)
        binding.tvName.setTextColorById(R.color.on_accent_primary)
        binding.tvPoints.setTextColorById(R.color.on_accent_primary)
        binding.tvPlace.setTextColorById(R.color.on_accent_primary)
        binding.tvResult.setTextColorById(R.color.on_accent_secondary)
        binding.tvTeamName.setTextColorById(R.color.on_accent_secondary)
        binding.tvName.text = viewState.name
        binding.tvTeamName.text = viewState.teamName

        Glide.with(binding.root.context)
            .load(viewState.img)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo)
            // Redraw the decoration once the avatar is ready
            .addListeners({
                // The image finishes loading asynchronously, and the decoration already drawn
                // would keep the placeholder until the list redraws it; when parent is null,
                // nothing is invalidated.
                parent?.invalidateItemDecorations()
                false
            })
            .into(binding.ivAvatar)

        binding.tvPlace.text = binding.root.context.getString(
            R.string.format_number_dot,
            viewState.place
        )
        binding.tvResult.text = viewState.rightAnswers
        binding.tvPoints.text = viewState.points
    }

    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        return ClickableDecorator.Position.CONTENT to item
    }
}
