/*
 * A private lambda that takes no arguments and does nothing.
 */
package com.ixdezo.settings.ui

private val NoOpAction: () -> Unit = {}
