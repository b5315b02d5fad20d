package by.meldazo.olimpbattle.ui.items.tournaments

import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab

/**
 * A place of a double elimination's result ([ResultItem]): who holds it, or, before it is played,
 * the grand final's winner or loser, or a game's winner or loser. [backgroundColor] colours the
 * place's indicator, [coins] holds the coins the place wins, [imgResId] the avatar's
 * placeholder; [bracket] and [bracketTab] lead to the predictions of the game that decided it.
 */
sealed class ResultItemViewState(
    val backgroundColor: Int?,
    val coins: Int,
    val imgResId: Int,
    val bracket: Bracket?,
    val bracketTab: BracketTab?,
) {
    val indicatorHighlightColorRes: Int? get() = backgroundColor
    val photoPlaceholderRes: Int get() = imgResId
    open val position: Int? get() = null

    class Participant(
        backgroundColor: Int?,
        val participant: by.meldazo.olimpbattle.beans.tournament.Participant,
        val positionId: Int?,
        coins: Int,
        imgResId: Int,
        bracket: Bracket?,
        bracketTab: BracketTab?,
    ) : ResultItemViewState(backgroundColor, coins, imgResId, bracket, bracketTab) {
        override val position: Int? get() = positionId
    }

    class GrandFinalWinner(
        val completed: Boolean?,
        backgroundColor: Int?,
        coins: Int,
        imgResId: Int,
        bracket: Bracket?,
        bracketTab: BracketTab?,
    ) : ResultItemViewState(backgroundColor, coins, imgResId, bracket, bracketTab)

    class GrandFinalLoser(
        val completed: Boolean?,
        backgroundColor: Int?,
        coins: Int,
        imgResId: Int,
        bracket: Bracket?,
        bracketTab: BracketTab?,
    ) : ResultItemViewState(backgroundColor, coins, imgResId, bracket, bracketTab)

    class GamePlaceholder(
        val completed: Boolean?,
        val gameParticipant: StageItem.GameParticipant,
        val gameParticipantTeam: StageItem.GameParticipant?,
        coins: Int,
        imgResId: Int,
        bracket: Bracket?,
        bracketTab: BracketTab?,
    ) : ResultItemViewState(null, coins, imgResId, bracket, bracketTab)
}
