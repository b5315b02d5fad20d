package com.ixdezo.common.extensions

/** True when this value equals one of [values]. */
fun <T> T.oneOf(vararg values: T): Boolean = this in values
