/*
 * Tells Dagger which concrete class to hand out when a data-source interface is requested, mostly
 * through @Binds declarations, which need no hand-written factory code. Many interfaces carry the
 * @RemoteSource or @LocalSource qualifier, so a consumer must request them with that same
 * qualifier or Dagger will not find a match. StocksLeaguesDataSource relies on the two qualifiers
 * to have a remote and a local implementation side by side. The nested ProvidesModule, pulled in
 * through includes, covers the two bindings that need code: the IO dispatcher, and a
 * MediaDataSource built from a qualified HTTP client.
 */
package by.meldazo.olimpbattle.di.data

import by.valrerex.data.datasource.CouponDataSource
import by.valrerex.data.datasource.LadderDataSource
import by.valrerex.data.datasource.MediaDataSource
import by.valrerex.data.datasource.MissionsDataSource
import by.valrerex.data.datasource.PaidPromotionDataSource
import by.valrerex.data.datasource.PenaltyDataSource
import by.valrerex.data.datasource.QuizRemoteDataSource
import by.valrerex.data.datasource.RatingsDataSource
import by.valrerex.data.datasource.TeamDataSource
import by.valrerex.data.datasource.TeamRolesDataSource
import by.valrerex.data.datasource.TeamRolesRemoteDataSource
import by.valrerex.data.datasource.TournamentDataSource
import by.valrerex.data.datasource.TransferDataSource
import by.valrerex.data.datasource.profile.ProfileDataSource
import by.valrerex.data.datasource.stocks.LocalStocksItemDataSource
import by.valrerex.data.datasource.stocks.RemoteStocksItemDataSource
import by.valrerex.data.datasource.stocks.StocksIpoProgressDataSource
import by.valrerex.data.datasource.stocks.StocksItemInformationDataSource
import by.valrerex.data.datasource.stocks.StocksItemWatchListDataSource
import by.valrerex.data.datasource.stocks.StocksLeaguesDataSource
import by.valrerex.data.datasource.stocks.StocksMakeOfferDataSource
import by.valrerex.data.datasource.stocks.StocksPortfolioDataSource
import by.valrerex.data.datasource.stocks.StocksUserOffersDataSource
import by.valrerex.data.datasource.store.StoreDataSource
import by.valrerex.local.datasource.TeamRolesLocalDataSourceImpl
import by.valrerex.local.datasource.stocks.LocalStocksItemDataSourceImpl
import by.valrerex.local.datasource.stocks.LocalStocksLeaguesDataSourceImpl
import by.valrerex.local.datasource.stocks.LocalStocksPortfolioDataSourceImpl
import by.valrerex.remote.datasource.CouponDataSourceImpl
import by.valrerex.remote.datasource.MediaDataSourceImpl
import by.valrerex.remote.datasource.MissionsDataSourceImpl
import by.valrerex.remote.datasource.PaidPromotionDataSourceImpl
import by.valrerex.remote.datasource.PenaltyDataSourceImpl
import by.valrerex.remote.datasource.RatingsDataSourceImpl
import by.valrerex.remote.datasource.TeamDataSourceImpl
import by.valrerex.remote.datasource.TeamRolesRemoteDataSourceImpl
import by.valrerex.remote.datasource.TournamentDataSourceImpl
import by.valrerex.remote.datasource.TransferDataSourceImpl
import by.valrerex.remote.datasource.ladder.LadderDataSourceImpl
import by.valrerex.remote.datasource.profile.RemoteProfileDataSourceImpl
import by.valrerex.remote.datasource.quiz.QuizRemoteDataSourceImpl
import by.valrerex.remote.datasource.stocks.RemoteStocksItemDataSourceImpl
import by.valrerex.remote.datasource.stocks.RemoteStocksLeaguesDataSourceImpl
import by.valrerex.remote.datasource.stocks.StocksIpoProgressDataSourceImpl
import by.valrerex.remote.datasource.stocks.StocksItemInformationDataSourceImpl
import by.valrerex.remote.datasource.stocks.StocksItemWatchListDataSourceImpl
import by.valrerex.remote.datasource.stocks.StocksMakeOfferDataSourceImpl
import by.valrerex.remote.datasource.stocks.StocksUserOffersDataSourceImpl
import by.valrerex.remote.datasource.store.StoreDataSourceImpl
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.di.qualifier.LocalSource
import com.ixdezo.network.di.PureOkHttpClient
import com.ixdezo.di.qualifier.RemoteSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

@Module(includes = [DataModule.ProvidesModule::class])
interface DataModule {

    @Binds
    fun bindLadderDataSource(dataSource: LadderDataSourceImpl): LadderDataSource

