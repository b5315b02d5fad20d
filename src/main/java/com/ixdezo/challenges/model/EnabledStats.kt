/*
 * Fixed set of stat kinds: goals, assists, matches played, plus Other.
 */
package com.ixdezo.challenges.model

enum class EnabledStats {
    Goals, Assists, MatchesPlayed, Other
}
