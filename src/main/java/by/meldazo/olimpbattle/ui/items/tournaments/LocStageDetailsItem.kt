/*
 * Renders one match of a tournament stage as a list row. renderView picks the date label and its
 * colour, loads both club logos, styles the score from the view state, and dims any logo whose
 * club is not flagged as the winner. recycleView clears both Glide requests when the row leaves
 * use.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemLocStageDetailsBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocStageDetailsDialogViewState
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

class LocStageDetailsItem(
        override val viewState: LocStageDetailsDialogViewState.MatchViewState,
) : BaseListItem<ItemLocStageDetailsBinding, LocStageDetailsDialogViewState.MatchViewState> {
    override val viewId: Int
        get() = R.layout.item_loc_stage_details

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> ItemLocStageDetailsBinding
        get() = ItemLocStageDetailsBinding::inflate

    override fun renderView(
        binding: ItemLocStageDetailsBinding,
        positionInAdapter: Int,
    ) {
        // Branch order matters. A live match shows the live label even when its date is not exact.
        // The BIG_FIVE inexact case has to come before the general inexact case, or it would never
        // be reached.
        when {
            viewState.isLive -> {
                binding.date.setTextColorById(by.valrerex.legacy.presentation.R.color.negative_foreground)
                binding.date.setText(com.ixdezo.legacy.strings.R.string.common_live)
            }

            !viewState.isDateExact && viewState.tournamentMode == TournamentMode.BIG_FIVE -> {
                binding.date.setTextColorById(by.valrerex.legacy.presentation.R.color.text_secondary)
                // The raw template is read without format arguments, and its "%s" placeholder is
                // removed instead of being filled with the date. Only the surrounding text is
                // shown, trimmed of the space left behind.
                binding.date.text = binding.root.context
                    .getString(R.string.fan_non_exact_date).replace("%s", "").trim()
            }

            !viewState.isDateExact -> {
                binding.date.setTextColorById(by.valrerex.legacy.presentation.R.color.text_secondary)
                // For other modes, the inexact date is passed as the format argument, so the same
                // template shows the date inside it.
                binding.date.text =
                    binding.root.context.getString(R.string.fan_non_exact_date, viewState.date)
            }

            else -> {
                binding.date.setTextColorById(by.valrerex.legacy.presentation.R.color.text_secondary)
                binding.date.text = viewState.date
            }
        }

        // The placeholder shows while the logo loads. The fallback is used when clubImg1 is null,
        // so a missing logo still fills the slot.
        GlideApp.with(binding.img1)
            .load(viewState.clubImg1)
            .isCircled(viewState.isCircledImg)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .into(binding.img1)

        GlideApp.with(binding.img2)
            .load(viewState.clubImg2)
            .isCircled(viewState.isCircledImg)
            .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
            .into(binding.img2)

        // The score colours are resource ids from the view state, so each match can choose its own
        // highlight.
        binding.score.setBackgroundTintById(viewState.scoreBackgroundColor)
        binding.score.setTextColorById(viewState.scoreTexColor)
        binding.score.text = viewState.score

        // Winner logos stay fully opaque and the others drop to 0.4. If neither flag is set, both
        // logos are dimmed.
        binding.img1.alpha = if (viewState.isWinnerClub1) 1f else 0.4f
        binding.img2.alpha = if (viewState.isWinnerClub2) 1f else 0.4f
    }

    override fun recycleView(binding: ItemLocStageDetailsBinding) {
        // Clearing cancels any pending load, so a reused view cannot receive a late image meant
        // for an earlier match.
        GlideApp.with(binding.img1).clear(binding.img1)
        GlideApp.with(binding.img2).clear(binding.img2)
    }
}
