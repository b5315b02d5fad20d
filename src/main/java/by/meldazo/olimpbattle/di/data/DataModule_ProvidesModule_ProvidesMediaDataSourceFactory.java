/*
 * Builds a MediaDataSource through DataModule.ProvidesModule, taking the OkHttpClient and the
 * ErrorHandler from injected providers each time one is requested.
 */
package by.meldazo.olimpbattle.di.data;

import by.valrerex.data.datasource.MediaDataSource;
import com.ixdezo.common.errors.ErrorHandler;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesModule_ProvidesMediaDataSourceFactory implements Factory<MediaDataSource> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public DataModule_ProvidesModule_ProvidesMediaDataSourceFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MediaDataSource get() {
    // Both providers are queried on every get(), so whether the client and the error handler are
    // shared depends on how those providers are scoped, not on this factory.
    return providesMediaDataSource(okHttpClientProvider.get(), errorHandlerProvider.get());
  }

  public static DataModule_ProvidesModule_ProvidesMediaDataSourceFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new DataModule_ProvidesModule_ProvidesMediaDataSourceFactory(okHttpClientProvider, errorHandlerProvider);
  }

  public static MediaDataSource providesMediaDataSource(OkHttpClient okHttpClient, ErrorHandler errorHandler) {
    // The static form lets callers that already hold both objects build the source without
    // providers; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.ProvidesModule.INSTANCE.providesMediaDataSource(okHttpClient, errorHandler));
  }
}
