/*
 * Hands out the platform SearchRecentSuggestions object built by
 * AppLazyModule.provideSearchRecentSuggestions from a Context that is resolved on each get().
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;
import android.provider.SearchRecentSuggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesSearchRecentSuggestionsFactory implements Factory<SearchRecentSuggestions> {
    private final AppLazyModule module;
    private final Provider<Context> contextProvider;
    
    public AppLazyModule_ProvidesSearchRecentSuggestionsFactory(final AppLazyModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public SearchRecentSuggestions get() {
        // @ScopeMetadata records no scope, so every get() calls the module again. Sharing one
        // SearchRecentSuggestions across callers is up to the module or the component.
        return provideSearchRecentSuggestions(this.module, this.contextProvider.get());
    }
    
    public static SearchRecentSuggestions provideSearchRecentSuggestions(final AppLazyModule instance, final Context context) {
        // A null from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSearchRecentSuggestions(context));
    }
}
