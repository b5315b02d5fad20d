/*
 * Puts a GetProfileUseCase into an existing MyPredictionsTabFragment's injected field. create and
 * the constructor only keep the provider; injectMembers asks it for an instance at each call and
 * passes that to the static setter, which can also be called directly with an instance already in
 * hand.
 */
package by.meldazo.olimpbattle.fragments.predictions;

import com.ixdezo.profile.usecases.GetProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets getProfileUseCase on a MyPredictionsTabFragment that already exists.
 */
public final class MyPredictionsTabFragment_MembersInjector implements MembersInjector<MyPredictionsTabFragment> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public MyPredictionsTabFragment_MembersInjector(
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  public static MembersInjector<MyPredictionsTabFragment> create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new MyPredictionsTabFragment_MembersInjector(getProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(MyPredictionsTabFragment instance) {
    injectGetProfileUseCase(instance, getProfileUseCaseProvider.get());
  }

  public static void injectGetProfileUseCase(MyPredictionsTabFragment instance,
      GetProfileUseCase getProfileUseCase) {
    // Plain field write, so it has to happen before onViewCreated reads the lateinit field.
    instance.getProfileUseCase = getProfileUseCase;
  }
}
