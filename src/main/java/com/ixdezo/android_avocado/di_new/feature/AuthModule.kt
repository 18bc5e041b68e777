/*
 * Supplies a PhoneSelector tied to the fragment being injected, available only inside Hilt's
 * fragment component.
 */
package com.ixdezo.android_avocado.di_new.feature

import androidx.fragment.app.Fragment

import com.ixdezo.android_avocado.util.PhoneSelector

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class AuthModule {
    /**
     * Hilt binds the host Fragment in FragmentComponent, and each injection gets a new selector.
     */
    @Provides
    fun providePhoneSelector(
        fragment: Fragment,
    ): PhoneSelector {
        return PhoneSelector(fragment)
    }
}
