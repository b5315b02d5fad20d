/*
 * Builds ChallengesRepositoryImpl instances for the Dagger object graph from four dependencies: a
 * ServiceCreator and three mappers that turn response schemas into challenge-list, challenge-data
 * and user-notification models. create() wraps the four providers in a factory. Each get() call
 * pulls one value from every provider and hands them to newInstance, which calls the repository
 * constructor. newInstance can also be called directly with ready-made arguments, skipping the
 * providers.
 */
package java.com.ixdezo.challenges.repository;

import com.ixdezo.network.ServiceCreator;

import dagger.internal.Factory;

import java.com.ixdezo.challenges.mapper.GetChallengeByIdResponseSchemaToChallengeDataMapper;
import java.com.ixdezo.challenges.mapper.GetChallengesListResponseSchemaToChallengesListMapper;
import java.com.ixdezo.challenges.mapper.UserNotificationsResponseSchemaToUserNotificationsMapper;

import javax.inject.Provider;

public final class ChallengesRepositoryImpl_Factory implements Factory<ChallengesRepositoryImpl> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  private final Provider<GetChallengesListResponseSchemaToChallengesListMapper> challengesMapperProvider;

  private final Provider<GetChallengeByIdResponseSchemaToChallengeDataMapper> getChallengeByIdResponseSchemaToChallengeDataMapperProvider;

  private final Provider<UserNotificationsResponseSchemaToUserNotificationsMapper> userNotificationsResponseSchemaToUserNotificationsMapperProvider;

  public ChallengesRepositoryImpl_Factory(Provider<ServiceCreator> serviceCreatorProvider,
      Provider<GetChallengesListResponseSchemaToChallengesListMapper> challengesMapperProvider,
      Provider<GetChallengeByIdResponseSchemaToChallengeDataMapper> getChallengeByIdResponseSchemaToChallengeDataMapperProvider,
      Provider<UserNotificationsResponseSchemaToUserNotificationsMapper> userNotificationsResponseSchemaToUserNotificationsMapperProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
    this.challengesMapperProvider = challengesMapperProvider;
    this.getChallengeByIdResponseSchemaToChallengeDataMapperProvider = getChallengeByIdResponseSchemaToChallengeDataMapperProvider;
    this.userNotificationsResponseSchemaToUserNotificationsMapperProvider = userNotificationsResponseSchemaToUserNotificationsMapperProvider;
  }

  @Override
  public ChallengesRepositoryImpl get() {
    // Providers are queried in constructor-parameter order. Whether they return a shared or a
    // fresh object depends on their own bindings, but this call always constructs a new
    // repository.
    return newInstance(serviceCreatorProvider.get(), challengesMapperProvider.get(), getChallengeByIdResponseSchemaToChallengeDataMapperProvider.get(), userNotificationsResponseSchemaToUserNotificationsMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling any of them.
   */
  public static ChallengesRepositoryImpl_Factory create(
      Provider<ServiceCreator> serviceCreatorProvider,
      Provider<GetChallengesListResponseSchemaToChallengesListMapper> challengesMapperProvider,
      Provider<GetChallengeByIdResponseSchemaToChallengeDataMapper> getChallengeByIdResponseSchemaToChallengeDataMapperProvider,
      Provider<UserNotificationsResponseSchemaToUserNotificationsMapper> userNotificationsResponseSchemaToUserNotificationsMapperProvider) {
    return new ChallengesRepositoryImpl_Factory(serviceCreatorProvider, challengesMapperProvider, getChallengeByIdResponseSchemaToChallengeDataMapperProvider, userNotificationsResponseSchemaToUserNotificationsMapperProvider);
  }

  public static ChallengesRepositoryImpl newInstance(ServiceCreator serviceCreator,
      GetChallengesListResponseSchemaToChallengesListMapper challengesMapper,
      GetChallengeByIdResponseSchemaToChallengeDataMapper getChallengeByIdResponseSchemaToChallengeDataMapper,
      UserNotificationsResponseSchemaToUserNotificationsMapper userNotificationsResponseSchemaToUserNotificationsMapper) {
    // Argument order must match ChallengesRepositoryImpl's constructor exactly. The four types are
    // distinct, so a changed constructor stops compilation here until this call, the fields and
    // both factory constructors are updated to match.
    return new ChallengesRepositoryImpl(serviceCreator, challengesMapper, getChallengeByIdResponseSchemaToChallengeDataMapper, userNotificationsResponseSchemaToUserNotificationsMapper);
  }
}
