/*
 * Hands the Retrofit built in OldRequestManagerModule to the Dagger graph, taking its two inputs
 * from providers.
 */
package by.meldazo.olimpbattle.di;

import by.meldazo.olimpbattle.network.exception.RxErrorCallAdapterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldRequestManagerModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxErrorCallAdapterFactory> rxErrorCallAdapterFactoryProvider;

  public OldRequestManagerModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<RxErrorCallAdapterFactory> rxErrorCallAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxErrorCallAdapterFactoryProvider = rxErrorCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy puts off the OkHttpClient lookup until the first call goes through
    // callFactory, then reuses that client. Each get() still builds a new Retrofit.
    return provideRetrofit(DoubleCheck.lazy(okHttpClientProvider), rxErrorCallAdapterFactoryProvider.get());
  }

  public static OldRequestManagerModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<RxErrorCallAdapterFactory> rxErrorCallAdapterFactoryProvider) {
    return new OldRequestManagerModule_ProvideRetrofitFactory(okHttpClientProvider, rxErrorCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(dagger.Lazy<OkHttpClient> okHttpClient, RxErrorCallAdapterFactory rxErrorCallAdapterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing Retrofit fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(OldRequestManagerModule.INSTANCE.provideRetrofit(okHttpClient, rxErrorCallAdapterFactory));
  }
}
