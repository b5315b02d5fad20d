/*
 * Builds NewsTabViewModel instances from fifteen dependencies. The constructor and create store
 * one Provider per dependency. Each get call asks every provider for a value and passes the values
 * to newInstance, which calls the view-model constructor. newInstance is static, so a caller that
 * already holds the dependencies can build the view model without any providers. Nothing is cached
 * here, so every get call returns a new NewsTabViewModel.
 */
package by.meldazo.olimpbattle.presentation.ui.news;

import androidx.lifecycle.SavedStateHandle;

import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCase;
import by.meldazo.olimpbattle.domain.events.news.NewsBus;
import by.meldazo.olimpbattle.domain.usecases.fanclub.GetFanClubCalendarWithTournamentUseCase;
import by.meldazo.olimpbattle.domain.usecases.fanclub.GetFanClubWithTournamentUseCase;
import by.meldazo.olimpbattle.domain.usecases.news.GetNewsUseCase;
import by.meldazo.olimpbattle.domain.usecases.news.ReadNewsUseCase;
import by.meldazo.olimpbattle.domain.usecases.teams.ManageTeamInvitationUseCase;
import by.meldazo.olimpbattle.domain.usecases.teams.ManageTeamPlayersUseCase;
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase;
import by.meldazo.olimpbattle.domain.usecases.tournament.JoinTournamentUseCase;

