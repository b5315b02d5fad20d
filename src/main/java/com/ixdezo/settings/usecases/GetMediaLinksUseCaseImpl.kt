/*
 * Exposes the media repository's link flow unchanged; loading is a separate step, so collectors
 * see new lists only when the repository's flow emits.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.model.MediaLink
import com.ixdezo.settings.repository.MediaRepository
import com.ixdezo.usecases.media.GetMediaLinksUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetMediaLinksUseCaseImpl @Inject constructor(
    private val repository: MediaRepository
) : GetMediaLinksUseCase {
    override fun invoke(): Flow<List<MediaLink>> = repository.getMediaLinks()
}
