package com.ixdezo.stories.usecase

import com.ixdezo.api.v2.shemas.GetWrappedStatsResponse
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.model.Gender
import com.ixdezo.network.ServiceCreator
import com.ixdezo.stories.api.StoriesService
import com.ixdezo.stories.model.Story
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The wrapped stats as stories, in the server's order, the final card after them; a card of a
 * type this version doesn't know, or missing what its story needs, is left out. With no card at
 * all there are no stories (not even the final one). The tennis story's gender is the view
 * model's to set.
 */
internal class GetStoriesUseCaseImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : GetStoriesUseCase {

    private val service by lazy { serviceCreator.create(StoriesService::class) }

    override suspend fun invoke(): List<Story> = withContext(ioDispatcher) {
        val stories = service.getWrappedStats().mapNotNull { it.toStory() }
        if (stories.isEmpty()) stories else stories + Story.Final
    }

    private fun GetWrappedStatsResponse.toStory(): Story? = when (type) {
        "SOCCER" -> Story.Soccer(teamMatches, teamGoals, teamAssists, fanclubMatches, fanclubGoals, fanclubAssists, nationalMatches, nationalGoals, nationalAssists)
        "HOCKEY" -> Story.Hockey(teamMatches, teamGoals, teamAssists, fanclubMatches, fanclubGoals, fanclubAssists, nationalMatches, nationalGoals, nationalAssists)
        "BASKETBALL" -> Story.Basketball(teamMatches, teamGoals, teamAssists, teamRebounds, fanclubMatches, fanclubGoals, fanclubAssists, fanclubRebounds)
        "TENNIS" -> Story.Tennis(singlesMatches, singlesBestResult, doublesMatches, doublesBestResult, singleBestRanking, Gender.None)
        "CUPS" -> cups?.takeIf { it.isNotEmpty() }?.let { list -> Story.Cups(list.map { Story.Cups.Cup(it.name, it.img) }) }
        "LADDER" -> if (maxLevel != null && penaltiesCount != null) Story.Ladder(maxLevel, penaltiesCount) else null
        "CUSTOM" -> tournamentsPlayed?.let { Story.Custom(it, tournamentsCreated) }
        "SUPEREXPRESS" -> if (tournamentsPlayed != null && bestResult != null) Story.Superexpress(tournamentsPlayed, bestResult) else null
        // no story composable of this version draws the time spent
        "TIME_SPENT" -> null
        "STOCKS" -> if (portfolioAmount != null && stocksBoughtAmount != null && stocksSoldAmount != null) {
            Story.Stocks(portfolioAmount, stocksBoughtAmount, stocksSoldAmount)
        } else null
        else -> null
    }
}
