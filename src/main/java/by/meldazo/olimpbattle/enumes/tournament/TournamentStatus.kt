/*
 * Two tournament states as plain constants; no server number attached.
 */
package by.meldazo.olimpbattle.enumes.tournament

enum class TournamentStatus {
    ACTIVE,
    COMPLETE,
}
