package com.ixdezo.settings.usecases

interface UpdateCountryUseCase {
    /** Moves the user to the country; true when the move was made. */
    suspend operator fun invoke(countryCode: String): Boolean
}
