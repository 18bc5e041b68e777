/*
 * Builds the profile-style chain: NavigationMenuMapper and ResourcesProvider feed MenuManager,
 * which StyleProfileManager wraps, while ProfileStyleProvider wraps the injected
 * StyleConfigProvider.
 */
package com.ixdezo.android_avocado.di_new.feature

import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.MenuManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.StyleProfileManager
import com.ixdezo.android_avocado.feature.menu.NavigationMenuMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StyleConfigurationModule {

    @Provides
    fun provideProfileStyleProvider(
        profileManager: StyleConfigProvider
    ): ProfileStyleProvider = ProfileStyleProvider(profileManager)

    @Provides
    fun provideMenuManager(
        menuMapper: NavigationMenuMapper,
        resourcesProvider: ResourcesProvider
    ): MenuManager = MenuManager(menuMapper, resourcesProvider)

    @Provides
    fun provideStyleProfileManager(
        menuManager: MenuManager
    ): StyleProfileManager = StyleProfileManager(menuManager)
}
