package by.valrerex.domain.usecases.user

import by.valrerex.domain.repository.UsersRepository
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import com.ixdezo.usecases.profile.GetProfileGenderUseCase
import javax.inject.Inject

/** Takes what its generated factory hands it. */
class GetGenderByIdUseCaseImp @Inject constructor(
    private val checkIsMeUseCase: CheckIsMeUseCase,
    private val getProfileGenderUseCase: GetProfileGenderUseCase,
    private val repository: UsersRepository,
) : GetGenderByIdUseCase
