package by.meldazo.olimpbattle.data.mapper

import by.meldazo.olimpbattle.enumes.Sport
import javax.inject.Inject
import com.ixdezo.model.Sport as AppSport

/** The old part's sport as this version's model names it (by the server's sport id). */
class SportMapper @Inject constructor() {

    operator fun invoke(sport: Sport): AppSport = AppSport.entries.firstOrNull { it.id == sport.id } ?: AppSport.All
}
