/*
 * Creates PredictedFragment through its constructor, supplying two penalty mappers and a
 * PredictedViewModel.Factory. get resolves the three providers and passes the results to
 * newInstance, so the fragment receives a factory object rather than a ViewModel.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions;

import by.meldazo.olimpbattle.data.mapper.PenaltyRoleMapper;
import by.meldazo.olimpbattle.mapper.PenaltyChoiceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PredictedFragment_Factory implements Factory<PredictedFragment> {
  private final Provider<PenaltyChoiceMapper> penaltyChoiceMapperProvider;

  private final Provider<PenaltyRoleMapper> penaltyRoleMapperProvider;

  private final Provider<PredictedViewModel.Factory> assistedFactoryProvider;

  public PredictedFragment_Factory(Provider<PenaltyChoiceMapper> penaltyChoiceMapperProvider,
      Provider<PenaltyRoleMapper> penaltyRoleMapperProvider,
      Provider<PredictedViewModel.Factory> assistedFactoryProvider) {
    this.penaltyChoiceMapperProvider = penaltyChoiceMapperProvider;
    this.penaltyRoleMapperProvider = penaltyRoleMapperProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public PredictedFragment get() {
    // Each call builds a new fragment and asks each provider once, in the order penalty choice
    // mapper, penalty role mapper, then factory.
    return newInstance(penaltyChoiceMapperProvider.get(), penaltyRoleMapperProvider.get(), assistedFactoryProvider.get());
  }

  public static PredictedFragment_Factory create(
      Provider<PenaltyChoiceMapper> penaltyChoiceMapperProvider,
      Provider<PenaltyRoleMapper> penaltyRoleMapperProvider,
      Provider<PredictedViewModel.Factory> assistedFactoryProvider) {
    return new PredictedFragment_Factory(penaltyChoiceMapperProvider, penaltyRoleMapperProvider, assistedFactoryProvider);
  }

  /**
   * Parameter order follows the PredictedFragment constructor: choice mapper, role mapper, then
   * factory.
   */
  public static PredictedFragment newInstance(PenaltyChoiceMapper penaltyChoiceMapper,
      PenaltyRoleMapper penaltyRoleMapper, PredictedViewModel.Factory assistedFactory) {
    return new PredictedFragment(penaltyChoiceMapper, penaltyRoleMapper, assistedFactory);
  }
}
