/*
 * Creates GetUserByIdResponseToUserMapper instances for Dagger from seven injected sub-mappers
 * covering user info, team info, country info, fanclub info, tennis rating info, user balance and
 * sport codes. The constructor and create() only store providers. get() resolves all seven and
 * passes them to newInstance(), which calls the mapper's constructor with them in a fixed order.
 * The country and fanclub mapper types come from this same package, while the other five are
 * imported. No state besides the provider references is kept.
 */
package com.ixdezo.profile.mapper;

import com.ixdezo.mapping.IntToSportMapper;
import com.ixdezo.mapping.TeamInfoSchemaToTeamInfoMapper;
import com.ixdezo.mapping.TennisRatingInfoSchemaToTennisRatingInfoMapper;
import com.ixdezo.mapping.UserInfoSchemaToUserInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserByIdResponseToUserMapper_Factory implements Factory<GetUserByIdResponseToUserMapper> {
  /**
   * Each field is a provider, so the sub-mapper it supplies is only obtained when get() runs, not
   * when this factory is built.
   */
  private final Provider<UserInfoSchemaToUserInfoMapper> userInfoSchemaToUserInfoMapperProvider;

  private final Provider<TeamInfoSchemaToTeamInfoMapper> teamInfoSchemaToTeamInfoMapperProvider;

  private final Provider<CountryInfoSchemaToCountryInfoMapper> countryInfoSchemaToCountryInfoMapperProvider;

  private final Provider<FanclubInfoSchemaToFanclubInfoMapper> fanclubInfoSchemaToFanclubInfoMapperProvider;

  private final Provider<TennisRatingInfoSchemaToTennisRatingInfoMapper> tennisRatingInfoSchemaToTennisRatingInfoMapperProvider;

  /**
   * Typed as UserBalanceSchemaToCurrencyBalance, which newInstance() passes as the sixth
   * constructor argument.
   */
  private final Provider<UserBalanceSchemaToCurrencyBalance> userBalanceSchemaToCurrencyBalanceMapperProvider;

  /**
   * The IntToSportMapper type is injected here and also into the ProfilePreferencesToProfileMapper
   * factory.
   */
  private final Provider<IntToSportMapper> intToSportMapperProvider;

  public GetUserByIdResponseToUserMapper_Factory(
      Provider<UserInfoSchemaToUserInfoMapper> userInfoSchemaToUserInfoMapperProvider,
      Provider<TeamInfoSchemaToTeamInfoMapper> teamInfoSchemaToTeamInfoMapperProvider,
      Provider<CountryInfoSchemaToCountryInfoMapper> countryInfoSchemaToCountryInfoMapperProvider,
      Provider<FanclubInfoSchemaToFanclubInfoMapper> fanclubInfoSchemaToFanclubInfoMapperProvider,
      Provider<TennisRatingInfoSchemaToTennisRatingInfoMapper> tennisRatingInfoSchemaToTennisRatingInfoMapperProvider,
      Provider<UserBalanceSchemaToCurrencyBalance> userBalanceSchemaToCurrencyBalanceMapperProvider,
      Provider<IntToSportMapper> intToSportMapperProvider) {
    // Assignments only keep references; no provider is invoked during construction.
    this.userInfoSchemaToUserInfoMapperProvider = userInfoSchemaToUserInfoMapperProvider;
    this.teamInfoSchemaToTeamInfoMapperProvider = teamInfoSchemaToTeamInfoMapperProvider;
    this.countryInfoSchemaToCountryInfoMapperProvider = countryInfoSchemaToCountryInfoMapperProvider;
    this.fanclubInfoSchemaToFanclubInfoMapperProvider = fanclubInfoSchemaToFanclubInfoMapperProvider;
    this.tennisRatingInfoSchemaToTennisRatingInfoMapperProvider = tennisRatingInfoSchemaToTennisRatingInfoMapperProvider;
    this.userBalanceSchemaToCurrencyBalanceMapperProvider = userBalanceSchemaToCurrencyBalanceMapperProvider;
    this.intToSportMapperProvider = intToSportMapperProvider;
  }

  @Override
  public GetUserByIdResponseToUserMapper get() {
    // Calls every provider once per get(), in declaration order, and yields a new mapper each time
    // because newInstance() always uses new.
    return newInstance(userInfoSchemaToUserInfoMapperProvider.get(), teamInfoSchemaToTeamInfoMapperProvider.get(), countryInfoSchemaToCountryInfoMapperProvider.get(), fanclubInfoSchemaToFanclubInfoMapperProvider.get(), tennisRatingInfoSchemaToTennisRatingInfoMapperProvider.get(), userBalanceSchemaToCurrencyBalanceMapperProvider.get(), intToSportMapperProvider.get());
  }

  public static GetUserByIdResponseToUserMapper_Factory create(
      Provider<UserInfoSchemaToUserInfoMapper> userInfoSchemaToUserInfoMapperProvider,
      Provider<TeamInfoSchemaToTeamInfoMapper> teamInfoSchemaToTeamInfoMapperProvider,
      Provider<CountryInfoSchemaToCountryInfoMapper> countryInfoSchemaToCountryInfoMapperProvider,
      Provider<FanclubInfoSchemaToFanclubInfoMapper> fanclubInfoSchemaToFanclubInfoMapperProvider,
      Provider<TennisRatingInfoSchemaToTennisRatingInfoMapper> tennisRatingInfoSchemaToTennisRatingInfoMapperProvider,
      Provider<UserBalanceSchemaToCurrencyBalance> userBalanceSchemaToCurrencyBalanceMapperProvider,
      Provider<IntToSportMapper> intToSportMapperProvider) {
    // Static equivalent of the constructor, taking the same seven providers in the same order.
    return new GetUserByIdResponseToUserMapper_Factory(userInfoSchemaToUserInfoMapperProvider, teamInfoSchemaToTeamInfoMapperProvider, countryInfoSchemaToCountryInfoMapperProvider, fanclubInfoSchemaToFanclubInfoMapperProvider, tennisRatingInfoSchemaToTennisRatingInfoMapperProvider, userBalanceSchemaToCurrencyBalanceMapperProvider, intToSportMapperProvider);
  }

  public static GetUserByIdResponseToUserMapper newInstance(
      UserInfoSchemaToUserInfoMapper userInfoSchemaToUserInfoMapper,
      TeamInfoSchemaToTeamInfoMapper teamInfoSchemaToTeamInfoMapper,
      CountryInfoSchemaToCountryInfoMapper countryInfoSchemaToCountryInfoMapper,
      FanclubInfoSchemaToFanclubInfoMapper fanclubInfoSchemaToFanclubInfoMapper,
      TennisRatingInfoSchemaToTennisRatingInfoMapper tennisRatingInfoSchemaToTennisRatingInfoMapper,
      UserBalanceSchemaToCurrencyBalance userBalanceSchemaToCurrencyBalanceMapper,
      IntToSportMapper intToSportMapper) {
    // Passes the seven mappers positionally, so their order here must follow the parameter order
    // of the GetUserByIdResponseToUserMapper constructor. This method can also be called directly
    // to build a mapper from ready instances without any providers.
    return new GetUserByIdResponseToUserMapper(userInfoSchemaToUserInfoMapper, teamInfoSchemaToTeamInfoMapper, countryInfoSchemaToCountryInfoMapper, fanclubInfoSchemaToFanclubInfoMapper, tennisRatingInfoSchemaToTennisRatingInfoMapper, userBalanceSchemaToCurrencyBalanceMapper, intToSportMapper);
  }
}
