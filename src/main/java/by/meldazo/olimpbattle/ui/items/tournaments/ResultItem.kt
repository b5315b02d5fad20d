/*
 * Binds one row of a double-elimination results list to a reused view. It first reads the fields
 * every ResultItemViewState carries: indicator colour, position, coins and avatar placeholder. It
 * then fills the name, avatar and team line according to which variant the state is. Rows for a
 * real participant are highlighted when that participant is the current user or the current team,
 * while grand-final and game placeholder rows show only a label. Text styles and the avatar click
 * action are set last. Since views are recycled, each render resets every field it touches, and
 * the card's default background is kept in the card's tag.
 */
package by.meldazo.olimpbattle.ui.items.tournaments

import android.content.res.ColorStateList
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemResultDoubleEliminationBinding
import by.valrerex.presentation.extensions.getColorFromAttr
import by.valrerex.presentation.extensions.setCelebrityName
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.groups.isCelebrity
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.DoubleTennisParticipant
import by.meldazo.olimpbattle.beans.tournament.TeamParticipant
import by.meldazo.olimpbattle.beans.tournament.UserParticipant
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.extensions.getOrdinalInt
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

/**
 * myId and teamId are the only inputs to the highlight test, and each is compared only when it is
 * non-null. The three lambdas are called solely from the avatar click listener.
 */
