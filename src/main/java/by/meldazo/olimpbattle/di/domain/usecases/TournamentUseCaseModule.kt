/*
 * Binds eighteen tournament use-case interfaces to their Impl classes for Dagger, including those
 * from the alliances, h2h and standings subpackages. Every method is abstract and is read only
 * when Dagger generates code. The return type is the key that injection sites ask for, and the
 * parameter is the class Dagger constructs to satisfy it. Method names play no part in matching,
 * so search or rename by type rather than by method name.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.tournaments.ActivateBuffUseCase
import by.valrerex.domain.usecases.tournaments.ActivateBuffUseCaseImpl
import by.valrerex.domain.usecases.tournaments.AutoPredictUseCase
import by.valrerex.domain.usecases.tournaments.AutoPredictUseCaseImpl
import by.valrerex.domain.usecases.tournaments.DeleteTournamentUseCase
import by.valrerex.domain.usecases.tournaments.DeleteTournamentUseCaseImpl
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCase
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCaseImpl
import by.valrerex.domain.usecases.tournaments.GetFractionsUseCase
import by.valrerex.domain.usecases.tournaments.GetFractionsUseCaseImpl
import by.valrerex.domain.usecases.tournaments.GetLiveEventsUseCase
import by.valrerex.domain.usecases.tournaments.GetLiveEventsUseCaseImpl
import by.valrerex.domain.usecases.tournaments.GetOldFractionsUseCase
import by.valrerex.domain.usecases.tournaments.GetOldFractionsUseCaseImpl
import by.valrerex.domain.usecases.tournaments.GetPlayoffDetails
import by.valrerex.domain.usecases.tournaments.GetPlayoffDetailsImpl
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCaseImpl
import by.valrerex.domain.usecases.tournaments.SendCommentToUserChatsUseCase
import by.valrerex.domain.usecases.tournaments.SendCommentToUserChatsUseCaseImpl
import by.valrerex.domain.usecases.tournaments.alliances.GetAlliancesRulesUseCase
import by.valrerex.domain.usecases.tournaments.alliances.GetAlliancesRulesUseCaseImpl
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsFilterUseCase
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsFilterUseCaseImpl
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsRatingUseCase
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsRatingUseCaseImpl
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsPointsUseCase
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsPointsUseCaseImpl
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsRatingUseCase
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsRatingUseCaseImpl
import by.valrerex.domain.usecases.tournaments.h2h.GetH2HHistoryUseCase
import by.valrerex.domain.usecases.tournaments.h2h.GetH2HHistoryUseCaseImpl
import by.valrerex.domain.usecases.tournaments.h2h.GetH2HStatsUseCase
import by.valrerex.domain.usecases.tournaments.h2h.GetH2HStatsUseCaseImpl
import by.valrerex.domain.usecases.tournaments.standings.GetLocStandingsUseCase
import by.valrerex.domain.usecases.tournaments.standings.GetLocStandingsUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface TournamentUseCaseModule {

    /**
     * Dagger ignores the ById in the name; this binding is for GetTournamentSeriesUseCase.
     */
    @Binds
    fun bindsGetTournamentSeriesByIdUseCase(useCase: GetTournamentSeriesUseCaseImpl): GetTournamentSeriesUseCase

    @Binds
    fun bindAutoPredictUseCase(useCase: AutoPredictUseCaseImpl): AutoPredictUseCase

    @Binds
    fun bindActivateBuffUseCase(useCase: ActivateBuffUseCaseImpl): ActivateBuffUseCase

    @Binds
    fun bindSendCommentToUserChatsUseCase(useCase: SendCommentToUserChatsUseCaseImpl): SendCommentToUserChatsUseCase

    /**
     * GetOldFractionsUseCase and GetFractionsUseCase are distinct keys, so both can be bound, and
     * each injection site picks one by its declared type.
     */
    @Binds
    fun bindGetOldFractionsUseCase(useCase: GetOldFractionsUseCaseImpl): GetOldFractionsUseCase

    /**
     * Both h2h bindings have Prediction in their method names, yet they bind GetH2HStatsUseCase
     * and GetH2HHistoryUseCase exactly as returned.
     */
    @Binds
    fun bindGetH2HStatsPredictionUseCase(useCase: GetH2HStatsUseCaseImpl): GetH2HStatsUseCase

    @Binds
    fun bindGetH2HHistoryPredictionUseCase(useCase: GetH2HHistoryUseCaseImpl): GetH2HHistoryUseCase

    @Binds
    fun bindDeleteTournamentUseCase(useCase: DeleteTournamentUseCaseImpl): DeleteTournamentUseCase

    /**
     * The five alliances bindings that start here come from the tournaments.alliances package;
     * moving their Impls needs only the imports updated, since Dagger matches on type.
     */
    @Binds
    fun bindGetFractionsTeamsRatingUseCase(useCase: GetFractionsTeamsRatingUseCaseImpl): GetFractionsTeamsRatingUseCase

    @Binds
    fun bindGetFractionsTeamsPointsUseCase(useCase: GetFractionsTeamsPointsUseCaseImpl): GetFractionsTeamsPointsUseCase

    @Binds
    fun bindGetAlliancesRulesUseCase(useCase: GetAlliancesRulesUseCaseImpl): GetAlliancesRulesUseCase

    @Binds
    fun bindGetFractionsFilterUseCase(useCase: GetFractionsFilterUseCaseImpl): GetFractionsFilterUseCase

    @Binds
    fun bindGetFractionsRatingUseCase(useCase: GetFractionsRatingUseCaseImpl): GetFractionsRatingUseCase

    @Binds
    fun bindGetFractionsUseCase(useCase: GetFractionsUseCaseImpl): GetFractionsUseCase

    /**
     * GetPlayoffDetails has no UseCase suffix, so injection sites must request it by that exact
     * type, whatever this method is called.
     */
    @Binds
    fun bindGetPlayoffStageDetails(useCase: GetPlayoffDetailsImpl): GetPlayoffDetails

    @Binds
    fun bindGetLiveEventsUseCase(useCase: GetLiveEventsUseCaseImpl): GetLiveEventsUseCase

    @Binds
    fun bindGetDoubleTennisCostUseCase(useCase: GetDoubleTennisCostUseCaseImpl): GetDoubleTennisCostUseCase

    /**
     * Binds GetLocStandingsUseCase from the standings subpackage; the BigFive and Playoff words in
     * the method name are not part of the key.
     */
    @Binds
    fun bindGetBigFiveStandingsPlayoffUseCase(useCase: GetLocStandingsUseCaseImpl): GetLocStandingsUseCase
}
