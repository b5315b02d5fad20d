/*
 * Names the five states an event's status can take.
 */
package by.meldazo.olimpbattle.beans.events

enum class EventStatus {
    ACTIVE,
    COMPLETE,
    CANCELED,
    RESCHEDULED,
    RETIRED,
}
