/*
 * Supplies ProfilePreferencesToProfileMapper to Dagger from nine injected mappers. These are
 * integer-to-gender and integer-to-sport mappers; string mappers for tennis career ranking type,
 * currency and balance group; three buff-related string mappers for processing type, currency and
 * section; and a UserInfoPreferencesToUserInfoMapper from this package. Providers are stored at
 * construction and resolved only inside get(). The resulting objects flow through newInstance()
 * into the mapper's constructor in a fixed positional order. The factory keeps only these nine
 * provider references and no other state.
 */
package com.ixdezo.profile.mapper;

import com.ixdezo.buffs.mapper.StringToBuffProcessingTypeMapper;
import com.ixdezo.mapping.IntToGenderMapper;
import com.ixdezo.mapping.IntToSportMapper;
import com.ixdezo.mapping.StringToBalanceGroupMapper;
import com.ixdezo.mapping.StringToCurrencyMapper;
import com.ixdezo.mapping.StringToTennisCareerRankingTypeMapper;
import com.ixdezo.mapping.buff.StringToBuffCurrencyMapper;
import com.ixdezo.mapping.buff.StringToBuffSectionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePreferencesToProfileMapper_Factory implements Factory<ProfilePreferencesToProfileMapper> {
  /**
   * All nine fields hold providers, so obtaining each mapper is deferred to get().
   */
  private final Provider<IntToGenderMapper> intToGenderMapperProvider;

  private final Provider<IntToSportMapper> intToSportMapperProvider;

  private final Provider<StringToTennisCareerRankingTypeMapper> stringToTennisCareerRankingTypeMapperProvider;

  private final Provider<StringToCurrencyMapper> stringToCurrencyMapperProvider;

  private final Provider<StringToBalanceGroupMapper> stringToBalanceGroupMapperProvider;

  /**
   * The only dependency whose type sits in this package; the others come from com.ixdezo.mapping,
   * com.ixdezo.mapping.buff and com.ixdezo.buffs.mapper.
   */
  private final Provider<UserInfoPreferencesToUserInfoMapper> userInfoPreferencesToUserInfoMapperProvider;

  /**
   * Three buff-related string mappers follow from two packages: processing type from buffs.mapper,
   * currency and section from mapping.buff.
   */
  private final Provider<StringToBuffProcessingTypeMapper> stringToBuffProcessingTypeMapperProvider;

  private final Provider<StringToBuffCurrencyMapper> stringToBuffCurrencyMapperProvider;

  private final Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider;

  public ProfilePreferencesToProfileMapper_Factory(
      Provider<IntToGenderMapper> intToGenderMapperProvider,
      Provider<IntToSportMapper> intToSportMapperProvider,
      Provider<StringToTennisCareerRankingTypeMapper> stringToTennisCareerRankingTypeMapperProvider,
      Provider<StringToCurrencyMapper> stringToCurrencyMapperProvider,
      Provider<StringToBalanceGroupMapper> stringToBalanceGroupMapperProvider,
      Provider<UserInfoPreferencesToUserInfoMapper> userInfoPreferencesToUserInfoMapperProvider,
      Provider<StringToBuffProcessingTypeMapper> stringToBuffProcessingTypeMapperProvider,
      Provider<StringToBuffCurrencyMapper> stringToBuffCurrencyMapperProvider,
      Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider) {
    // Construction only records the providers and calls none of them, so a dependency that fails
    // to build surfaces on the first get(), not here.
    this.intToGenderMapperProvider = intToGenderMapperProvider;
    this.intToSportMapperProvider = intToSportMapperProvider;
    this.stringToTennisCareerRankingTypeMapperProvider = stringToTennisCareerRankingTypeMapperProvider;
    this.stringToCurrencyMapperProvider = stringToCurrencyMapperProvider;
    this.stringToBalanceGroupMapperProvider = stringToBalanceGroupMapperProvider;
    this.userInfoPreferencesToUserInfoMapperProvider = userInfoPreferencesToUserInfoMapperProvider;
    this.stringToBuffProcessingTypeMapperProvider = stringToBuffProcessingTypeMapperProvider;
    this.stringToBuffCurrencyMapperProvider = stringToBuffCurrencyMapperProvider;
    this.stringToBuffSectionMapperProvider = stringToBuffSectionMapperProvider;
  }

  @Override
  public ProfilePreferencesToProfileMapper get() {
    // Resolves the nine providers once per call, left to right, and always yields a new mapper
    // object because newInstance() uses new.
    return newInstance(intToGenderMapperProvider.get(), intToSportMapperProvider.get(), stringToTennisCareerRankingTypeMapperProvider.get(), stringToCurrencyMapperProvider.get(), stringToBalanceGroupMapperProvider.get(), userInfoPreferencesToUserInfoMapperProvider.get(), stringToBuffProcessingTypeMapperProvider.get(), stringToBuffCurrencyMapperProvider.get(), stringToBuffSectionMapperProvider.get());
  }

  public static ProfilePreferencesToProfileMapper_Factory create(
      Provider<IntToGenderMapper> intToGenderMapperProvider,
      Provider<IntToSportMapper> intToSportMapperProvider,
      Provider<StringToTennisCareerRankingTypeMapper> stringToTennisCareerRankingTypeMapperProvider,
      Provider<StringToCurrencyMapper> stringToCurrencyMapperProvider,
      Provider<StringToBalanceGroupMapper> stringToBalanceGroupMapperProvider,
      Provider<UserInfoPreferencesToUserInfoMapper> userInfoPreferencesToUserInfoMapperProvider,
      Provider<StringToBuffProcessingTypeMapper> stringToBuffProcessingTypeMapperProvider,
      Provider<StringToBuffCurrencyMapper> stringToBuffCurrencyMapperProvider,
      Provider<StringToBuffSectionMapper> stringToBuffSectionMapperProvider) {
    // Static factory taking the same nine providers in the same order as the constructor.
    return new ProfilePreferencesToProfileMapper_Factory(intToGenderMapperProvider, intToSportMapperProvider, stringToTennisCareerRankingTypeMapperProvider, stringToCurrencyMapperProvider, stringToBalanceGroupMapperProvider, userInfoPreferencesToUserInfoMapperProvider, stringToBuffProcessingTypeMapperProvider, stringToBuffCurrencyMapperProvider, stringToBuffSectionMapperProvider);
  }

  /**
   * Builds a mapper directly from ready instances, without going through any provider.
   */
  public static ProfilePreferencesToProfileMapper newInstance(IntToGenderMapper intToGenderMapper,
      IntToSportMapper intToSportMapper,
      StringToTennisCareerRankingTypeMapper stringToTennisCareerRankingTypeMapper,
      StringToCurrencyMapper stringToCurrencyMapper,
      StringToBalanceGroupMapper stringToBalanceGroupMapper,
      UserInfoPreferencesToUserInfoMapper userInfoPreferencesToUserInfoMapper,
      StringToBuffProcessingTypeMapper stringToBuffProcessingTypeMapper,
      StringToBuffCurrencyMapper stringToBuffCurrencyMapper,
      StringToBuffSectionMapper stringToBuffSectionMapper) {
    // Passes the nine mappers positionally, so this order must match the
    // ProfilePreferencesToProfileMapper constructor. Adding or removing a dependency means
    // updating the fields, the constructor, create(), get() and this method together.
    return new ProfilePreferencesToProfileMapper(intToGenderMapper, intToSportMapper, stringToTennisCareerRankingTypeMapper, stringToCurrencyMapper, stringToBalanceGroupMapper, userInfoPreferencesToUserInfoMapper, stringToBuffProcessingTypeMapper, stringToBuffCurrencyMapper, stringToBuffSectionMapper);
  }
}