    @Binds
    fun bindPaidPromotionDataSource(dataSource: PaidPromotionDataSourceImpl): PaidPromotionDataSource

    @Binds
    fun bindPenaltyDataSource(dataSource: PenaltyDataSourceImpl): PenaltyDataSource

    @Binds
    fun bindQuizDataSource(dataSource: QuizRemoteDataSourceImpl): QuizRemoteDataSource

    @Binds
    @RemoteSource
    fun bindRemoteProfileDataSource(dataSource: RemoteProfileDataSourceImpl): ProfileDataSource

    @Binds
    @RemoteSource
    fun bindRemoteStocksIpoProgressDataSource(dataSource: StocksIpoProgressDataSourceImpl): StocksIpoProgressDataSource

    /**
     * Binds MissionsDataSource. Only the return type and qualifier matter for resolution; the
     * method name plays no part.
     */
    @Binds
    fun bindsActivityCupDataSource(
        dataSource: MissionsDataSourceImpl
    ): MissionsDataSource

    @Binds
    @RemoteSource
    fun bindsCouponDataSource(dataSource: CouponDataSourceImpl): CouponDataSource

    /**
     * LocalStocksItemDataSource and RemoteStocksItemDataSource are already distinct types, but
     * each is qualified, and RepositoryModule requests each with its matching qualifier.
     */
    @Binds
    @LocalSource
    fun bindsLocalStocksItemDataSource(
        dataSource: LocalStocksItemDataSourceImpl
    ): LocalStocksItemDataSource

    @Binds
    @LocalSource
    fun bindsLocalStocksLeaguesDataSource(
        dataSource: LocalStocksLeaguesDataSourceImpl
    ): StocksLeaguesDataSource

    /**
     * Local and remote team roles use two separate interfaces instead of qualifiers, so this
     * binding and bindsTeamRolesDataSource need none.
     */
    @Binds
    fun bindsLocalTeamRolesDataSource(dataSource: TeamRolesLocalDataSourceImpl): TeamRolesDataSource

    @Binds
    @RemoteSource
    fun bindsRatingDataSource(dataSource: RatingsDataSourceImpl): RatingsDataSource

    @Binds
    @RemoteSource
    fun bindsRemoteStocksItemDataSource(
        dataSource: RemoteStocksItemDataSourceImpl
    ): RemoteStocksItemDataSource

    @Binds
    @RemoteSource
    fun bindsRemoteStocksItemWatchListDataSource(
        dataSource: StocksItemWatchListDataSourceImpl
    ): StocksItemWatchListDataSource

    @Binds
    @RemoteSource
    fun bindsRemoteStocksLeaguesDataSource(
        dataSource: RemoteStocksLeaguesDataSourceImpl
    ): StocksLeaguesDataSource

    @Binds
    @RemoteSource
    fun bindsRemoteStocksUsersDataSource(dataSource: StocksUserOffersDataSourceImpl): StocksUserOffersDataSource

    @Binds
    @RemoteSource
    fun bindsStocksItemInformationDataSource(dataSource: StocksItemInformationDataSourceImpl): StocksItemInformationDataSource

    @Binds
    @RemoteSource
    fun bindsStocksMakeOfferDataSource(dataSource: StocksMakeOfferDataSourceImpl): StocksMakeOfferDataSource

    @Binds
    @LocalSource
    fun bindsStocksPortfolioDataSource(
        dataSource: LocalStocksPortfolioDataSourceImpl
    ): StocksPortfolioDataSource

    @Binds
    fun bindsStoreDataSource(dataSource: StoreDataSourceImpl): StoreDataSource

    @Binds
    fun bindsTeamDataSource(
        dataSource: TeamDataSourceImpl
    ): TeamDataSource

    @Binds
    fun bindsTeamRolesDataSource(dataSourceRemote: TeamRolesRemoteDataSourceImpl): TeamRolesRemoteDataSource

    @Binds
    fun bindsTournamentDataSource(dataSource: TournamentDataSourceImpl): TournamentDataSource

    @Binds
    fun bindsTransferDataSource(
        dataSource: TransferDataSourceImpl
    ): TransferDataSource

    @Module
    object ProvidesModule {

        /**
         * Any unqualified CoroutineDispatcher injected in the graph resolves to Dispatchers.IO. A
         * second unqualified dispatcher binding would be a duplicate-binding error.
         */
        @Provides
        fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

        @Provides
        fun providesMediaDataSource(
            @PureOkHttpClient okHttpClient: OkHttpClient,
            errorHandler: ErrorHandler,
        ): MediaDataSource = MediaDataSourceImpl(okHttpClient, errorHandler)
    }
}
