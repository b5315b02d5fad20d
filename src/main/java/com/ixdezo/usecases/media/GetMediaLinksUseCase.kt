package com.ixdezo.usecases.media

import com.ixdezo.model.MediaLink
import kotlinx.coroutines.flow.Flow

interface GetMediaLinksUseCase {
    /** The stored media links (terms, privacy policy, support e-mail); LoadMediaLinksUseCase fills them. */
    operator fun invoke(): Flow<List<MediaLink>>
}
