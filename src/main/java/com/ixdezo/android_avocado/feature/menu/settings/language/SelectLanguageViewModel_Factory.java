/*
 * Builds SelectLanguageViewModel instances for Dagger from seven providers. It covers the language
 * repository, language provider, profile repository, sorting and quick-filter use cases, the
 * CacheCleaner and the shared ViewModel args. The factory is built once through create or the
 * constructor, and only keeps the providers at that point. Each later call to get resolves every
 * provider and passes the results to newInstance, which calls the ViewModel constructor. The
 * parameter order is the same in create, the constructor, newInstance and the ViewModel
 * constructor, so adding or reordering a dependency means changing all four together.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language;

import app.cache.CacheCleaner;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.repository.menu.settings.language.LanguageRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase;
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
    /**
     * The fields are raw Provider types, so get casts each resolved value back to its expected
     * type. A provider bound to the wrong type would fail there with a ClassCastException rather
     * than at compile time.
     */
    private Provider languageRepositoryProvider;
    private Provider languageProviderProvider;
    private Provider profileRepositoryProvider;
    private Provider sortingUseCaseProvider;
    private Provider predefineQuickFilterUseCaseProvider;
    private Provider requestCacheInvalidatorProvider;
    private Provider baseViewModelArgsHolderProvider;

    public SelectLanguageViewModel_Factory(Provider<LanguageRepository> languageRepositoryProvider, Provider<LanguageProvider> languageProviderProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SortingUseCase> sortingUseCaseProvider, Provider<PredefineQuickFilterUseCase> predefineQuickFilterUseCaseProvider, Provider<CacheCleaner> requestCacheInvalidatorProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        this.languageRepositoryProvider = languageRepositoryProvider;
        this.languageProviderProvider = languageProviderProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.sortingUseCaseProvider = sortingUseCaseProvider;
        this.predefineQuickFilterUseCaseProvider = predefineQuickFilterUseCaseProvider;
        this.requestCacheInvalidatorProvider = requestCacheInvalidatorProvider;
        this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    }

    /**
     * Static equivalent of the constructor. It stores the providers without resolving any of them,
     * so nothing is created until get is called.
     */
    public static SelectLanguageViewModel_Factory create(Provider<LanguageRepository> languageRepositoryProvider, Provider<LanguageProvider> languageProviderProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SortingUseCase> sortingUseCaseProvider, Provider<PredefineQuickFilterUseCase> predefineQuickFilterUseCaseProvider, Provider<CacheCleaner> requestCacheInvalidatorProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        return new SelectLanguageViewModel_Factory(languageRepositoryProvider, languageProviderProvider, profileRepositoryProvider, sortingUseCaseProvider, predefineQuickFilterUseCaseProvider, requestCacheInvalidatorProvider, baseViewModelArgsHolderProvider);
    }

    /**
     * Builds the ViewModel directly from ready instances without going through providers, for
     * example when a caller already holds all seven dependencies.
     */
    public static SelectLanguageViewModel newInstance(LanguageRepository languageRepository, LanguageProvider languageProvider, ProfileRepository profileRepository, SortingUseCase sortingUseCase, PredefineQuickFilterUseCase predefineQuickFilterUseCase, CacheCleaner requestCacheInvalidator, BaseViewModelArgs baseViewModelArgsHolder) {
        return new SelectLanguageViewModel(languageRepository, languageProvider, profileRepository, sortingUseCase, predefineQuickFilterUseCase, requestCacheInvalidator, baseViewModelArgsHolder);
    }

    @Override
    public SelectLanguageViewModel get() {
        // Providers are resolved left to right in the constructor's parameter order, and each call
        // returns a new SelectLanguageViewModel. Whether the dependencies themselves are shared
        // depends on how each provider is bound.
        return newInstance((LanguageRepository)this.languageRepositoryProvider.get(), (LanguageProvider)this.languageProviderProvider.get(), (ProfileRepository)this.profileRepositoryProvider.get(), (SortingUseCase)this.sortingUseCaseProvider.get(), (PredefineQuickFilterUseCase)this.predefineQuickFilterUseCaseProvider.get(), (CacheCleaner)this.requestCacheInvalidatorProvider.get(), (BaseViewModelArgs)this.baseViewModelArgsHolderProvider.get());
    }
}
