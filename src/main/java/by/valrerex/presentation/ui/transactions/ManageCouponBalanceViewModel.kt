/*
 * Drives a screen for buying, selling and donating team coupons. On creation it loads the team's
 * coupon holdings and operation rates into couponsRatesLiveData as one-shot Events. Each of buy,
 * sell and donate posts Loading to progressLiveData, then Success or Error. A team balance click
 * builds a team balance state from the user profile and the team, and posts it with a team id on
 * navigationLiveData. Every caught error is converted by errorHandler before it is posted.
 */
package by.valrerex.presentation.ui.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.usecases.coupon.BuyCouponUseCase
import by.valrerex.domain.usecases.coupon.DonateCouponUseCase
import by.valrerex.domain.usecases.coupon.GetOperationsRatesUseCase
import by.valrerex.domain.usecases.coupon.SellCouponUseCase
import by.valrerex.presentation.viewstate.transactions.ManageBalanceViewState
import by.valrerex.presentation.viewstate.transactions.ManageCouponBalanceViewState
import by.valrerex.presentation.viewstate.transactions.ManageCouponBalanceViewStateMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.result.Result.Error
import com.ixdezo.common.result.Result.Loading
import com.ixdezo.common.result.Result.Success
import com.ixdezo.common.utils.Event
import com.ixdezo.model.TeamRole
import com.ixdezo.model.balance.Currency
import com.ixdezo.profile.models.balance
import com.ixdezo.profile.models.reservedBalance
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.team.model.balance
import com.ixdezo.team.usecase.GetMyTeamUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManageCouponBalanceViewModel @Inject constructor(
    private val buyCouponUseCase: BuyCouponUseCase,
    private val sellCouponUseCase: SellCouponUseCase,
    private val donateCouponUseCase: DonateCouponUseCase,
    private val getOperationsRatesUseCase: GetOperationsRatesUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val manageCouponBalanceViewStateMapper: ManageCouponBalanceViewStateMapper,
    private val getMyTeamUseCase: GetMyTeamUseCase,
    private val errorHandler: ErrorHandler,
) : ViewModel() {
    /**
     * Starts at -1 and is passed unchanged to the donate use case, so the chosen team has to be
     * assigned before donateCoupon is called.
     */
    var selectedTeamId = -1

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    private val _couponsRatesLiveData = MutableLiveData<Event<Result<ManageCouponBalanceViewState>>>()
    val couponsRatesLiveData: LiveData<Event<Result<ManageCouponBalanceViewState>>> = _couponsRatesLiveData

    private val _navigationLiveData by lazy { MutableLiveData<Event<ManageTeamBalanceViewStateWithId>>() }
    val navigationLiveData: LiveData<Event<ManageTeamBalanceViewStateWithId>> = _navigationLiveData

    /**
     * Buy turns Coin into this currency, sell turns it back into Coin, and donate sends it to
     * selectedTeamId.
     */
    private val currency = Currency.TeamCoupon

    /**
     * The profile is fetched first; if that call fails, the outer catch posts its Error without
     * Loading.
     */
    init {
        viewModelScope.launch {
            try {
                getProfileUseCase()
                try {
                    // Loading is posted before the pause and the team and rate calls, so the
                    // observer shows progress while they run.
                    _couponsRatesLiveData.postValue(Event(Loading))
                    delay(500)
                    val team = getMyTeamUseCase()
                    // Takes the first balance whose currency type is TeamCoupon; for example,
                    // balances of Coin 40 and TeamCoupon 7 give 7, while no team or no coupon
                    // balance gives 0.
                    val availableCoupons = team?.balances?.find { it.currency.type == currency }?.amount ?: 0L
                    val rates = getOperationsRatesUseCase(currency)
                    // The mapper builds the state from the rates alone, and copy then overwrites
                    // its first two constructor parameters, in declaration order, with the team
                    // balance (0 without a team) and the available coupons.
                    _couponsRatesLiveData.postValue(Event(Success(
                        manageCouponBalanceViewStateMapper(rates).copy(
                            team?.balance ?: 0L,
                            availableCoupons,
                        )
                    )))
                } catch (error: Throwable) {
                    // Catches failures from the team, rate and mapping steps, which arrive after
                    // Loading has already been posted.
                    _couponsRatesLiveData.postValue(Event(
                        Error(
                            errorHandler(
                                error
                            )
                        )
                    ))
                }
            } catch (error: Throwable) {
                _couponsRatesLiveData.postValue(Event(Error(errorHandler(error))))
            }
        }
    }

    /**
     * Only refreshes the profile; it posts nothing to any LiveData, and any exception is dropped.
     */
    fun loadRates() = viewModelScope.launch {
        try {
            refreshProfileUseCase()
        } catch (error: Throwable) {
            // refresh failures are ignored
        }
    }

    fun buyCoupon(amount: Int) {
        viewModelScope.launch {
            try {
                // Direct value assignment works here because viewModelScope runs on the main
                // dispatcher.
                _progressLiveData.value = Loading
                // Coin is passed before the coupon currency; sellCoupon passes the two in the
                // reverse order.
                buyCouponUseCase(amount, Currency.Coin, currency)
                _progressLiveData.value = Success(Unit)
            } catch (error: Throwable) {
                _progressLiveData.value = Error(errorHandler(error))
            }
        }
    }

    fun sellCoupon(amount: Int) {
        viewModelScope.launch {
            try {
                _progressLiveData.value = Loading
                sellCouponUseCase(amount, currency, Currency.Coin)
                _progressLiveData.value = Success(Unit)
            } catch (error: Throwable) {
                _progressLiveData.value = Error(errorHandler(error))
            }
        }
    }

    fun donateCoupon(amount: Int) {
        viewModelScope.launch {
            try {
                _progressLiveData.value = Loading
                donateCouponUseCase(amount, selectedTeamId, currency)
                _progressLiveData.value = Success(Unit)
            } catch (error: Throwable) {
                _progressLiveData.value = Error(errorHandler(error))
            }
        }
    }

    fun onTeamBalanceClick() {
        viewModelScope.launch {
            try {
                // If either fetch fails, the error goes to progressLiveData and nothing is posted
                // for navigation.
                val userProfile = getProfileUseCase()
                val teamProfile = getMyTeamUseCase()
                // A user without a team gets team id 0; a missing team gives a team balance of 0
                // and canDonate false, and canDonate is true only when the team role is Captain.
                _navigationLiveData.postValue(Event(
                    ManageTeamBalanceViewStateWithId(
                        teamId = userProfile.team?.id ?: 0,
                        manageTeamBalanceViewState = ManageBalanceViewState.Team(
                            balance = userProfile.balance,
                            reservedBalance = userProfile.reservedBalance,
                            teamBalance = teamProfile?.balance ?: 0L,
                            canDonate = teamProfile?.teamRelation?.teamRole == TeamRole.Captain
                        )
                    )
                ))
            } catch (error: Throwable) {
                _progressLiveData.value = Error(errorHandler(error))
            }
        }
    }

    /**
     * Carries the team id with the team balance state, so the navigation target receives both in
     * one Event.
     */
    data class ManageTeamBalanceViewStateWithId(
        val teamId: Int,
        val manageTeamBalanceViewState: ManageBalanceViewState.Team,
    )
}
