/*
 * Dagger factory for ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper, which depends on a
 * UserGroupsMapper. The provider is stored at construction and resolved on each get(). The result
 * goes to newInstance, which calls the mapper's constructor.
 */
package com.ixdezo.team.mapper;

import com.ixdezo.mapping.UserGroupsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper_Factory implements Factory<ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper> {
  private final Provider<UserGroupsMapper> groupsMapperProvider;

  public ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper_Factory(
      Provider<UserGroupsMapper> groupsMapperProvider) {
    this.groupsMapperProvider = groupsMapperProvider;
  }

  @Override
  public ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper get() {
    return newInstance(groupsMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider in a new factory and does not resolve
   * it.
   */
  public static ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper_Factory create(
      Provider<UserGroupsMapper> groupsMapperProvider) {
    return new ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper_Factory(groupsMapperProvider);
  }

  public static ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper newInstance(
      UserGroupsMapper groupsMapper) {
    return new ShortUsersWithGroupsSchemaToShortUserWithGroupsMapper(groupsMapper);
  }
}