class ResultItem(
    val myId: Long?,
    val teamId: Long?,
    val viewState: ResultItemViewState,
    val openUser: (UserBean) -> Unit,
    val openTeam: (TeamBean, Boolean) -> Unit,
    val openEliminationPredictions: (Long?, Boolean, String, Bracket, BracketTab) -> Unit
) : BaseListItem {

    override val viewId: Int
        get() = R.layout.item_result_double_elimination

    /**
     * The order of steps is: shared fields, then the variant-specific text and avatar data, then
     * the card background, avatar load, team line, text styles and finally the click listener.
     * Later steps rely on avatarUrl, teamName and highlight, which are filled in by the when
     * block.
     */
    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemResultDoubleEliminationBinding.bind(view)
        val resources = view.resources
        val circleColorId = viewState.indicatorHighlightColorRes
        val position = viewState.position
        val coins = viewState.coins
        val photoPlaceholderId = viewState.photoPlaceholderRes
        // A null colour makes the indicator invisible rather than gone, so it still takes its
        // space and rows stay aligned.
        if (circleColorId != null) {
            binding.circleIndicator.show()
            binding.circleIndicator.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    circleColorId
                )
            )
        } else {
            binding.circleIndicator.invisible()
        }
        // A null position shows the common_sharp string in place of a number.
        binding.position.text = position?.toString()
            ?: binding.root.context.getString(by.valrerex.legacy.presentation.R.string.common_sharp)
        binding.coins.text = binding.root.context.getString(R.string.common_coins, coins.format())

        // These are the defaults for placeholder rows. A null avatarUrl lets Glide show the
        // fallback image, a null teamName hides the team line, and highlight stays false.
        var avatarUrl: String? = null
        var teamName: String? = null
        var highlight = false
        when (viewState) {
            is ResultItemViewState.GrandFinalWinner -> {
                binding.name.text = resources.getString(R.string.double_elimination_grand_final_winner)
            }
            is ResultItemViewState.GrandFinalLoser -> {
                binding.name.text = resources.getString(R.string.double_elimination_grand_final_loser)
            }
            is ResultItemViewState.GamePlaceholder -> {
                // isWinner picks the winner or the loser format. Both formats receive the game
                // number after it has passed through getOrdinalInt.
                binding.name.text = when (viewState.gameParticipant.isWinner) {
                    true -> resources.getString(
                        com.ixdezo.legacy.strings.R.string.playoff_game_winner_format,
                        getOrdinalInt(binding.root.context, viewState.gameParticipant.game)
                    )
                    false -> resources.getString(
                        com.ixdezo.legacy.strings.R.string.playoff_game_loser_format,
                        getOrdinalInt(binding.root.context, viewState.gameParticipant.game)
                    )
                }
            }
            is ResultItemViewState.Participant -> {
                val participant = viewState.participant
                when (participant) {
                    is UserParticipant -> {
                        avatarUrl = participant.userBean.photo
                        binding.name.setCelebrityName(participant.userBean.profileName, participant.userBean.isCelebrity)
                        // A user without a team name gets the common_action_minus string, so the
                        // team line stays visible for user rows. Team participants leave teamName
                        // null, which hides that line.
                        teamName = participant.userBean.teamName ?: resources.getString(by.valrerex.legacy.presentation.R.string.common_action_minus)
                        // A null myId never highlights a row, even if the user's id is also null.
                        highlight = myId != null && participant.userBean.id == myId
                    }
                    is TeamParticipant -> {
                        avatarUrl = participant.teamBean.photo
                        binding.name.text = participant.teamBean.name
                        highlight = teamId != null && participant.teamBean.id == teamId
                    }
                    is DoubleTennisParticipant -> {
                        avatarUrl = participant.user.photo
                        binding.name.text = participant.user.contestant1Name
                        teamName = participant.user.contestant2Name ?: resources.getString(by.valrerex.legacy.presentation.R.string.common_action_minus)
                        // The row is highlighted when the current user is either of the two
                        // contestants.
                        highlight = (myId != null && participant.user.contestant1Id == myId) || (myId != null && participant.user.contestant2Id == myId)
                    }
                }
            }
        }

        // The background changes only when the root view is a CardView; otherwise the highlight
        // shows only through the white text styles below. The card's own colour is kept so that
        // rows without the highlight get it back.
        (view as? CardView)?.let { card ->
            val defaultColor = card.tag as? ColorStateList
                ?: card.cardBackgroundColor.also { if (card.tag == null) card.tag = it }
            // The highlight colour comes from the theme's colorPrimary attribute, so it follows
            // the active theme rather than a fixed colour resource.
            if (highlight) {
                card.setCardBackgroundColor(
                    binding.root.context.getColorFromAttr(
                        androidx.appcompat.R.attr.colorPrimary
                    )
                )
            } else {
                card.setCardBackgroundColor(defaultColor)
            }
        }

        // The circle crop applies to the loaded photo. The placeholder shows while loading, and
        // the fallback shows when avatarUrl is null, which is always the case for placeholder
        // rows.
        GlideApp.with(binding.root.context)
            .load(avatarUrl)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(photoPlaceholderId)
            .fallback(photoPlaceholderId)
            .into(binding.avatar)

        // The text is cleared as well as the view being hidden, so a recycled row cannot later
        // show a previous participant's team.
        if (teamName == null) {
            binding.team.text = ""
            binding.team.gone()
        } else {
            binding.team.text = teamName
            binding.team.show()
        }
        binding.coins.text = binding.root.context.getString(R.string.common_coins, coins.format())

        // Styles are applied on every render because a recycled view would otherwise keep the
        // white highlight styles of an earlier row. Participant rows use the primary styles, and
        // placeholder rows use the secondary styles.
        when (viewState) {
            is ResultItemViewState.Participant -> {
                TextViewCompat.setTextAppearance(binding.position, by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(binding.name, by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(binding.team, by.valrerex.legacy.presentation.R.style.Base_Regular_Primary)
                TextViewCompat.setTextAppearance(binding.coins, by.valrerex.legacy.presentation.R.style.Secondary_Regular_Accent)
            }
            is ResultItemViewState.GamePlaceholder,
            is ResultItemViewState.GrandFinalWinner,
            is ResultItemViewState.GrandFinalLoser -> {
                TextViewCompat.setTextAppearance(binding.position, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(binding.name, by.valrerex.legacy.presentation.R.style.Base_Regular_Secondary)
                TextViewCompat.setTextAppearance(binding.team, by.valrerex.legacy.presentation.R.style.Secondary_Regular_Secondary)
                TextViewCompat.setTextAppearance(binding.coins, by.valrerex.legacy.presentation.R.style.Secondary_Regular_Secondary)
            }
        }

        // This runs after the base styles so that the white appearance overrides them. Swapping
        // the two blocks would lose the highlight text colour.
        if (highlight) {
            TextViewCompat.setTextAppearance(binding.position, by.valrerex.legacy.presentation.R.style.Base_Regular_White)
            TextViewCompat.setTextAppearance(binding.name, by.valrerex.legacy.presentation.R.style.Base_Regular_White)
            TextViewCompat.setTextAppearance(binding.team, by.valrerex.legacy.presentation.R.style.Base_Regular_White)
            TextViewCompat.setTextAppearance(binding.coins, by.valrerex.legacy.presentation.R.style.Base_Regular_White)
        }

        // The listener is replaced on each render and captures this item's viewState, so a reused
        // view never acts on an old row. Placeholder rows have no participant, so a tap on them
        // does nothing.
        binding.avatar.setOnClickListener {
            val participant = (viewState as? ResultItemViewState.Participant)?.participant

            if (participant is UserParticipant) {
                // Tapping your own avatar opens your predictions, but only when both bracket and
                // bracketTab are present. Otherwise the tap is ignored, and openUser is not called
                // either.
                if (myId != null && myId == participant.userBean.id) {
                    if (viewState.bracket != null && viewState.bracketTab != null) {
                        openEliminationPredictions(
                            myId,
                            true,
                            binding.avatar.resources.getString(com.ixdezo.legacy.strings.R.string.predictions_my_title),
                            viewState.bracket!!,
                            viewState.bracketTab!!
                        )
                    }
                } else {
                    openUser(participant.userBean)
                }
            } else if (participant is TeamParticipant) {
                // The flag tells openTeam whether this is the current team, using the same test as
                // the highlight.
                openTeam(participant.teamBean, teamId != null && participant.teamBean.id == teamId)
            } else if (participant is DoubleTennisParticipant) {
                // Double tennis participants have no click action
            }
        }
    }
}