import com.ixdezo.common.errors.ErrorHandler;
import com.ixdezo.profile.usecases.FollowUserUseCase;
import com.ixdezo.profile.usecases.GetProfileUseCase;
import com.ixdezo.profile.usecases.UnfollowUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * These suppressions hide warnings about raw or unchecked generic use and about Java touching
 * Kotlin internal declarations. They have no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsTabViewModel_Factory implements Factory<NewsTabViewModel> {
  // Each field holds a Provider, not the dependency itself, so building the factory looks nothing
  // up. The fifteen fields map one to one onto newInstance's parameters, in the same order.
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private final Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider;

  private final Provider<GetFanClubWithTournamentUseCase> getFanClubWithTournamentUseCaseProvider;

  private final Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider;

  private final Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider;

  private final Provider<ManageTeamInvitationUseCase> manageTeamInvitationUseCaseProvider;

  private final Provider<JoinTournamentUseCase> joinTournamentUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  private final Provider<ReadNewsUseCase> readNewsUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Although it is named eventsProvider, this field supplies the NewsBus that lands in the
  // parameter named events.
  private final Provider<NewsBus> eventsProvider;

  // The SavedStateHandle comes from a provider like the use cases do, so each get call uses
  // whatever handle that provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the providers without calling them and without null checks. A null provider fails only
  // later, with a NullPointerException inside get.
  public NewsTabViewModel_Factory(Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<GetFanClubWithTournamentUseCase> getFanClubWithTournamentUseCaseProvider,
      Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider,
      Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider,
      Provider<ManageTeamInvitationUseCase> manageTeamInvitationUseCaseProvider,
      Provider<JoinTournamentUseCase> joinTournamentUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<ReadNewsUseCase> readNewsUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<NewsBus> eventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.getTournamentByIdUseCaseProvider = getTournamentByIdUseCaseProvider;
    this.getFanClubWithTournamentUseCaseProvider = getFanClubWithTournamentUseCaseProvider;
    this.getFanClubCalendarWithTournamentUseCaseProvider = getFanClubCalendarWithTournamentUseCaseProvider;
    this.manageTeamPlayersUseCaseProvider = manageTeamPlayersUseCaseProvider;
    this.manageTeamInvitationUseCaseProvider = manageTeamInvitationUseCaseProvider;
    this.joinTournamentUseCaseProvider = joinTournamentUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    this.readNewsUseCaseProvider = readNewsUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getDoubleTennisCostUseCaseProvider = getDoubleTennisCostUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventsProvider = eventsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewsTabViewModel get() {
    // The provider calls run left to right, because Java evaluates arguments in that order, and a
    // provider that throws stops the rest. For example, if errorHandlerProvider throws, the first
    // twelve values were already fetched, but eventsProvider and savedStateHandleProvider are
    // never asked and no view model is built.
    return newInstance(getNewsUseCaseProvider.get(), getTournamentByIdUseCaseProvider.get(), getFanClubWithTournamentUseCaseProvider.get(), getFanClubCalendarWithTournamentUseCaseProvider.get(), manageTeamPlayersUseCaseProvider.get(), manageTeamInvitationUseCaseProvider.get(), joinTournamentUseCaseProvider.get(), followUserUseCaseProvider.get(), unfollowUserUseCaseProvider.get(), readNewsUseCaseProvider.get(), getProfileUseCaseProvider.get(), getDoubleTennisCostUseCaseProvider.get(), errorHandlerProvider.get(), eventsProvider.get(), savedStateHandleProvider.get());
  }

  // This static entry point does the same as the constructor and keeps the same argument order.
  // Adding a dependency means adding it at the same position here, in the constructor, in the
  // fields, in get and in newInstance.
  public static NewsTabViewModel_Factory create(
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<GetTournamentByIdUseCase> getTournamentByIdUseCaseProvider,
      Provider<GetFanClubWithTournamentUseCase> getFanClubWithTournamentUseCaseProvider,
      Provider<GetFanClubCalendarWithTournamentUseCase> getFanClubCalendarWithTournamentUseCaseProvider,
      Provider<ManageTeamPlayersUseCase> manageTeamPlayersUseCaseProvider,
      Provider<ManageTeamInvitationUseCase> manageTeamInvitationUseCaseProvider,
      Provider<JoinTournamentUseCase> joinTournamentUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<ReadNewsUseCase> readNewsUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetDoubleTennisCostUseCase> getDoubleTennisCostUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<NewsBus> eventsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewsTabViewModel_Factory(getNewsUseCaseProvider, getTournamentByIdUseCaseProvider, getFanClubWithTournamentUseCaseProvider, getFanClubCalendarWithTournamentUseCaseProvider, manageTeamPlayersUseCaseProvider, manageTeamInvitationUseCaseProvider, joinTournamentUseCaseProvider, followUserUseCaseProvider, unfollowUserUseCaseProvider, readNewsUseCaseProvider, getProfileUseCaseProvider, getDoubleTennisCostUseCaseProvider, errorHandlerProvider, eventsProvider, savedStateHandleProvider);
  }

  // Takes values that are already resolved and forwards them unchanged. Every argument is passed
  // by position, so this list must follow the NewsTabViewModel constructor's order.
  public static NewsTabViewModel newInstance(GetNewsUseCase getNewsUseCase,
      GetTournamentByIdUseCase getTournamentByIdUseCase,
      GetFanClubWithTournamentUseCase getFanClubWithTournamentUseCase,
      GetFanClubCalendarWithTournamentUseCase getFanClubCalendarWithTournamentUseCase,
      ManageTeamPlayersUseCase manageTeamPlayersUseCase,
      ManageTeamInvitationUseCase manageTeamInvitationUseCase,
      JoinTournamentUseCase joinTournamentUseCase, FollowUserUseCase followUserUseCase,
      UnfollowUserUseCase unfollowUserUseCase, ReadNewsUseCase readNewsUseCase,
      GetProfileUseCase getProfileUseCase, GetDoubleTennisCostUseCase getDoubleTennisCostUseCase,
      ErrorHandler errorHandler, NewsBus events, SavedStateHandle savedStateHandle) {
    // Nothing is validated here, so a null argument goes straight to the constructor.
    return new NewsTabViewModel(getNewsUseCase, getTournamentByIdUseCase, getFanClubWithTournamentUseCase, getFanClubCalendarWithTournamentUseCase, manageTeamPlayersUseCase, manageTeamInvitationUseCase, joinTournamentUseCase, followUserUseCase, unfollowUserUseCase, readNewsUseCase, getProfileUseCase, getDoubleTennisCostUseCase, errorHandler, events, savedStateHandle);
  }
}
