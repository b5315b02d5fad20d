/*
 * The kinds of tournament the app tells apart.
 */
package com.ixdezo.model

enum class TournamentMode {
    BigFive,
    National,
    Fan,
}
