/*
 * Builds StandingsBean values for a tournament bracket from a StandingsNetworkModel or, for the
 * league playoff, from a LeagueStandingsPlayoffBean. Each public builder copies stage, playoff,
 * round and cup image, derives win rewards and per-stage rewards from the rules list, and maps
 * every standing through a mapper closure. For network models, the closure looks up both
 * contestants by id in one qualification list: users, double tennis users or teams. The league
 * playoff mapper instead builds teams from names and images carried on each standing. Strict
 * mappers throw when a contestant is missing, IgnoreNotFound mappers drop that standing, and all
 * of them throw when the winner id matches neither contestant.
 */
package by.meldazo.olimpbattle.beans.tournament

import by.meldazo.olimpbattle.beans.rating.RatingDoubleTennisUserBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.network.models.standings.StandingNetworkModel
import by.meldazo.olimpbattle.network.models.standings.StandingsNetworkModel

private const val DEFAULT_REWARD_1 = 1000000
private const val DEFAULT_REWARD_2 = 500000


/**
 * Uses userQualification, and a null list counts as empty, so then every standing is dropped
 * rather than failing. Both firstWinReward and secondWinReward come from the win of rule 0 and are
 * null when rules is empty. Every rule with a non-null stage becomes a LoserStageReward; a rule
 * without a stage is left out. For example, rules [(stage null, win 100), (stage "1/8", win 20)]
 * give both win rewards 100 and one reward for "1/8".
 */
fun fromNetworkForUsersIgnoreNotFoundParticipants(standingsNetworkModel: StandingsNetworkModel): StandingsBean<Participant> =
    StandingsBean(
        stage = standingsNetworkModel.stage,
        playoff = standingsNetworkModel.playoff,
        round = standingsNetworkModel.round,
        standings = standingsNetworkModel.standings.mapNotNull(createStandingMapperForUsersIgnoreNotFoundParticipants(standingsNetworkModel.userQualification.orEmpty())),
        firstWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        secondWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        rewards = standingsNetworkModel.rules.mapNotNull { rule -> rule.stage?.let { LoserStageReward(name = it, reward = rule.win) } },
        mainStageImg = standingsNetworkModel.imgCup
    )

/**
 * Strict variant: the first standing whose contestant id is absent from userQualification throws,
 * so the whole conversion fails. If userQualification is null and standings is non-empty, it
 * therefore always throws.
 */
fun fromNetworkForUsers(standingsNetworkModel: StandingsNetworkModel): StandingsBean<Participant> =
    StandingsBean(
        stage = standingsNetworkModel.stage,
        playoff = standingsNetworkModel.playoff,
        round = standingsNetworkModel.round,
        standings = standingsNetworkModel.standings.map(createStandingMapperForUsers(standingsNetworkModel.userQualification.orEmpty())),
        firstWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        secondWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        rewards = standingsNetworkModel.rules.mapNotNull { rule -> rule.stage?.let { LoserStageReward(name = it, reward = rule.win) } },
        mainStageImg = standingsNetworkModel.imgCup
    )

/**
 * Same as the user builder, but contestants are resolved against doubleTennisQualification as
 * RatingDoubleTennisUserBean entries. A missing contestant aborts the whole call.
 */
fun fromNetworkForDoubleTennisUsers(standingsNetworkModel: StandingsNetworkModel): StandingsBean<Participant> =
    StandingsBean(
        stage = standingsNetworkModel.stage,
        playoff = standingsNetworkModel.playoff,
        round = standingsNetworkModel.round,
        standings = standingsNetworkModel.standings.map(createStandingMapperForDoubleTennisUsers(standingsNetworkModel.doubleTennisQualification.orEmpty())),
        firstWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        secondWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        rewards = standingsNetworkModel.rules.mapNotNull { rule -> rule.stage?.let { LoserStageReward(name = it, reward = rule.win) } },
        mainStageImg = standingsNetworkModel.imgCup
    )

