/*
 * Sets the field ProfileMenuFragment.stringToEmailLinkTypeMapper on an existing fragment from a
 * stored provider. Dagger calls injectMembers after the fragment object exists.
 */
package com.ixdezo.profile_menu;

import com.ixdezo.banners.mapper.StringToEmailLinkTypeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileMenuFragment_MembersInjector implements MembersInjector<ProfileMenuFragment> {
  private final Provider<StringToEmailLinkTypeMapper> stringToEmailLinkTypeMapperProvider;

  public ProfileMenuFragment_MembersInjector(
      Provider<StringToEmailLinkTypeMapper> stringToEmailLinkTypeMapperProvider) {
    this.stringToEmailLinkTypeMapperProvider = stringToEmailLinkTypeMapperProvider;
  }

  public static MembersInjector<ProfileMenuFragment> create(
      Provider<StringToEmailLinkTypeMapper> stringToEmailLinkTypeMapperProvider) {
    return new ProfileMenuFragment_MembersInjector(stringToEmailLinkTypeMapperProvider);
  }

  @Override
  public void injectMembers(ProfileMenuFragment instance) {
    // Calls the provider once per injectMembers call, so injecting the same fragment twice may
    // replace the mapper with a different instance.
    injectStringToEmailLinkTypeMapper(instance, stringToEmailLinkTypeMapperProvider.get());
  }

  public static void injectStringToEmailLinkTypeMapper(ProfileMenuFragment instance,
      StringToEmailLinkTypeMapper stringToEmailLinkTypeMapper) {
    // Assigns the field directly, so it must stay non-private and in this package for this line to
    // compile.
    instance.stringToEmailLinkTypeMapper = stringToEmailLinkTypeMapper;
  }
}
