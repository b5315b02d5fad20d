/*
 * A private lambda that accepts a search string and ignores it.
 */
package com.ixdezo.settings.ui

private val OnSearchTextChanged: (String) -> Unit = {}
