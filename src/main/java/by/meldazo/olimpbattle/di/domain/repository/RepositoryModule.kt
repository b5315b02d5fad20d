/*
 * Maps each domain repository interface to its data-layer implementation. Simple cases use @Binds,
 * while the nested ProvideModule builds repositories by hand, passing in data sources selected by
 * @RemoteSource or @LocalSource and the CoroutineDispatcher that DataModule provides as
 * Dispatchers.IO. Only the rating and media repositories are @Singleton; the other @Provides
 * methods run again for every request. LegacyLogoutCleaner is added to a multibound
 * Set<LogoutCleaner> and is not bound as a single LogoutCleaner.
 */
package by.meldazo.olimpbattle.di.domain.repository

import by.valrerex.data.datasource.FinancesDataSource
import by.valrerex.data.repository.FinancesRepositoryImpl
import by.valrerex.domain.repository.FinancesRepository
import by.valrerex.data.datasource.CouponDataSource
import by.valrerex.data.datasource.FileDataSource
import by.valrerex.data.datasource.MediaDataSource
import by.valrerex.data.datasource.RatingsDataSource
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
import by.valrerex.data.repository.CouponRepositoryImpl
import by.valrerex.data.repository.LadderRepositoryImpl
import by.valrerex.data.repository.LegacyLogoutCleaner
import by.valrerex.data.repository.MediaRepositoryImpl
import by.valrerex.data.repository.MissionsRepositoryImpl
import by.valrerex.data.repository.PaidPromotionsRepositoryImpl
import by.valrerex.data.repository.PenaltyRepositoryImpl
import by.valrerex.data.repository.PopupsRepositoryImpl
import by.valrerex.data.repository.ProfileRepositoryImpl
import by.valrerex.data.repository.QuizRepositoryImpl
import by.valrerex.data.repository.RatingRepositoryImpl
import by.valrerex.data.repository.StocksRepositoryImpl
import by.valrerex.data.repository.TeamsRepositoryImpl
import by.valrerex.data.repository.TournamentRepositoryImpl
import by.valrerex.data.repository.TransactionsRepositoryImpl
import by.valrerex.data.repository.TransferRepositoryImpl
import by.valrerex.data.repository.UsersRepositoryImpl
import by.valrerex.data.repository.store.StoreRepositoryImpl
import by.valrerex.domain.repository.CouponRepository
import by.valrerex.domain.repository.LadderRepository
import by.valrerex.domain.repository.MediaRepository
import by.valrerex.domain.repository.MissionsRepository
import by.valrerex.domain.repository.PaidPromotionsRepository
import by.valrerex.domain.repository.PenaltyRepository
import by.valrerex.domain.repository.PopupsRepository
import by.valrerex.domain.repository.ProfileRepository
import by.valrerex.domain.repository.QuizRepository
import by.valrerex.domain.repository.RatingRepository
import by.valrerex.domain.repository.StocksRepository
import by.valrerex.domain.repository.TeamsRepository
import by.valrerex.domain.repository.TournamentRepository
import by.valrerex.domain.repository.TransactionsRepository
import by.valrerex.domain.repository.TransferRepository
import by.valrerex.domain.repository.UsersRepository
import by.valrerex.domain.repository.store.StoreRepository
import com.ixdezo.common.LogoutCleaner
import com.ixdezo.common.logs.Logger
import com.ixdezo.di.qualifier.LocalSource
import com.ixdezo.di.qualifier.RemoteSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [RepositoryModule.ProvideModule::class])
interface RepositoryModule {

    @Binds
    fun bindActivityCupRepository(
        repository: MissionsRepositoryImpl
    ): MissionsRepository

    @Binds
    fun bindLadderRepository(repository: LadderRepositoryImpl): LadderRepository

    @Binds
    @IntoSet
    fun bindLegacyLogoutCleaner(cleaner: LegacyLogoutCleaner): LogoutCleaner

    @Binds
    fun bindPaidPromotionRepository(repository: PaidPromotionsRepositoryImpl): PaidPromotionsRepository

    @Binds
    fun bindPenaltyRepository(repository: PenaltyRepositoryImpl): PenaltyRepository