/**
 * Resolves contestants against teamQualification. The team mapper sets no per-participant reward,
 * so here rewards appear only at the bracket level through firstWinReward, secondWinReward and
 * rewards.
 */
fun fromNetworkForTeams(standingsNetworkModel: StandingsNetworkModel): StandingsBean<Participant> =
    StandingsBean(
        stage = standingsNetworkModel.stage,
        playoff = standingsNetworkModel.playoff,
        round = standingsNetworkModel.round,
        standings = standingsNetworkModel.standings.map(createStandingMapperForTeams(standingsNetworkModel.teamQualification.orEmpty())),
        firstWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        secondWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        rewards = standingsNetworkModel.rules.mapNotNull { rule -> rule.stage?.let { LoserStageReward(name = it, reward = rule.win) } },
        mainStageImg = standingsNetworkModel.imgCup
    )

/**
 * Needs no lookup list, because each standing carries its own contestant names and images. Unlike
 * the network builders, secondWinReward is read from rule index 1, so with a single rule it is
 * null while firstWinReward is set.
 */
fun fromNetworkForTeamsLOC(leagueStandingsPlayoffBean: LeagueStandingsPlayoffBean): StandingsBean<Participant> =
    StandingsBean(
        stage = leagueStandingsPlayoffBean.stage,
        playoff = leagueStandingsPlayoffBean.playoff,
        round = leagueStandingsPlayoffBean.round,
        standings = leagueStandingsPlayoffBean.standings.map(createStandingMapperForTeamsLOC()),
        firstWinReward = leagueStandingsPlayoffBean.rules.getOrNull(0)?.win,
        secondWinReward = leagueStandingsPlayoffBean.rules.getOrNull(1)?.win,
        rewards = leagueStandingsPlayoffBean.rules.mapNotNull { rule -> rule.stage?.let { LoserStageReward(name = it, reward = rule.win) } },
        mainStageImg = leagueStandingsPlayoffBean.imgCup
    )

/**
 * Team variant that skips standings whose teams are absent from teamQualification, using
 * mapNotNull over the nullable mapper result. A winner id that matches neither team still throws.
 */
fun fromNetworkForTeamsIgnoreNotFoundParticipants(standingsNetworkModel: StandingsNetworkModel): StandingsBean<Participant> =
    StandingsBean(
        stage = standingsNetworkModel.stage,
        playoff = standingsNetworkModel.playoff,
        round = standingsNetworkModel.round,
        standings = standingsNetworkModel.standings.mapNotNull(createStandingMapperForTeamsIgnoreNotFoundParticipants(standingsNetworkModel.teamQualification.orEmpty())),
        firstWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        secondWinReward = standingsNetworkModel.rules.getOrNull(0)?.win,
        rewards = standingsNetworkModel.rules.mapNotNull { rule -> rule.stage?.let { LoserStageReward(name = it, reward = rule.win) } },
        mainStageImg = standingsNetworkModel.imgCup
    )

/**
 * Returns a closure that captures the users list and converts one standing. Each lookup is a
 * linear firstOrNull scan, and with duplicate ids the first match wins. The standing's reward goes
 * to the contestant who did not win: contestant1 gets it when the winner id equals contestant2's
 * id, and the reverse. With no winner, neither side gets a reward. The two positional nulls fill
 * the parameters between points and reward.
 */
