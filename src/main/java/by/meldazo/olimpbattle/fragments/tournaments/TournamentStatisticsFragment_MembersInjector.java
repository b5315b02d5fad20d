/*
 * Fills two fields on an existing TournamentStatisticsFragment: a
 * TennisOrgParticipantsViewStateMapper and a CheckIsMeUseCase. injectMembers takes one value from
 * each stored Provider and routes it through a static setter that writes the field. Those setters
 * can also be used on their own with values obtained elsewhere.
 */
package by.meldazo.olimpbattle.fragments.tournaments;

import by.valrerex.presentation.viewstate.paid_promotion.TennisOrgParticipantsViewStateMapper;

import com.ixdezo.usecases.profile.CheckIsMeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentStatisticsFragment_MembersInjector implements MembersInjector<TournamentStatisticsFragment> {
  private final Provider<TennisOrgParticipantsViewStateMapper> tennisOrgParticipantsViewStateMapperProvider;

  private final Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider;

  public TournamentStatisticsFragment_MembersInjector(
      Provider<TennisOrgParticipantsViewStateMapper> tennisOrgParticipantsViewStateMapperProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    this.tennisOrgParticipantsViewStateMapperProvider = tennisOrgParticipantsViewStateMapperProvider;
    this.checkIsMeUseCaseProvider = checkIsMeUseCaseProvider;
  }

  public static MembersInjector<TournamentStatisticsFragment> create(
      Provider<TennisOrgParticipantsViewStateMapper> tennisOrgParticipantsViewStateMapperProvider,
      Provider<CheckIsMeUseCase> checkIsMeUseCaseProvider) {
    return new TournamentStatisticsFragment_MembersInjector(tennisOrgParticipantsViewStateMapperProvider, checkIsMeUseCaseProvider);
  }

  @Override
  public void injectMembers(TournamentStatisticsFragment instance) {
    // The mapper is injected before the check-is-me use case, so a throw from the second provider
    // leaves only the mapper replaced.
    injectTennisOrgParticipantsViewStateMapper(instance, tennisOrgParticipantsViewStateMapperProvider.get());
    injectCheckIsMeUseCase(instance, checkIsMeUseCaseProvider.get());
  }

  public static void injectTennisOrgParticipantsViewStateMapper(
      TournamentStatisticsFragment instance,
      TennisOrgParticipantsViewStateMapper tennisOrgParticipantsViewStateMapper) {
    // Direct assignment with no validation; a null argument is stored as null.
    instance.tennisOrgParticipantsViewStateMapper = tennisOrgParticipantsViewStateMapper;
  }

  public static void injectCheckIsMeUseCase(TournamentStatisticsFragment instance,
      CheckIsMeUseCase checkIsMeUseCase) {
    // Each injection replaces any earlier value held in the field.
    instance.checkIsMeUseCase = checkIsMeUseCase;
  }
}
