/*
 * Holds one titled group of notification toggle rows for display.
 */
package by.meldazo.olimpbattle.view.model.settings

data class PushSection(val header: String?, val pushes: List<Setting>)
