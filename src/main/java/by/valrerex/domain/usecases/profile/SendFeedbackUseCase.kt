package by.valrerex.domain.usecases.profile

import java.io.File

interface SendFeedbackUseCase {
    /** [files] pairs each attachment with its media type. */
    suspend operator fun invoke(message: String, files: List<Pair<File, String>>?)
}
