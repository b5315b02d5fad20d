/*
 * Turns a calendar timeline response and the match arguments into an ordered list of display rows.
 * invoke always starts with a header row and a teams row. It then splits response items into those
 * strictly before and strictly after the match date, sorts each group by date, and sends each item
 * by its type string to getEventItem or getBuffItem. Items with an unknown type, items dated
 * exactly at the match date, and items whose helper returns null are dropped. The small mapping
 * helpers translate status, label and penalty strings into model values, and the injected currency
 * mapper resolves buff currencies.
 */
package com.example.buff_timeline.mapper

import com.ixdezo.api.v2.shemas.fanclub.ContestantBuffResponse
import com.ixdezo.api.v2.shemas.fanclub.GetCalendarTimelineResponseSchema
import com.ixdezo.legacy.strings.R
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.SimpleUserResponseToSimpleUserMapper
import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper
import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.BuffCurrency
import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.model.BuffTargetUser
import com.example.buff_timeline.model.BuffsWithTimelineArgs
import com.example.buff_timeline.model.TimelineArguments

import javax.inject.Inject

class GetCalendarTimelineResponseSchemaToCalendarTimelineMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToBuffGroupMapper: CurrencyTypeWithGroupSchemaToBuffGroupMapper,
    private val simpleUserMapper: SimpleUserResponseToSimpleUserMapper
) : Mapper<BuffsWithTimelineArgs, List<BaseTimeLine>> {
    override fun invoke(from: BuffsWithTimelineArgs): List<BaseTimeLine> {
        val response = from.response
        val timelineArguments = from.timelineArguments
        val result = mutableListOf<BaseTimeLine>()
        // True when at least one item falls after the match date; the before-date loop uses it so
        // that its last buff is marked as the final row only when nothing follows it.
        val showTopSpace = response.any { it.date.after(timelineArguments.date) }
        result.add(BaseTimeLine.HeaderDecorator)
        result.add(
            BaseTimeLine.Teams(
                team1 = timelineArguments.team1,
                team2 = timelineArguments.team2,
                team1TrophyCount = timelineArguments.trophyCount1,
                team2TrophyCount = timelineArguments.trophyCount2,
                score = null,
            )
        )
        // The header and teams rows are added first, so the list is never empty; this marker only
        // tells the view that the response itself had no items.
        if (response.isEmpty()) {
            result.add(BaseTimeLine.Empty)
        }

        // The "before match" separator appears only when there are earlier items; the later group
        // gets no separator of its own.
        if (response.any { it.date.before(timelineArguments.date) })
            result.add(
                BaseTimeLine.Separator(
                    textRes = R.string.timeline_before_match,
                    hasSeparatorLine = true,
                    hasTopLine = false
                )
            )
        // before() is strict, so an item whose date equals the match date lands in neither this
        // list nor afterDate.
        val beforeDate = response.filter { it.date.before(timelineArguments.date) }.sortedBy { it.date }
        // Index of the first EVENT within the sorted before-group, or -1 when there is none; only
        // that item is drawn with a top line.
        val firstEventIndex =
            beforeDate.indexOfFirst { it.type == "EVENT" }
        // Sorting again keeps the same order as beforeDate, so index here matches firstEventIndex
        // and beforeDate.lastIndex.
        beforeDate.sortedBy { it.date }.forEachIndexed { index, it ->
            when (it.type) {
                "EVENT_RESULT" -> {
                    getEventItem(it, false, false, timelineArguments)?.let { eventItem -> result.add(eventItem) }
                }

                "EVENT" -> {
                    getEventItem(it, firstEventIndex == index, false, timelineArguments)?.let {
                        result.add(
                            it
                        )
                    }
                }

                "BUFF" -> {
                    // Earlier buffs always get a top line; the bottom flag is set only on the last
                    // earlier item when no later items exist. For example, with three earlier
                    // items and none later, a buff at index 2 is marked last.
                    getBuffItem(
                        it,
                        timelineArguments,
                        true,
                        index == beforeDate.lastIndex && !showTopSpace,
                        from.buffs
                    )
                        ?.let { buffItem ->
                            result.add(
                                buffItem
                            )
                        }
                }
            }

        }
        val afterDate = response.filter { it.date.after(timelineArguments.date) }.sortedBy { it.date }
        // A later EVENT gets the top line only when the earlier group had no EVENT, so at most one
        // EVENT in the whole list is flagged first.
        val nextEventIndex =
            if (firstEventIndex == -1)
                afterDate.indexOfFirst { it.type == "EVENT" }
            else
                -1
        // Only the last EVENT_RESULT in the later group gets a bottom line; results before the
        // match never do.
        val lastEventIndex =
            afterDate.indexOfLast { it.type == "EVENT_RESULT" }
        afterDate.sortedBy { it.date }.forEachIndexed { index, it ->
            when (it.type) {
                "EVENT_RESULT" -> {
                    getEventItem(it, false, lastEventIndex == index, timelineArguments)?.let {
                        result.add(
                            it
                        )
                    }
                }

                "EVENT" -> {
                    getEventItem(it, nextEventIndex == index, false, timelineArguments)?.let {
                        result.add(
                            it
                        )
                    }
                }

                "BUFF" -> {
                    // result already holds the header and teams rows at this point, so the
                    // top-line argument evaluates to true. The bottom flag is set on the last item
                    // of the later group.
                    getBuffItem(
                        it,
                        timelineArguments,
                        !(index == 0 && result.isEmpty()),
                        index == afterDate.lastIndex,
                        from.buffs
                    )?.let {
                        result.add(
                            it
                        )
                    }
                }
            }

        }
        return result
    }

    /**
     * A null status and any unrecognised string both become Another.
     */
    private fun mapBuffDataStatus(status: String?): BaseTimeLine.Buff.BuffStatus {
        return when (status) {
            null -> BaseTimeLine.Buff.BuffStatus.Another
            "DESTROYED" -> BaseTimeLine.Buff.BuffStatus.Destroyed
            "REFUNDED" -> BaseTimeLine.Buff.BuffStatus.Refunded
            "ERROR" -> BaseTimeLine.Buff.BuffStatus.Error
            else -> BaseTimeLine.Buff.BuffStatus.Another
        }
    }

    /**
     * null and unknown labels fall back to NoLabel, the same value as an explicit "NO_LABEL".
     */
    private fun mapLabelType(from: String?): BuffTargetUser.LabelType {
        return when (from) {
            "INJURY" -> BuffTargetUser.LabelType.Injury
            "NO_LABEL" -> BuffTargetUser.LabelType.NoLabel
            "OFFSIDE" -> BuffTargetUser.LabelType.Offside
            "RED_CARD" -> BuffTargetUser.LabelType.RedCard
            "FORWARD" -> BuffTargetUser.LabelType.Forward
            "RED_CARD_CANCEL" -> BuffTargetUser.LabelType.RedCardCancel
            "INJURY_CANCEL" -> BuffTargetUser.LabelType.InjuryCancel
            "OFFSIDE_CANCEL" -> BuffTargetUser.LabelType.OffsideCancel
            else -> BuffTargetUser.LabelType.NoLabel
        }
    }

    /**
     * Only the currency type from the group mapper's result is kept.
     */
    private fun mapContestantBuff(from: ContestantBuffResponse): BuffCurrency {
        return currencyTypeWithGroupSchemaToBuffGroupMapper(from.currency).type
    }

    /**
     * Builds a buff row, or returns null when the item has no buffData or when no balance in buffs
     * has the resolved currency type. In both cases the buff is left out of the timeline.
     */
    private fun getBuffItem(
        timelineItem: GetCalendarTimelineResponseSchema,
        args: TimelineArguments,
        haveTopLine: Boolean,
        haveBottomLine: Boolean,
        buffs: List<BuffBalance>
    ): BaseTimeLine.Buff? {
        // The return inside the if leaves the whole function, so buffData is non-null after this
        // point.
        val buffData = if (timelineItem.buffData == null) {
            return null
        } else {
            timelineItem.buffData
        }
        // The buff is drawn on the left side when its contestant id matches team1's id.
        val team1 = args.team1.id.toInt() == buffData!!.contestantId
        val buffGroup = buffData.currency?.let {
            currencyTypeWithGroupSchemaToBuffGroupMapper.invoke(
                it
            )
        }
        val buffType = buffs.find {
            it.currency == buffGroup?.type
        } ?: return null
        // The refunded and destroyed buff lists and the target users are each split into two
        // groups: entries with the buff's own contestantId go to the buff side, and all others go
        // to the opposite side. A missing list becomes an empty list.
        return BaseTimeLine.Buff(
            date = timelineItem.date,
            argsDate = args.date,
            buffStatus = mapBuffDataStatus(buffData.status),
            isLeft = team1,
            buff = buffType,
            name = buffData.name ?: "",
            creatorUser = buffData.creator?.let { creator -> simpleUserMapper(creator) },
            refundedBuffsBuffSide = buffData.additionalInfo?.refundedBuffs?.filter { it.contestantId == buffData.contestantId }
                ?.map { mapContestantBuff(it) } ?: listOf(),
            destroyedBuffsBuffSide = buffData.additionalInfo?.destroyedBuffs?.filter { it.contestantId == buffData.contestantId }
                ?.map { mapContestantBuff(it) }
                ?: listOf(),
            refundedBuffsOppositeSide = buffData.additionalInfo?.refundedBuffs?.filter { it.contestantId != buffData.contestantId }
                ?.map { mapContestantBuff(it) }
                ?: listOf(),
            destroyedBuffsOppositeSide = buffData.additionalInfo?.destroyedBuffs?.filter { it.contestantId != buffData.contestantId }
                ?.map { mapContestantBuff(it) }
                ?: listOf(),
            targetUsersBuffSide = buffData.targetUsers?.filter { it.contestantId == timelineItem.buffData?.contestantId }
                ?.map {
                    // oldScore and newScore stay null when the target user has no additionalInfo.
                    BuffTargetUser(
                        user = simpleUserMapper(it.user),
                        labelType = mapLabelType(it.labelType),
                        contestantId = it.contestantId,
                        oldScore = it.additionalInfo?.oldScore,
                        newScore = it.additionalInfo?.newScore
                    )
                }
                ?: listOf(),
            targetUsersOppositeSide = buffData.targetUsers?.filter { it.contestantId != timelineItem.buffData?.contestantId }
                ?.map {
                    BuffTargetUser(
                        user = simpleUserMapper(it.user),
                        labelType = mapLabelType(it.labelType),
                        contestantId = it.contestantId,
                        oldScore = it.additionalInfo?.oldScore,
                        newScore = it.additionalInfo?.newScore
                    )
                }
                ?: listOf(),
            hasTopLine = haveTopLine,
            isLastItem = haveBottomLine,
        )
    }

    /**
     * Picks a row type from the score strings. If both eventScore and calendarScore are non-blank,
     * it returns the advanced row. If only calendarScore is non-blank, it returns ScoreChanged.
     * Otherwise it returns null. For example, eventScore "1:0" with a blank calendarScore gives
     * null, and missing eventData also gives null, so the caller drops that item.
     */
    private fun getEventItem(
        timelineItem: GetCalendarTimelineResponseSchema,
        haveTopLine: Boolean,
        haveBottomLine: Boolean,
        args: TimelineArguments
    ): BaseTimeLine? {
        val eventData = timelineItem.eventData

        return when {
            // After the isNullOrBlank checks, the ?: "" fallbacks below are never used.
            !eventData?.eventScore.isNullOrBlank() && !eventData?.calendarScore.isNullOrBlank() ->
                BaseTimeLine.EventScoreChangedAdvanced(
                    eventDate = timelineItem.date,
                    argsDate = args.date,
                    club1 = args.club1,
                    club2 = args.club2,
                    team1 = args.team1,
                    team2 = args.team2,
                    teamScore = eventData?.eventScore ?: "",
                    score = eventData?.calendarScore ?: "",
                    penaltyStatus = mapPenaltyStatus(eventData?.penaltyStatus),
                    isFirst = haveTopLine,
                    isLast = haveBottomLine,
                )

            !eventData?.calendarScore.isNullOrBlank() ->
                BaseTimeLine.ScoreChanged(
                    eventDate = timelineItem.date,
                    argsDate = args.date,
                    team1 = args.team1,
                    team2 = args.team2,
                    score = eventData?.calendarScore ?: "",
                    penaltyStatus = mapPenaltyStatus(eventData?.penaltyStatus),
                    isFirst = haveTopLine,
                    isLast = haveBottomLine,
                )

            else -> null
        }
    }

    /**
     * A null or unrecognised penalty string gives null instead of a default status.
     */
    private fun mapPenaltyStatus(from: String?): BaseTimeLine.PenaltyStatus? {
        return when (from) {
            null -> null
            "CONTESTANT_1_SCORED" -> BaseTimeLine.PenaltyStatus.Contestant1Scored
            "CONTESTANT_1_MISSED" -> BaseTimeLine.PenaltyStatus.Contestant1Missed
            "CONTESTANT_2_SCORED" -> BaseTimeLine.PenaltyStatus.Contestant2Scored
            "CONTESTANT_2_MISSED" -> BaseTimeLine.PenaltyStatus.Contestant2Missed
            else -> null
        }

    }
}
