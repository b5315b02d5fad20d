/*
 * Converts paid-promotion participants and tennis orgs into their parcelable view states, copying
 * fields straight across. It also supplies placeholder values when there is nothing to map.
 */
package by.valrerex.presentation.viewstate.paid_promotion

import by.valrerex.domain.models.paid_promotion.PromotionParticipant
import by.valrerex.domain.models.paid_promotion.TennisOrgParticipants
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/** A bid's participant (written from FilterablePaidPromotionViewStateMapper's calls). */
class PromotionParticipantViewStateMapper @Inject constructor() : Mapper<PromotionParticipant, PromotionParticipantViewState> {
    override fun invoke(from: PromotionParticipant) = PromotionParticipantViewState(from.id, from.name, from.image)

    /**
     * This is the placeholder ActiveBidViewStateMapper uses for a bid without a participant. Its
     * id is -1, so such a bid is marked as the user's team only when userTeamId is -1.
     */
    fun emptyParticipant() = PromotionParticipantViewState(-1, "", null)
}

/** A bid's tennis pair; a bid without one gets an empty pair. */
class TennisOrgParticipantsViewStateMapper @Inject constructor() : Mapper<TennisOrgParticipants?, TennisOrgParticipantsViewState> {
    /**
     * A null input or null field falls back to -1 for ids and an empty string for texts, so the
     * view state never holds null. Contestant ids are converted with toLong().
     */
    override fun invoke(from: TennisOrgParticipants?) = TennisOrgParticipantsViewState(
        id = from?.id ?: -1L,
        contestant1Id = from?.contestant1Id?.toLong() ?: -1L,
        contestant1Name = from?.contestant1Name.orEmpty(),
        contestant2Id = from?.contestant2Id?.toLong() ?: -1L,
        contestant2Name = from?.contestant2Name.orEmpty(),
        photo = from?.photo.orEmpty(),
    )
}
