/*
 * Holds plain totals of matches played, goals and assists, and value equality compares all three.
 */
package com.ixdezo.challenges.model

data class ChallengePhaseStats(val totalMatchesPlayed: Int, val totalGoals: Int, val totalAssists: Int)
