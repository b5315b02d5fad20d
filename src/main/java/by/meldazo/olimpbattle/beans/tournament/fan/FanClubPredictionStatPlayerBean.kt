/*
 * Holds one player's row of fan-club prediction data as Gson reads it from JSON: ids, stat counts,
 * prediction flags, penalty details, a card, display strings and status values. Each constructor
 * field maps to a snake_case key through @SerializedName, and @Expose keeps it visible to a Gson
 * instance that excludes unexposed fields. The three properties in the class body are set after
 * construction and stay outside the data-class equality. The no-argument constructor supplies
 * fallback values for keys the JSON leaves out.
 */
package by.meldazo.olimpbattle.beans.tournament.fan

import by.meldazo.olimpbattle.beans.career.CareerMatchCard
import by.meldazo.olimpbattle.beans.groups.Groups

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, copy and toString cover only the constructor parameters,
 * while Groups is met through the mutable groups property below.
 */
data class FanClubPredictionStatPlayerBean(

    @Expose
    @SerializedName("user_id")
    val userId: Long,

    @Expose
    @SerializedName("fanclub_id")
    val fanClubId: Long,

    @Expose
    @SerializedName("stats_points")
    val statsPoints: Int?,

    @Expose
    @SerializedName("rebounds")
    val rebounds: Int?,

    @Expose
    @SerializedName("assists")
    val assists: Int?,

    @Expose
    @SerializedName("goals")
    val goals: Int?,

    @Expose
    @SerializedName("can_predict")
    val canPredict: Boolean,

    @Expose
    @SerializedName("predicted")
    val predicted: Boolean,

    @Expose
    @SerializedName("has_best_player_goal")
    val hasBestPlayerGoal: Boolean,

    @Expose
    @SerializedName("penalty_goals")
    val penaltyGoals: Int?,

    @Expose
    @SerializedName("penalty_position")
    val penaltyPosition: Int?,

    @Expose
    @SerializedName("is_assists_received")
    val isAssistsReceived: Boolean,

    @Expose
    @SerializedName("seconds")
    val seconds: Int?,

    @Expose
    @SerializedName("field_goals_made")
    val goalsMade: Int?,

    @Expose
    @SerializedName("field_goals_made_2")
    val goalsMade2: Int?,

    @Expose
    @SerializedName("field_goals_made_3")
    val goalsMade3: Int?,

    @Expose
    @SerializedName("field_goals_attempted")
    val goalsAttempted: Int?,

    @Expose
    @SerializedName("field_goals_attempted_2")
    val goalsAttempted2: Int?,

    @Expose
    @SerializedName("field_goals_attempted_3")
    val goalsAttempted3: Int?,

    @Expose
    @SerializedName("card")
    val card: CareerMatchCard?,

    @Expose
    @SerializedName("profile_name")
    val profileName: String?,

    @Expose
    @SerializedName("player_name")
    val playerName: String?,

    @Expose
    @SerializedName("photo")
    val photo: String?,

    @Expose
    @SerializedName("prediction")
    val prediction: String?,

    @Expose
    @SerializedName("penalty_roles")
    val penaltyRoles: List<FanClubPredictionStatPenaltyRoleBean>?,

    @Expose
    @SerializedName("health")
    val health: HealthType?,

    @Expose
    @SerializedName("is_buffed")
    val isBuffed: Boolean?,

    @Expose
    @SerializedName("spy_status")
    val spyStatus: SpyStatus?,

    @Expose
    @SerializedName("peeped_score")
    val peepedScore: String?

): Groups {

    // Starts as null and changes only if the JSON carries a groups key, so two beans that differ
    // just here still compare equal.
    @Expose
    @SerializedName("groups")
    override var groups: List<String>? = null

    /** The player's first and last name, where the server gives them apart (the lineups' rows). */
    @Expose
    @SerializedName("first_name")
    var firstName: String? = null

    // Like firstName, it is ignored by equals, and copy() resets both names to null because copy
    // runs the primary constructor.
    @Expose
    @SerializedName("last_name")
    var lastName: String? = null

    // Gives Gson a no-argument constructor, so keys missing from the JSON keep these values: -1
    // for ids and counts, false for flags, empty strings for text and null for objects and lists.
    // For example, a row with no seconds key reads back seconds == -1, not null.
    constructor() : this (
        userId = -1,
        fanClubId = -1,
        statsPoints = -1,
        rebounds = -1,
        assists = -1,
        goals = -1,
        canPredict = false,
        predicted = false,
        hasBestPlayerGoal = false,
        penaltyGoals = -1,
        penaltyPosition = -1,
        isAssistsReceived = false,
        seconds = -1,
        goalsMade = -1,
        goalsMade2 = -1,
        goalsMade3 = -1,
        goalsAttempted = -1,
        goalsAttempted2 = -1,
        goalsAttempted3 = -1,
        card = null,
        profileName = "",
        playerName = "",
        photo = "",
        prediction = "",
        penaltyRoles = null,
        health = null,
        isBuffed = null,
        spyStatus = null,
        peepedScore = null
    )

}
