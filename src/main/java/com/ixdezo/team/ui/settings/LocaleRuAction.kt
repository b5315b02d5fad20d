/*
 * Invoking this callback passes the language code "ru" to the locale handler.
 */
package com.ixdezo.team.ui.settings

private class LocaleRuAction(
  private val onLocaleChange: (String) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onLocaleChange("ru")
  }
}