private fun createStandingMapperForUsers(users: List<UserBean>): (StandingNetworkModel) -> StandingBean<UserParticipant> =
    { standingNetworkModel: StandingNetworkModel ->

        val contestant1 = users.firstOrNull { it.id == standingNetworkModel.contestant1Id }
            ?: throw Exception("User with id ${standingNetworkModel.contestant1Id} not found")

        val contestant2 = users.firstOrNull { it.id == standingNetworkModel.contestant2Id }
            ?: throw Exception("User with id ${standingNetworkModel.contestant2Id} not found")

        StandingBean(
            id = standingNetworkModel.id,
            stage = standingNetworkModel.stage,
            round = standingNetworkModel.round,
            group = standingNetworkModel.group,
            contestant1 = UserParticipant(
                participant = contestant1,
                points = standingNetworkModel.contestant1Points,
                null,
                null,
                reward = if (standingNetworkModel.winner == contestant2.id) standingNetworkModel.reward else null,
                stage = standingNetworkModel.stage,
                group = standingNetworkModel.group
            ),
            contestant2 = UserParticipant(
                participant = contestant2,
                points = standingNetworkModel.contestant2Points,
                null,
                null,
                reward = if (standingNetworkModel.winner == contestant1.id) standingNetworkModel.reward else null,
                stage = standingNetworkModel.stage,
                group = standingNetworkModel.group
            ),
            winner = when (standingNetworkModel.winner) {
                // A null winner id means the match has no result yet, so winner stays null.
                null -> null
                // If both contestant ids are equal, this branch matches first, so that id always
                // yields FIRST. For example, ids 7 and 7 with winner 7 give FIRST.
                contestant1.id -> Winner.FIRST
                // Any other winner id reaches the else branch and throws, which aborts the
                // surrounding map call for every standing.
                contestant2.id -> Winner.SECOND
                else -> throw Exception()
            }
        )
    }

/**
 * Same flow as the user mapper over RatingDoubleTennisUserBean entries, including the reward going
 * to the contestant opposite the winner. Here the exceptions carry no message, so a failure does
 * not say which id was missing.
 */
private fun createStandingMapperForDoubleTennisUsers(contestants: List<RatingDoubleTennisUserBean>): (StandingNetworkModel) -> StandingBean<DoubleTennisParticipant> =
    { standingNetworkModel: StandingNetworkModel ->

        val contestant1 = contestants.firstOrNull { it.id == standingNetworkModel.contestant1Id }
            ?: throw Exception()

        val contestant2 = contestants.firstOrNull { it.id == standingNetworkModel.contestant2Id }
            ?: throw Exception()

        StandingBean(
            id = standingNetworkModel.id,
            stage = standingNetworkModel.stage,
            round = standingNetworkModel.round,
            group = standingNetworkModel.group,
            contestant1 = DoubleTennisParticipant(
                participant = contestant1,
                points = standingNetworkModel.contestant1Points,
                null,
                null,
                reward = if (standingNetworkModel.winner == contestant2.id) standingNetworkModel.reward else null,
                stage = standingNetworkModel.stage,
                group = standingNetworkModel.group
            ),
            contestant2 = DoubleTennisParticipant(
                participant = contestant2,
                points = standingNetworkModel.contestant2Points,
                null,
                null,
                reward = if (standingNetworkModel.winner == contestant1.id) standingNetworkModel.reward else null,
                stage = standingNetworkModel.stage,
                group = standingNetworkModel.group
            ),
            winner = when (standingNetworkModel.winner) {
                // No recorded winner leaves winner null and both rewards null.
                null -> null
                // A winner equal to contestant1's id gives FIRST; that same condition is what
                // handed the reward to contestant2.
                contestant1.id -> Winner.FIRST
                // A winner outside both ids falls to else and throws, failing the whole
                // conversion.
                contestant2.id -> Winner.SECOND
                else -> throw Exception()
            }
        )
    }

