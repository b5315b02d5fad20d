/*
 * Builds GetTeamPlayerUseCaseImpl objects for Dagger from three Providers held in fields: a
 * TeamsRepository, a CheckIsMeUseCase and a UserMapper. Each get() call asks every provider for a
 * value at that moment and passes the three to the constructor through newInstance. Whether
 * instances are shared therefore depends on how each provider is scoped. create() only wraps
 * providers in a new factory, and newInstance() builds the use case directly when the caller
 * already holds all three dependencies.
 */
package by.meldazo.olimpbattle.domain.usecases.teams;

import by.meldazo.olimpbattle.data.mapper.UserMapper;
import by.meldazo.olimpbattle.domain.repository.teams.TeamsRepository;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamPlayerUseCaseImpl_Factory implements Factory<GetTeamPlayerUseCaseImpl> {
  private final Provider<TeamsRepository> repositoryProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  private final Provider<UserMapper> userMapperProvider;

  public GetTeamPlayerUseCaseImpl_Factory(Provider<TeamsRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<UserMapper> userMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public GetTeamPlayerUseCaseImpl get() {
    // The providers are read in constructor-argument order: repository, check-is-me, mapper. A
    // provider that throws stops construction, and no use case is returned.
    return newInstance(repositoryProvider.get(), checkIsMeUseCaseProvider.get(), userMapperProvider.get());
  }

  public static GetTeamPlayerUseCaseImpl_Factory create(Provider<TeamsRepository> repositoryProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider,
      Provider<UserMapper> userMapperProvider) {
    return new GetTeamPlayerUseCaseImpl_Factory(repositoryProvider, checkIsMeUseCaseProvider, userMapperProvider);
  }

  public static GetTeamPlayerUseCaseImpl newInstance(TeamsRepository repository,
      CheckIsMeUseCase checkIsMeUseCase, UserMapper userMapper) {
    return new GetTeamPlayerUseCaseImpl(repository, checkIsMeUseCase, userMapper);
  }
}
