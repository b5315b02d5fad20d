/*
 * Builds FanClubPredictionsStatViewModel from thirteen dependencies, each supplied through its own
 * Provider. The constructor and create only store the Providers. Each get call asks every Provider
 * for a value and passes the results, in a fixed order, to newInstance, which calls the ViewModel
 * constructor. Whether get yields new dependency objects or reused ones depends on each binding's
 * scope and not on this class. Apart from the stored Providers, no state is kept between calls.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper;

import com.ixdezo.buffs.usecases.GetCalendarBuffUpdateUseCase;
import com.ixdezo.calendar.mapper.BaseCalendarFanclubsStatisticLegendMapper;
import com.ixdezo.calendar.mapper.buff.BuffsViewStateMapper;
import com.ixdezo.calendar.usecase.GetBuffsUseCase;
import com.ixdezo.calendar.usecase.GetCalendarStatsUseCase;
import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.common.logs.Logger;
import com.ixdezo.mapping.StringToBalanceGroupMapper;
import com.ixdezo.mapping.StringToCurrencyEnumMapper;
import com.ixdezo.profile.usecases.GetProfileBalanceFlowUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FanClubPredictionsStatViewModel_Factory implements Factory<FanClubPredictionsStatViewModel> {
  // None of the Provider fields is read before get runs, so dependencies are looked up only when a
  // ViewModel is requested.
  private final Provider<GetCalendarStatsUseCase> getCalendarStatsUseCaseProvider;

  private final Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetBuffsUseCase> getBuffsUseCaseProvider;

  private final Provider<BuffsViewStateMapper> buffsViewStateMapperProvider;

  private final Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider;

  private final Provider<StringToBalanceGroupMapper> stringToBalanceGroupMapperProvider;

  private final Provider<StringToCurrencyEnumMapper> stringToCurrencyEnumMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetCalendarBuffUpdateUseCase> getCalendarBuffUpdateUseCaseProvider;

  private final Provider<BaseCalendarFanclubsStatisticLegendMapper> baseCalendarFanclubsStatisticLegendMapperProvider;

  private final Provider<Logger> loggerProvider;

  // SavedStateHandle is the last argument at every step: the constructor, create, get, newInstance
  // and the ViewModel constructor.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the Providers without calling them. All thirteen parameter types differ, so passing two
  // arguments in the wrong order fails to compile instead of wiring the wrong dependency.
  public FanClubPredictionsStatViewModel_Factory(
      Provider<GetCalendarStatsUseCase> getCalendarStatsUseCaseProvider,
      Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetBuffsUseCase> getBuffsUseCaseProvider,
      Provider<BuffsViewStateMapper> buffsViewStateMapperProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<StringToBalanceGroupMapper> stringToBalanceGroupMapperProvider,
      Provider<StringToCurrencyEnumMapper> stringToCurrencyEnumMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetCalendarBuffUpdateUseCase> getCalendarBuffUpdateUseCaseProvider,
      Provider<BaseCalendarFanclubsStatisticLegendMapper> baseCalendarFanclubsStatisticLegendMapperProvider,
      Provider<Logger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCalendarStatsUseCaseProvider = getCalendarStatsUseCaseProvider;
    this.getProfileBalanceFlowUseCaseProvider = getProfileBalanceFlowUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getBuffsUseCaseProvider = getBuffsUseCaseProvider;
    this.buffsViewStateMapperProvider = buffsViewStateMapperProvider;
    this.currencyViewStateMapperProvider = currencyViewStateMapperProvider;
    this.stringToBalanceGroupMapperProvider = stringToBalanceGroupMapperProvider;
    this.stringToCurrencyEnumMapperProvider = stringToCurrencyEnumMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getCalendarBuffUpdateUseCaseProvider = getCalendarBuffUpdateUseCaseProvider;
    this.baseCalendarFanclubsStatisticLegendMapperProvider = baseCalendarFanclubsStatisticLegendMapperProvider;
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FanClubPredictionsStatViewModel get() {
    // Resolves the Providers left to right in field order. If any Provider throws, no ViewModel is
    // built and the exception reaches the caller. The argument order must match the newInstance
    // parameter list.
    return newInstance(getCalendarStatsUseCaseProvider.get(), getProfileBalanceFlowUseCaseProvider.get(), getProfileUseCaseProvider.get(), getBuffsUseCaseProvider.get(), buffsViewStateMapperProvider.get(), currencyViewStateMapperProvider.get(), stringToBalanceGroupMapperProvider.get(), stringToCurrencyEnumMapperProvider.get(), errorHandlerProvider.get(), getCalendarBuffUpdateUseCaseProvider.get(), baseCalendarFanclubsStatisticLegendMapperProvider.get(), loggerProvider.get(), savedStateHandleProvider.get());
  }

  // A static equivalent of the constructor. Each call returns a new factory, unlike the key
  // factories, which share a single instance.
  public static FanClubPredictionsStatViewModel_Factory create(
      Provider<GetCalendarStatsUseCase> getCalendarStatsUseCaseProvider,
      Provider<GetProfileBalanceFlowUseCase> getProfileBalanceFlowUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetBuffsUseCase> getBuffsUseCaseProvider,
      Provider<BuffsViewStateMapper> buffsViewStateMapperProvider,
      Provider<CurrencyViewStateMapper> currencyViewStateMapperProvider,
      Provider<StringToBalanceGroupMapper> stringToBalanceGroupMapperProvider,
      Provider<StringToCurrencyEnumMapper> stringToCurrencyEnumMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetCalendarBuffUpdateUseCase> getCalendarBuffUpdateUseCaseProvider,
      Provider<BaseCalendarFanclubsStatisticLegendMapper> baseCalendarFanclubsStatisticLegendMapperProvider,
      Provider<Logger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FanClubPredictionsStatViewModel_Factory(getCalendarStatsUseCaseProvider, getProfileBalanceFlowUseCaseProvider, getProfileUseCaseProvider, getBuffsUseCaseProvider, buffsViewStateMapperProvider, currencyViewStateMapperProvider, stringToBalanceGroupMapperProvider, stringToCurrencyEnumMapperProvider, errorHandlerProvider, getCalendarBuffUpdateUseCaseProvider, baseCalendarFanclubsStatisticLegendMapperProvider, loggerProvider, savedStateHandleProvider);
  }

  // Lets code that already holds resolved dependencies build the ViewModel without Providers. It
  // passes the arguments through unchanged and adds no null checks of its own.
  public static FanClubPredictionsStatViewModel newInstance(
      GetCalendarStatsUseCase getCalendarStatsUseCase,
      GetProfileBalanceFlowUseCase getProfileBalanceFlowUseCase,
      GetProfileUseCase getProfileUseCase, GetBuffsUseCase getBuffsUseCase,
      BuffsViewStateMapper buffsViewStateMapper, CurrencyViewStateMapper currencyViewStateMapper,
      StringToBalanceGroupMapper stringToBalanceGroupMapper,
      StringToCurrencyEnumMapper stringToCurrencyEnumMapper, ErrorHandler errorHandler,
      GetCalendarBuffUpdateUseCase getCalendarBuffUpdateUseCase,
      BaseCalendarFanclubsStatisticLegendMapper baseCalendarFanclubsStatisticLegendMapper,
      Logger logger, SavedStateHandle savedStateHandle) {
    return new FanClubPredictionsStatViewModel(getCalendarStatsUseCase, getProfileBalanceFlowUseCase, getProfileUseCase, getBuffsUseCase, buffsViewStateMapper, currencyViewStateMapper, stringToBalanceGroupMapper, stringToCurrencyEnumMapper, errorHandler, getCalendarBuffUpdateUseCase, baseCalendarFanclubsStatisticLegendMapper, logger, savedStateHandle);
  }
}
