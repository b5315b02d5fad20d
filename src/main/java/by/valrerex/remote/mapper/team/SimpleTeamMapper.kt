package by.valrerex.remote.mapper.team

import by.valrerex.domain.models.team.SimpleTeam
import com.ixdezo.api.v1.model.promotion.BidResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

/** An auction rating's team (none: the user's rating has no team). */
class SimpleTeamMapper @Inject constructor() : Mapper<BidResponse.Team?, SimpleTeam?> {
    override fun invoke(from: BidResponse.Team?): SimpleTeam? = from?.let { SimpleTeam(it.id, it.name.orEmpty(), it.img) }
}
