/*
 * Invoking this callback passes the language code "be" to the locale handler.
 */
package com.ixdezo.team.ui.settings

private class LocaleBeAction(
  private val onLocaleChange: (String) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onLocaleChange("be")
  }
}
