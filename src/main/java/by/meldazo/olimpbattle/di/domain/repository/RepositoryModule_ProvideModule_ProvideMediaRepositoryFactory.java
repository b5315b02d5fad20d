/*
 * Supplies the MediaRepository that RepositoryModule.ProvideModule builds from a media data source
 * and a file data source, each drawn from its own provider.
 */
package by.meldazo.olimpbattle.di.domain.repository;

import by.valrerex.data.datasource.FileDataSource;
import by.valrerex.data.datasource.MediaDataSource;
import by.valrerex.domain.repository.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  private final Provider<MediaDataSource> mediaDataSourceProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public RepositoryModule_ProvideModule_ProvideMediaRepositoryFactory(Provider<MediaDataSource> mediaDataSourceProvider, Provider<FileDataSource> fileDataSourceProvider) {
    this.mediaDataSourceProvider = mediaDataSourceProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public MediaRepository get() {
    // The media source is requested before the file source, matching the module method's parameter
    // order. Both are fetched anew on every get().
    return provideMediaRepository(mediaDataSourceProvider.get(), fileDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideModule_ProvideMediaRepositoryFactory create(Provider<MediaDataSource> mediaDataSourceProvider, Provider<FileDataSource> fileDataSourceProvider) {
    // create only stores the providers; nothing is resolved until get() is called.
    return new RepositoryModule_ProvideModule_ProvideMediaRepositoryFactory(mediaDataSourceProvider, fileDataSourceProvider);
  }

  public static MediaRepository provideMediaRepository(MediaDataSource mediaDataSource, FileDataSource fileDataSource) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.ProvideModule.INSTANCE.provideMediaRepository(mediaDataSource, fileDataSource));
  }
}