// Standings whose contestants are not both in the list are skipped
private fun createStandingMapperForUsersIgnoreNotFoundParticipants(users: List<UserBean>): (StandingNetworkModel) -> StandingBean<UserParticipant>? =
    { standingNetworkModel: StandingNetworkModel ->

        val contestant1 = users.firstOrNull { it.id == standingNetworkModel.contestant1Id }
        val contestant2 = users.firstOrNull { it.id == standingNetworkModel.contestant2Id }

        if (contestant1 == null || contestant2 == null) {
            // This null is filtered out by mapNotNull in
            // fromNetworkForUsersIgnoreNotFoundParticipants, so the standing simply disappears
            // from the list.
            null
        } else {
            // Past the null check, both contestants are non-null and smart-cast, so the
            // construction matches the strict user mapper.
            StandingBean(
                id = standingNetworkModel.id,
                stage = standingNetworkModel.stage,
                round = standingNetworkModel.round,
                group = standingNetworkModel.group,
                contestant1 = UserParticipant(
                    participant = contestant1,
                    points = standingNetworkModel.contestant1Points,
                    null,
                    null,
                    reward = if (standingNetworkModel.winner == contestant2.id) standingNetworkModel.reward else null,
                    stage = standingNetworkModel.stage,
                    group = standingNetworkModel.group
                ),
                contestant2 = UserParticipant(
                    participant = contestant2,
                    points = standingNetworkModel.contestant2Points,
                    null,
                    null,
                    reward = if (standingNetworkModel.winner == contestant1.id) standingNetworkModel.reward else null,
                    stage = standingNetworkModel.stage,
                    group = standingNetworkModel.group
                ),
                winner = when (standingNetworkModel.winner) {
                    // Winner resolution is not lenient here: only missing contestants are skipped.
                    null -> null
                    contestant1.id -> Winner.FIRST
                    // An unknown winner id still throws, even in this skipping variant.
                    contestant2.id -> Winner.SECOND
                    else -> throw Exception()
                }
            )
        }
    }

/**
 * Resolves both teams by id and throws on a miss. TeamParticipant is built without a reward
 * argument, so the standing's reward is not carried onto either team.
 */
private fun createStandingMapperForTeams(teams: List<TeamBean>): (StandingNetworkModel) -> StandingBean<TeamParticipant> =
    { standingNetworkModel: StandingNetworkModel ->

        val contestant1 = teams.firstOrNull { it.id == standingNetworkModel.contestant1Id }
            ?: throw Exception()

        val contestant2 = teams.firstOrNull { it.id == standingNetworkModel.contestant2Id }
            ?: throw Exception()

        StandingBean(
            id = standingNetworkModel.id,
            stage = standingNetworkModel.stage,
            round = standingNetworkModel.round,
            group = standingNetworkModel.group,
            contestant1 = TeamParticipant(
                participant = contestant1,
                points = standingNetworkModel.contestant1Points,
                null,
                null,
                stage = standingNetworkModel.stage,
                group = standingNetworkModel.group
            ),
            contestant2 = TeamParticipant(
                participant = contestant2,
                points = standingNetworkModel.contestant2Points,
                null,
                null,
                stage = standingNetworkModel.stage,
                group = standingNetworkModel.group
            ),
            winner = when (standingNetworkModel.winner) {
                // An undecided match gives a null winner.
                null -> null
                contestant1.id -> Winner.FIRST
                // A winner id matching neither team throws and ends the whole map call.
                contestant2.id -> Winner.SECOND
                else -> throw Exception()
            }
        )
    }

/**
 * Lenient team mapper: a missing team on either side returns null for the caller's mapNotNull to
 * drop.
 */
