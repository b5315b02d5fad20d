/*
 * Invoking this callback passes the language code "uk" to the locale handler.
 */
package com.ixdezo.team.ui.settings

private class LocaleUkAction(
  private val onLocaleChange: (String) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onLocaleChange("uk")
  }
}
