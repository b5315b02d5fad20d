package by.meldazo.olimpbattle.fragments.tournaments.fan

import com.google.gson.annotations.SerializedName

/** The records of a tournament's hall of fame: its fan clubs' (or teams') win streaks, and its players' goal streaks. */
enum class HallOfFameType {
    @SerializedName("WINNING_STREAK") WINNING_STREAK,
    @SerializedName("HOME_WINNING_STREAK") HOME_WINNING_STREAK,
    @SerializedName("AWAY_WINNING_STREAK") AWAY_WINNING_STREAK,
    @SerializedName("GOALS_STREAK") GOALS_STREAK,
}
