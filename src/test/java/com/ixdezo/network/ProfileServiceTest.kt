/*
 * Reads the profile through ProfileService, created from the test stack's service creator, while a
 * MockWebServer answers with one canned JSON body. The test checks both the request path and the
 * decoded fields.
 */
package com.ixdezo.network

import com.ixdezo.api.v2.services.ProfileService
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile through the app's Moshi: dates (RFC 3339) and schemas without a generated adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProfileServiceTest {

    private val server = MockWebServer()
    private val stack = NetworkTestStack(server)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun profileIsReadWithDatesAndNestedSchemas() = runBlocking {
        server.enqueue(MockResponse().setBody(PROFILE))

        // The request goes to the mock the stack was built on, which the path assert below
        // confirms.
        val profile = stack.serviceCreator.create(ProfileService::class).getProfile()

        assertEquals("/v2/profile", server.takeRequest().path)
        assertEquals("Player", profile.user.profileName)
        // The created_at string is exactly 1_700_000_000_000 ms after the epoch in UTC, so this
        // checks that the date adapter keeps the whole instant.
        assertEquals(Date(1_700_000_000_000), profile.user.createdAt)
        // balance arrives as a JSON integer and must decode to the Long 1500; single() also fails
        // unless the list has exactly one entry.
        assertEquals(1500L, profile.balances.single().balance)
        assertEquals("coin", profile.balances.single().currency.type)
    }

    private companion object {
        /**
         * The body has snake_case keys, explicit nulls and empty lists, so decoding those shapes
         * is part of the test.
         */
        const val PROFILE = """{"user_agreement_accepted":true,"locale":"en","theme":"dark",
            "personal_buffs_status":{"available_buffs":[],"activated_buffs":[]},
            "user":{"id":1,"photo":"","created_at":"2023-11-14T22:13:20Z","is_temporarily_blocked":false,
              "is_looking_team":false,"profile_name":"Player","groups":[],"description":null},
            "balances":[{"name":"Coins","balance":1500,"reserved_balance":null,"currency":{"type":"coin","group":"main"}}],
            "fanclubs":[],"team":null,"country":null,"community":{"friends_count":0,"followers_count":0},
            "leaderboard_ratings":[],"tennis_info":null,"buffs_count":0,
            "stocks_balance":{"total_balance":0.0,"total_stocks_amount":0}}"""
    }
}
