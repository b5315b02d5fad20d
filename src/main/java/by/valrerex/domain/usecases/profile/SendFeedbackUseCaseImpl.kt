/*
 * Sends the user's feedback, with optional attachments, through ProfileRepository.
 */
package by.valrerex.domain.usecases.profile

import by.valrerex.domain.repository.ProfileRepository
import java.io.File
import javax.inject.Inject

class SendFeedbackUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : SendFeedbackUseCase {
    /**
     * A null files list is forwarded as null, not as an empty list.
     */
    override suspend fun invoke(message: String, files: List<Pair<File, String>>?) =
        repository.sendFeedback(message, files)
}
