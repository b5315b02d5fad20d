/*
 * Declares a suspending use case that callers invoke like a function; it takes no input and
 * returns nothing.
 */
package com.ixdezo.usecases.media

interface LoadMediaLinksUseCase {
	suspend operator fun invoke()
}
