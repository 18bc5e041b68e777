package com.ixdezo.android_avocado.feature.menu.settings.language;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.NetworkChecker;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android.domain.repository.menu.settings.language.LanguageRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase;
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase;
import com.ixdezo.android_avocado.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new SelectLanguageViewModel on every get() call, reading each dependency from its
 * provider at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
    private Provider languageRepositoryProvider;
    private Provider languageProviderProvider;
    private Provider profileRepositoryProvider;
    private Provider sortingUseCaseProvider;
    private Provider predefineQuickFilterUseCaseProvider;
    private Provider networkCheckerProvider;
    private Provider networkMonitorProvider;
    private Provider resourcesProviderProvider;
    private Provider coreSchedulerProviderProvider;
    private Provider profileStyleProviderProvider;
    private Provider compositeDisposableProvider;

    /**
     * The arguments are passed to the constructor in exactly this order. Reordering either side
     * without the other would mismatch dependencies that share a type.
     */
    public static SelectLanguageViewModel newInstance(LanguageRepository languageRepository, LanguageProvider languageProvider, ProfileRepository profileRepository, SortingUseCase sortingUseCase, PredefineQuickFilterUseCase predefineQuickFilterUseCase, NetworkChecker networkChecker, NetworkMonitor networkMonitor, ResourcesProvider resourceProvider, CoreSchedulerProvider scheduler, ProfileStyleProvider profileStyleProvider, CompositeDisposable compositeDisposable) {
        return new SelectLanguageViewModel(languageRepository, languageProvider, profileRepository, sortingUseCase, predefineQuickFilterUseCase, networkChecker, networkMonitor, resourceProvider, scheduler, profileStyleProvider, compositeDisposable);
    }

    @Override
    public SelectLanguageViewModel get() {
        // Each provider is read again on every call. Whether a dependency is shared between view
        // models depends on how its provider is bound.
        return newInstance((LanguageRepository)this.languageRepositoryProvider.get(), (LanguageProvider)this.languageProviderProvider.get(), (ProfileRepository)this.profileRepositoryProvider.get(), (SortingUseCase)this.sortingUseCaseProvider.get(), (PredefineQuickFilterUseCase)this.predefineQuickFilterUseCaseProvider.get(), (NetworkChecker)this.networkCheckerProvider.get(), (NetworkMonitor)this.networkMonitorProvider.get(), (ResourcesProvider)this.resourcesProviderProvider.get(), (CoreSchedulerProvider)this.coreSchedulerProviderProvider.get(), (ProfileStyleProvider)this.profileStyleProviderProvider.get(), (CompositeDisposable)this.compositeDisposableProvider.get());
    }
}
