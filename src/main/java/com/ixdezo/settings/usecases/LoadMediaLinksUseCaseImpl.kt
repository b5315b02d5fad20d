/*
 * Triggers loading of media links through the media repository and exposes this as the shared
 * media links use case.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.repository.MediaRepository
import com.ixdezo.usecases.media.LoadMediaLinksUseCase
import javax.inject.Inject

internal class LoadMediaLinksUseCaseImpl @Inject constructor(
    private val repository: MediaRepository
) : LoadMediaLinksUseCase {

    override suspend operator fun invoke() {
        repository.loadMediaLinks()
    }
}
