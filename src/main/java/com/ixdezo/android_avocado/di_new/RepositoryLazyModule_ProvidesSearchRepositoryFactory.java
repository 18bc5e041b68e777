/*
 * Supplies a SearchRepository that combines a SearchApi, a SearchHistoryDB, a
 * SearchHistoryEntityMapper and a UserInMemoryStorage, all passed to
 * RepositoryLazyModule.provideSearchRepository. get() pulls each dependency from its provider and
 * calls the static provideSearchRepository, which makes the module call and the null check. The
 * factory holds only providers, so any sharing of the history database or the user storage between
 * repositories comes from how those providers are bound.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.db.search.SearchHistoryDB;
import com.ixdezo.android.domain.model.search.SearchHistoryEntityMapper;
import com.ixdezo.android.domain.network.SearchApi;
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage;
import com.ixdezo.android.domain.repository.search.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryLazyModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<SearchHistoryDB> searchHistoryDbProvider;

  private final Provider<SearchHistoryEntityMapper> searchHistoryEntityMapperProvider;

  private final Provider<UserInMemoryStorage> userInMemoryStorageProvider;

  public RepositoryLazyModule_ProvidesSearchRepositoryFactory(RepositoryLazyModule module,
      Provider<SearchApi> searchApiProvider, Provider<SearchHistoryDB> searchHistoryDbProvider,
      Provider<SearchHistoryEntityMapper> searchHistoryEntityMapperProvider,
      Provider<UserInMemoryStorage> userInMemoryStorageProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.searchHistoryDbProvider = searchHistoryDbProvider;
    this.searchHistoryEntityMapperProvider = searchHistoryEntityMapperProvider;
    this.userInMemoryStorageProvider = userInMemoryStorageProvider;
  }

  @Override
  public SearchRepository get() {
    // Arguments are evaluated left to right, so the API provider is queried first and the user
    // storage provider last.
    return provideSearchRepository(module, searchApiProvider.get(), searchHistoryDbProvider.get(), searchHistoryEntityMapperProvider.get(), userInMemoryStorageProvider.get());
  }

  public static SearchRepository provideSearchRepository(RepositoryLazyModule instance,
      SearchApi searchApi, SearchHistoryDB searchHistoryDB,
      SearchHistoryEntityMapper searchHistoryEntityMapper,
      UserInMemoryStorage userInMemoryStorage) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(searchApi, searchHistoryDB, searchHistoryEntityMapper, userInMemoryStorage));
  }
}
