/*
 * Reads tournament-service JSON with the Moshi instance that the app's network module provides.
 * The tests check how snake_case fields land in the Kotlin properties and that absent optional
 * fields come back null. They also check that a series carrying qualification_type still reads,
 * and that a missing required field throws.
 */
package com.ixdezo.api

import com.ixdezo.api.v1.model.tournament.GetTeamsTopByEventResponse
import com.ixdezo.api.v1.model.tournament.TournamentPlayoffStageDetailsResponse
import com.ixdezo.api.v1.model.tournament.TournamentSeriesListResponse
import com.ixdezo.network.di.CoreNetworkProvideModule
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The tournament service's answers as the app's Moshi reads them: the generated adapters of the
 * first commit with the nested classes written here.
 */
class ApiResponsesTest {

    private val moshi = CoreNetworkProvideModule.provideMoshi()

    @Test
    fun seriesAndTeamsTopAreReadWithTheirNestedClasses() {
        val series = moshi.adapter(TournamentSeriesListResponse::class.java).fromJson(
            """{"series": [{"id": 5, "name": "Spring", "live_event_ids": [1, 2], "season": {"id": 1, "name": "2026"},
               "winner": {"id": 3, "img": null, "name": "Lions"}, "min_prize_outcomes": 10}], "seasons": []}"""
        )!!.series.single()
        // live_event_ids lands in liveId and min_prize_outcomes in minPrize; contestant, absent
        // from the JSON, is null.
        assertEquals(listOf(1, 2), series.liveId)
        assertEquals("Lions", series.winner?.name)
        assertEquals(10, series.minPrize)
        assertNull(series.contestant)

        val top = moshi.adapter(GetTeamsTopByEventResponse::class.java).fromJson(
            """{"me": null, "all": [{"id": 1, "profile_name": "Ann", "photo": null, "points": 7}],
               "event": {"score": "2:1", "img1": null, "img2": null}, "total": 1, "top_players_count": 1,
               "top_players_points": 7, "bench_players_points": 0}"""
        )!!
        // profile_name maps to profileName, and the nested event object is read into its own
        // class.
        assertEquals("Ann", top.all.single().profileName)
        assertEquals("2:1", top.event.score)
    }

    @Test
    fun seriesWithAQualificationTypeIsRead() {
        val series = moshi.adapter(TournamentSeriesListResponse::class.java).fromJson(
            """{"series": [{"id": 5, "name": "Spring", "qualification_type": "ROUND"}], "seasons": []}"""
        )!!.series.single()
        // Apart from the qualification type, only id and name are given, so the rest of the series
        // may be absent.
        assertEquals("Spring", series.name)
    }

    @Test(expected = JsonDataException::class)
    fun playoffDetailsWithoutAContestantAreRefused() {
        // contestant2 is missing, so Moshi throws JsonDataException instead of returning a
        // half-filled response.
        moshi.adapter(TournamentPlayoffStageDetailsResponse::class.java).fromJson(
            """{"total_score": "1:0", "contestant1": {"id": 1, "img": "a", "name": "A"}, "matches": []}"""
        )
    }
}
