/*
 * Builds the orientation objects for one activity. The current activity serves as the
 * ScreenOrientationProvider. That provider, the application's ContentResolver and the activity's
 * lifecycle feed a new ScreenOrientationHelper. None of these bindings is scoped, so each
 * injection builds a new helper.
 */
package com.ixdezo.android_avocado.di_new

import android.app.Activity
import android.content.ContentResolver
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.qualifiers.ApplicationContext

@InstallIn(ActivityComponent::class)
@Module
class OrientationModule {
    @Provides
    fun provideContentResolver(@ApplicationContext context: Context): ContentResolver {
        return context.contentResolver
    }

    @Provides
    fun provideScreenOrientationHelper(
        screenOrientationProvider: ScreenOrientationProvider,
        contentResolver: ContentResolver,
        @ActivityContext context: Context
    ): ScreenOrientationHelper {
        // The hosting activity must be an AppCompatActivity, otherwise this cast throws
        // ClassCastException when the helper is requested.
        return ScreenOrientationHelper(
            screenProvider = screenOrientationProvider,
            contentResolver = contentResolver,
            lifecycle = (context as AppCompatActivity).lifecycle
        )
    }

    @Provides
    fun provideScreenOrientationProvider(activity: Activity): ScreenOrientationProvider {
        // Works only for activities that implement ScreenOrientationProvider; any other activity
        // fails this cast at injection time.
        return activity as ScreenOrientationProvider
    }
}
