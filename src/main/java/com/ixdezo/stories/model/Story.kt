/*
 * Models the kinds of story as a closed set of immutable value types, each holding only the counts
 * its kind needs. Because the interface is sealed, a when over Story can be exhaustive without an
 * else branch, and a new variant makes such whens fail to compile until they handle it.
 */
package com.ixdezo.stories.model

import com.ixdezo.model.Gender

sealed interface Story {
    /**
     * Every count is a nullable Int, so an absent value stays distinct from zero; Hockey repeats
     * this same shape as its own type.
     */
    data class Soccer(
        val teamMatches: Int?,
        val teamGoals: Int?,
        val teamAssists: Int?,

        val fanclubMatches: Int?,
        val fanclubGoals: Int?,
        val fanclubAssists: Int?,

        val nationalMatches: Int?,
        val nationalGoals: Int?,
        val nationalAssists: Int?
    ): Story

    data class Hockey(
        val teamMatches: Int?,
        val teamGoals: Int?,
        val teamAssists: Int?,

        val fanclubMatches: Int?,
        val fanclubGoals: Int?,
        val fanclubAssists: Int?,

        val nationalMatches: Int?,
        val nationalGoals: Int?,
        val nationalAssists: Int?
    ): Story

    data class Basketball(
        val teamMatches: Int?,
        val teamGoals: Int?,
        val teamAssists: Int?,
        val teamRebounds: Int?,

        val fanclubMatches: Int?,
        val fanclubGoals: Int?,
        val fanclubAssists: Int?,
        val fanclubRebounds: Int?
    ): Story

    /**
     * Only Tennis carries a Gender, and it stays required even when every count is null.
     */
    data class Tennis(
        val singlesMatches: Int?,
        val singlesBestResult: Int?,

        val doublesMatches: Int?,
        val doublesBestResult: Int?,

        val singleBestRanking: Int?,
        val gender: Gender
    ): Story

    data class Cups(
        val cups: List<Cup>
    ): Story {
        data class Cup(val name: String, val img: String)
    }

    data class Ladder(
        val maxLevel: Int,
        val penaltiesCount: Int
    ): Story

    data class Custom(
        val tournamentsPlayed: Int, val tournamentsCreated: Int?
    ): Story

    data class Superexpress(
        val tournamentsPlayed: Int, val bestResult: Int
    ): Story

    data class TimeSpent(
        val totalTime: Int, val isTop10: Int, val bestMonthTime: Int, val bestMonth: Int
    ): Story

    data class Stocks(
        val portfolioAmount: Int, val stocksBoughtAmount: Int, val stocksSoldAmount: Int
    ): Story

    /**
     * Final holds no data, so one shared instance stands for every use.
     */
    data object Final: Story
}
