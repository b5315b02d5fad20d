/*
 * Tells Dagger which Impl class to construct when code injects any of the four coupon use-case
 * interfaces, covering rates, buying, selling and donating.
 */
package by.meldazo.olimpbattle.di.domain.usecases

import by.valrerex.domain.usecases.coupon.BuyCouponUseCase
import by.valrerex.domain.usecases.coupon.BuyCouponUseCaseImpl
import by.valrerex.domain.usecases.coupon.DonateCouponUseCase
import by.valrerex.domain.usecases.coupon.DonateCouponUseCaseImpl
import by.valrerex.domain.usecases.coupon.GetOperationsRatesUseCase
import by.valrerex.domain.usecases.coupon.GetOperationsRatesUseCaseImpl
import by.valrerex.domain.usecases.coupon.SellCouponUseCase
import by.valrerex.domain.usecases.coupon.SellCouponUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface CouponUseCaseModule {

    /**
     * Only the signature is used: at compile time Dagger checks that the Impl is assignable to the
     * interface and that it can build the Impl.
     */
    @Binds
    fun bindGetOperationsRatesUseCase(impl: GetOperationsRatesUseCaseImpl): GetOperationsRatesUseCase

    @Binds
    fun bindBuyCouponUseCase(impl: BuyCouponUseCaseImpl): BuyCouponUseCase

    @Binds
    fun bindSellCouponUseCase(impl: SellCouponUseCaseImpl): SellCouponUseCase

    @Binds
    fun bindDonateCouponUseCase(impl: DonateCouponUseCaseImpl): DonateCouponUseCase

}
