package com.ixdezo.stories.usecase

import com.ixdezo.stories.model.Story

/**
 * The user's stories (the season's results by sport, games and stocks), in the order they are shown.
 */
interface GetStoriesUseCase {
    suspend operator fun invoke(): List<Story>
}
