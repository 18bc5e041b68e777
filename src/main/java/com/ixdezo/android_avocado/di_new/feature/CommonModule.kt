/*
 * Registers app-wide Hilt bindings for a location holder, an unauthorized action watcher built on
 * AuthRepository, and the URL rule provider.
 */
package com.ixdezo.android_avocado.di_new.feature

import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.feature.live.ui.epg.helper.UnauthorizedActionWatcher
import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHolder
import com.ixdezo.android_avocado.feature.videoplayer.utils.UrlRuleProvider
import com.ixdezo.android_avocado.feature.videoplayer.utils.UrlRuleProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CommonModule {
    /**
     * This provider is unscoped, so each injection point gets its own LastLocationHolder and no
     * state is shared between them.
     */
    @Provides
    fun provideLastLocationHolder(): LastLocationHolder {
        return LastLocationHolder()
    }

    @Provides
    fun provideUnauthorizedActionWatcher(
        authRepository: AuthRepository,
    ): UnauthorizedActionWatcher {
        return UnauthorizedActionWatcher(authRepository)
    }

    /**
     * Binds the UrlRuleProvider interface to UrlRuleProviderImpl, and because consumers depend on
     * the interface, swapping the implementation changes only this method.
     */
    @Provides
    fun provideUrlRuleProvider(): UrlRuleProvider {
        return UrlRuleProviderImpl()
    }
}
