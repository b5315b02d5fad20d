package by.meldazo.olimpbattle.fragments.tournaments.playoff

/**
 * A play-off pager page's kind (AdapterItem.type): the qualification, a stage before the final, or
 * the final.
 */
sealed class AdapterItemType

object Qualification : AdapterItemType()

data class Stage(val stage: Int) : AdapterItemType() {
    /** The players still in at this stage: the play-off's size halved for each stage before it. */
    fun numOfPlayers(playoff: Int): Int = playoff shr (stage - 1)
}

object Final : AdapterItemType()
