/*
 * Loads media links on the IO dispatcher into a state flow that replays the latest list to each
 * collector; until loadMediaLinks finishes, collectors see an empty list.
 */
package com.ixdezo.settings.repository

import com.ixdezo.api.v2.services.MediaService
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.model.MediaLink
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** Keeps the last loaded media links for the process; links of an unknown type are left out. */
@Singleton
class MediaRepositoryImpl @Inject constructor(
    private val serviceCreator: ServiceCreator,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : MediaRepository {

    /**
     * The service is created on first use, not at injection.
     */
    private val service by lazy { serviceCreator.create(MediaService::class) }
    private val links = MutableStateFlow<List<MediaLink>>(emptyList())

    override fun getMediaLinks(): Flow<List<MediaLink>> = links.asStateFlow()

    override suspend fun loadMediaLinks() {
        links.value = withContext(ioDispatcher) {
            // Types match enum names ignoring underscores and case, so "ab_cd" would match an
            // entry named AbCd; if the request throws, links keeps its previous value.
            service.getMediaLinks().mapNotNull { link ->
                MediaLink.LinkType.entries.firstOrNull { it.name.equals(link.type.replace("_", ""), ignoreCase = true) }
                    ?.let { MediaLink(it, link.url) }
            }
        }
    }
}
