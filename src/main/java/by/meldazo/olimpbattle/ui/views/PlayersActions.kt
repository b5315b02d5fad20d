package by.meldazo.olimpbattle.ui.views

/** What a player did in a match, each drawn as its own icon by [ActionsView]. */
enum class PlayersActions { GOAL, OWN_GOAL, YELLOW_CARD, RED_CARD, RED_YELLOW_CARD, SUBSTITUTION }
