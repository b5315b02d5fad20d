/*
 * Builds AppleAuthorizationHelperImpl instances for Dagger from two providers, one for a
 * ServerManager and one for a UuidProvider. get resolves both providers at call time and passes
 * the results to newInstance, which calls the constructor, while create simply wraps the two
 * providers in a new factory.
 */
package by.valrerex.data.provider;

import com.ixdezo.datastore.provider.UuidProvider;
import com.ixdezo.network.server.ServerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppleAuthorizationHelperImpl_Factory implements Factory<AppleAuthorizationHelperImpl> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<UuidProvider> uuidProvider;

  public AppleAuthorizationHelperImpl_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<UuidProvider> uuidProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public AppleAuthorizationHelperImpl get() {
    // Each call asks both providers again, the server manager first, and returns a new helper
    // built from their results.
    return newInstance(serverManagerProvider.get(), uuidProvider.get());
  }

  public static AppleAuthorizationHelperImpl_Factory create(
      Provider<ServerManager> serverManagerProvider, Provider<UuidProvider> uuidProvider) {
    return new AppleAuthorizationHelperImpl_Factory(serverManagerProvider, uuidProvider);
  }

  public static AppleAuthorizationHelperImpl newInstance(ServerManager serverManager,
      UuidProvider uuidProvider) {
    return new AppleAuthorizationHelperImpl(serverManager, uuidProvider);
  }
}
