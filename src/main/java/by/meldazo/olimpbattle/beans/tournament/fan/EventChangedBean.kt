package by.meldazo.olimpbattle.beans.tournament.fan

/** How the match of a fan club calendar entry was changed (event_changed), sent by name. */
enum class EventChangedBean {
}
