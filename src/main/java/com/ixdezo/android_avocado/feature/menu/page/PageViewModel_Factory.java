/*
 * Builds PageViewModel from a PageRepository provider and a BaseViewModelArgs provider. get draws
 * one value from each and hands them to newInstance, which calls the constructor in the same
 * order: repository first, then args.
 */
package com.ixdezo.android_avocado.feature.menu.page;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android.domain.repository.menu.PageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PageViewModel_Factory implements Factory<PageViewModel> {
    private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
    private Provider<PageRepository> repositoryProvider;

    /**
     * The repository provider comes first here although the fields are declared the other way.
     * Only this parameter order matters to callers, and the differing types keep a swapped call
     * from compiling.
     */
    public PageViewModel_Factory(Provider<PageRepository> repositoryProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
    }

    /**
     * Static entry for callers that already hold both dependencies, so no provider is involved.
     */
    public static PageViewModel newInstance(PageRepository pageRepository, BaseViewModelArgs baseViewModelArgsHolder) {
        return new PageViewModel(pageRepository, baseViewModelArgsHolder);
    }

    @Override
    public PageViewModel get() {
        // Every get() queries both providers and builds a new PageViewModel; whether a
        // dependency is shared depends on its binding's scope.
        return newInstance(this.repositoryProvider.get(), baseViewModelArgsHolderProvider.get());
    }
}
