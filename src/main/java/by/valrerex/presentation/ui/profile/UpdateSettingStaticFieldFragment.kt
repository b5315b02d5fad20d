package by.valrerex.presentation.ui.profile

/** A profile field that a screen opened over the settings changes, shown by its parent at once. */
enum class Field {
    COUNTRY,
}

/** A parent fragment that shows a changed profile field (the country sheet tells it the new country). */
interface UpdateSettingStaticFieldFragment {
    fun updateSetting(field: Field, value: String)
}
