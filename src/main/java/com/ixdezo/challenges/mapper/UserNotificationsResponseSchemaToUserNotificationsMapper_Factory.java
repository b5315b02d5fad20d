/*
 * Builds UserNotificationsResponseSchemaToUserNotificationsMapper from a single provider of the
 * string-to-currency mapper, its only dependency.
 */
package com.ixdezo.challenges.mapper;

import com.ixdezo.mapping.StringToCurrencyEnumMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationsResponseSchemaToUserNotificationsMapper_Factory implements Factory<UserNotificationsResponseSchemaToUserNotificationsMapper> {
  private final Provider<StringToCurrencyEnumMapper> stringToCurrencyMapperProvider;

  public UserNotificationsResponseSchemaToUserNotificationsMapper_Factory(
      Provider<StringToCurrencyEnumMapper> stringToCurrencyMapperProvider) {
    this.stringToCurrencyMapperProvider = stringToCurrencyMapperProvider;
  }

  /**
   * Resolves the currency mapper on every call and returns a new mapper each time; whether that
   * currency mapper is shared depends on the provider given.
   */
  @Override
  public UserNotificationsResponseSchemaToUserNotificationsMapper get() {
    return newInstance(stringToCurrencyMapperProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so creating the factory does not call the provider.
   */
  public static UserNotificationsResponseSchemaToUserNotificationsMapper_Factory create(
      Provider<StringToCurrencyEnumMapper> stringToCurrencyMapperProvider) {
    return new UserNotificationsResponseSchemaToUserNotificationsMapper_Factory(stringToCurrencyMapperProvider);
  }

  public static UserNotificationsResponseSchemaToUserNotificationsMapper newInstance(
      StringToCurrencyEnumMapper stringToCurrencyMapper) {
    return new UserNotificationsResponseSchemaToUserNotificationsMapper(stringToCurrencyMapper);
  }
}
