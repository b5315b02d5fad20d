/*
 * Carries a setting's id, its new status and the setting's type together.
 */
package by.valrerex.domain.models.profile

class UpdateSettings(val id: Int, val status: Int, val type: ProfileSettings.Setting.Type)
