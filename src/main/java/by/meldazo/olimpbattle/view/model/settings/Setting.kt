/*
 * Holds a toggle row: its id, label and current checked state.
 */
package by.meldazo.olimpbattle.view.model.settings

data class Setting(val id: Int, val header: String, val isEnabled: Boolean)