    @Binds
    fun bindQuizRepository(repository: QuizRepositoryImpl): QuizRepository

    @Binds
    fun bindStoreRepository(repository: StoreRepositoryImpl): StoreRepository

    @Binds
    fun bindTeamsRepository(repository: TeamsRepositoryImpl): TeamsRepository

    @Binds
    fun bindTransactionsRepository(repository: TransactionsRepositoryImpl): TransactionsRepository

    @Binds
    fun bindUsersRepository(
        repository: UsersRepositoryImpl
    ): UsersRepository

    @Binds
    fun bindsPopupsRepository(
        repository: PopupsRepositoryImpl
    ): PopupsRepository

    @Binds
    fun bindsTournamentsRepository(
        repository: TournamentRepositoryImpl
    ): TournamentRepository

    @Binds
    fun bindsTransferRepository(repository: TransferRepositoryImpl): TransferRepository

    @Module
    object ProvideModule {

        @Provides
        fun providesProfileRepository(
            @RemoteSource remoteProfileDataSource: ProfileDataSource,
            ioDispatcher: CoroutineDispatcher,
        ): ProfileRepository = ProfileRepositoryImpl(remoteProfileDataSource, ioDispatcher)

        /**
         * Arguments go into StocksRepositoryImpl by position. The remote and local
         * StocksLeaguesDataSource share one type, so swapping those two arguments would still
         * compile and silently exchange remote and local behaviour. The other data sources each
         * arrive with the qualifier they were bound under in DataModule.
         */
        @Provides
        fun providesStockRepository(
            @RemoteSource remoteStocksItemDataSource: RemoteStocksItemDataSource,
            @LocalSource localStocksItemDataSource: LocalStocksItemDataSource,
            @RemoteSource remoteStocksLeaguesDataSource: StocksLeaguesDataSource,
            @LocalSource localStocksLeaguesDataSource: StocksLeaguesDataSource,
            @RemoteSource stocksItemWatchListDataSource: StocksItemWatchListDataSource,
            @RemoteSource stocksUsersDataSource: StocksUserOffersDataSource,
            @RemoteSource stocksItemInformationDataSource: StocksItemInformationDataSource,
            @RemoteSource stocksIpoProgressDataSource: StocksIpoProgressDataSource,
            @RemoteSource stocksMakeOfferDataSource: StocksMakeOfferDataSource,
            @LocalSource localPortfolioDataSource: StocksPortfolioDataSource,
            logger: Logger,
            ioDispatcher: CoroutineDispatcher,
        ): StocksRepository = StocksRepositoryImpl(
            remoteStocksItemDataSource,
            localStocksItemDataSource,
            remoteStocksLeaguesDataSource,
            localStocksLeaguesDataSource,
            stocksItemWatchListDataSource,
            stocksUsersDataSource,
            stocksItemInformationDataSource,
            stocksIpoProgressDataSource,
            stocksMakeOfferDataSource,
            localPortfolioDataSource,
            logger,
            ioDispatcher
        )

        @Provides
        fun provideCouponRepository(
            @RemoteSource couponDataSource: CouponDataSource,
            ioDispatcher: CoroutineDispatcher
        ): CouponRepository = CouponRepositoryImpl(
            couponDataSource,
            ioDispatcher
        )

        @Provides
        @Singleton
        fun provideRatingRepository(
            @RemoteSource remoteRatingSource: RatingsDataSource
        ): RatingRepository = RatingRepositoryImpl(remoteRatingSource)

        @Provides
        @Singleton
        fun provideMediaRepository(
            mediaDataSource: MediaDataSource,
            fileDataSource: FileDataSource
        ): MediaRepository = MediaRepositoryImpl(mediaDataSource, fileDataSource)

        /**
         * Unscoped, so a new FinancesRepositoryImpl is created for each request. The dispatcher is
         * the same unqualified Dispatchers.IO binding used by the other repositories.
         */
        @Provides
        fun provideFinancesRepository(
            financesDataSource: FinancesDataSource,
            ioDispatcher: CoroutineDispatcher,
        ): FinancesRepository = FinancesRepositoryImpl(financesDataSource, ioDispatcher)
    }
}
