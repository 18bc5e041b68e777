/*
 * Supplies two unscoped app-wide bindings: an AccountIdHolderImpl built on the application
 * context, and an empty String-to-Int HashMap.
 */
package com.ixdezo.android_avocado.di_new

import android.content.Context

import com.ixdezo.android_avocado.feature.voting.AccountIdHolder
import com.ixdezo.android_avocado.feature.voting.AccountIdHolderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.HashMap

@Module
@InstallIn(SingletonComponent::class)
class PagingModule {
    @Provides
    fun provideAccountIdHolder(@ApplicationContext context: Context): AccountIdHolder =
        AccountIdHolderImpl(context)

    /**
     * Unscoped, so every injection point receives its own new empty map rather than a shared one.
     */
    @Provides
    fun provideHashMap(): HashMap<String, Int> = hashMapOf()
}
