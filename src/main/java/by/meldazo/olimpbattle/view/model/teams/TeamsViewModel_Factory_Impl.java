/*
 * Implements TeamsViewModel.Factory by handing the screen's mapper to the delegate
 * TeamsViewModel_Factory, which supplies the injected use cases. Each static method wraps one new
 * instance in an InstanceFactory, so that provider returns the same factory on every get; the two
 * differ only in the Provider type they declare.
 */
package by.meldazo.olimpbattle.view.model.teams;

import by.meldazo.olimpbattle.beans.teams.TeamBean;
import by.meldazo.olimpbattle.ui.items.BaseListItem;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class TeamsViewModel_Factory_Impl implements TeamsViewModel.Factory {
  private final TeamsViewModel_Factory delegateFactory;

  TeamsViewModel_Factory_Impl(TeamsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TeamsViewModel create(
      Function1<? super List<TeamBean>, ? extends List<? extends BaseListItem>> mapper) {
    return delegateFactory.get(mapper);
  }

  public static Provider<TeamsViewModel.Factory> create(TeamsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TeamsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TeamsViewModel.Factory> createFactoryProvider(
      TeamsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TeamsViewModel_Factory_Impl(delegateFactory));
  }
}
