package by.meldazo.olimpbattle.enumes

/**
 * A player's role in a team; a player with no role has none (null).
 */
enum class Role {
    CAPTAIN,
    VICE_CAPTAIN,
}
