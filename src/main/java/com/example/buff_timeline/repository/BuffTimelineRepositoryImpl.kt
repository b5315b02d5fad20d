/*
 * Loads buff data for a calendar by calling the tournament and profile services on the IO
 * dispatcher. Injected mappers turn the services' schema responses into model lists. Both services
 * are built lazily from the shared service creator. Nothing here catches errors, so a service or
 * mapper failure reaches the caller.
 */
package com.example.buff_timeline.repository

import com.ixdezo.api.v2.services.ProfileService
import com.ixdezo.api.v2.services.TournamentServiceV2
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.network.ServiceCreator
import com.example.buff_timeline.mapper.AvailableBuffResponseSchemaToAvailableBuffMapper
import com.example.buff_timeline.mapper.BuffBalanceSchemaToBuffBalanceMapper
import com.example.buff_timeline.mapper.GetCalendarTimelineResponseSchemaToCalendarTimelineMapper
import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.model.BaseTimelineBuff
import com.example.buff_timeline.model.BuffsWithTimelineArgs
import com.example.buff_timeline.model.TimelineArguments
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class BuffTimelineRepositoryImpl @Inject constructor(
    private val getCalendarTimelineResponseSchemaToCalendarTimelineMapper: GetCalendarTimelineResponseSchemaToCalendarTimelineMapper,
    private val buffBalanceSchemaToBuffBalanceMapper: BuffBalanceSchemaToBuffBalanceMapper,
    private val availableBuffResponseSchemaToAvailableBuffMapper: AvailableBuffResponseSchemaToAvailableBuffMapper,
    serviceCreator: ServiceCreator,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : BuffTimelineRepository {

    /**
     * The service is created on first access and then reused, so building the repository creates
     * no service until a method runs.
     */
    private val tournamentService by lazy {
        serviceCreator.create(TournamentServiceV2::class)
    }
    private val profileService by lazy {
        serviceCreator.create(ProfileService::class)
    }

    /**
     * The whole fetch-and-map runs on the IO dispatcher, whatever context the caller is in.
     */
    override suspend fun getBuffTimeline(args: TimelineArguments): List<BaseTimeLine> =
        withContext(ioDispatcher) {
            // The two requests run one after another, because arguments are evaluated in the order
            // written: the profile buffs are fetched and mapped first, then the calendar timeline.
            // If the first request throws, the second is never sent.
            getCalendarTimelineResponseSchemaToCalendarTimelineMapper(
                BuffsWithTimelineArgs(
                    buffs = profileService.getBuffs().map { buffBalanceSchemaToBuffBalanceMapper(it) },
                    timelineArguments = args,
                    response = tournamentService.getCalendarTimelineResponseSchema(args.calendarId),
                )
            )
        }

    /**
     * A single request whose raw response goes straight to the mapper, which builds the returned
     * list.
     */
    override suspend fun getAvailableBuffs(calendarId: Long): List<BaseTimelineBuff> =
        withContext(ioDispatcher) {
            availableBuffResponseSchemaToAvailableBuffMapper(
                tournamentService.getAvailableBuffs(
                    calendarId = calendarId
                )
            )
        }
}
