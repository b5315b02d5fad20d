/*
 * Picks the broadcast events out of the shared socket stream.
 */
package by.valrerex.domain.usecases.socket

import com.ixdezo.network.socket.SocketDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class GetBofpTranslationStreamUseCaseImpl @Inject constructor(
    private val socketDataSource: SocketDataSource,
) : GetBofpTranslationStreamUseCase {
    /**
     * BofpTranslationEvent is an object, so each emission is the same instance and carries no
     * data.
     */
    override fun invoke(): Flow<BofpTranslationEvent> =
        socketDataSource.getSocketStream().filterIsInstance<BofpTranslationEvent>()
}