private fun createStandingMapperForTeamsIgnoreNotFoundParticipants(teams: List<TeamBean>): (StandingNetworkModel) -> StandingBean<TeamParticipant>? =
    { standingNetworkModel: StandingNetworkModel ->

        val contestant1 = teams.firstOrNull { it.id == standingNetworkModel.contestant1Id }
        val contestant2 = teams.firstOrNull { it.id == standingNetworkModel.contestant2Id }

        if (contestant1 == null || contestant2 == null) {
            // Dropped by mapNotNull in fromNetworkForTeamsIgnoreNotFoundParticipants.
            null
        } else {
            // Both teams were found, so this builds the same structure as
            // createStandingMapperForTeams.
            StandingBean(
                id = standingNetworkModel.id,
                stage = standingNetworkModel.stage,
                round = standingNetworkModel.round,
                group = standingNetworkModel.group,
                contestant1 = TeamParticipant(
                    participant = contestant1,
                    points = standingNetworkModel.contestant1Points,
                    null,
                    null,
                    stage = standingNetworkModel.stage,
                    group = standingNetworkModel.group
                ),
                contestant2 = TeamParticipant(
                    participant = contestant2,
                    points = standingNetworkModel.contestant2Points,
                    null,
                    null,
                    stage = standingNetworkModel.stage,
                    group = standingNetworkModel.group
                ),
                winner = when (standingNetworkModel.winner) {
                    // Same winner rules as the strict team mapper.
                    null -> null
                    contestant1.id -> Winner.FIRST
                    // An unmatched winner id still throws, so this variant only tolerates missing
                    // teams.
                    contestant2.id -> Winner.SECOND
                    else -> throw Exception()
                }
            )
        }
    }

/**
 * Builds TeamBean objects directly from the standing, turning a null name or image into an empty
 * string. The winner is resolved before the participants because each reward depends on it. Here
 * the reward goes to the winner, not the loser. round is always null, and the goals fields are
 * copied into ownGoals and opponentGoals as shown. For example, a winner equal to contestant2Id
 * gives SECOND, so contestant2 gets the reward and contestant1 gets null.
 */
private fun createStandingMapperForTeamsLOC(): (LeagueStandingPlayoffBean) -> StandingBean<TeamParticipant> =
    { leagueStandingsPlayoffBean: LeagueStandingPlayoffBean ->

        val contestant1 = TeamBean(
            id = leagueStandingsPlayoffBean.contestant1Id,
            name = leagueStandingsPlayoffBean.contestant1Name.orEmpty(),
            img = leagueStandingsPlayoffBean.contestant1Img.orEmpty()
        )
        val contestant2 = TeamBean(
            id = leagueStandingsPlayoffBean.contestant2Id,
            name = leagueStandingsPlayoffBean.contestant2Name.orEmpty(),
            img = leagueStandingsPlayoffBean.contestant2Img.orEmpty()
        )

        val winner = when (leagueStandingsPlayoffBean.winner) {
            // No winner means neither team receives the reward.
            null -> null
            // Matching contestant1Id gives FIRST, which later assigns the reward to contestant1.
            contestant1.id -> Winner.FIRST
            // Matching contestant2Id gives SECOND. Any other value reaches else and throws, which
            // fails fromNetworkForTeamsLOC as a whole.
            contestant2.id -> Winner.SECOND
            else -> throw Exception()
        }

        StandingBean(
            id = leagueStandingsPlayoffBean.id,
            stage = leagueStandingsPlayoffBean.stage,
            round = null,
            group = leagueStandingsPlayoffBean.group,
            contestant1 = TeamParticipantLOCPlayOff(
                participant = contestant1,
                points = leagueStandingsPlayoffBean.contestant1Ppts,
                ownGoals = leagueStandingsPlayoffBean.contestant1GoalsAgain,
                opponentGoals = leagueStandingsPlayoffBean.contestant1GoalsHome,
                reward = if (winner == Winner.FIRST) leagueStandingsPlayoffBean.reward else null,
                stage = leagueStandingsPlayoffBean.stage,
                group = leagueStandingsPlayoffBean.group
            ),
            contestant2 = TeamParticipantLOCPlayOff(
                participant = contestant2,
                points = leagueStandingsPlayoffBean.contestant2Ppts,
                ownGoals = leagueStandingsPlayoffBean.contestant2GoalsAgain,
                opponentGoals = leagueStandingsPlayoffBean.contestant2GoalsHome,
                reward = if (winner == Winner.SECOND) leagueStandingsPlayoffBean.reward else null,
                stage = leagueStandingsPlayoffBean.stage,
                group = leagueStandingsPlayoffBean.group
            ),
            winner = winner
        )
    }
