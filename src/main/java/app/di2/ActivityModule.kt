/*
 * Supplies activity-level objects: a ContentResolver taken from the context, and a
 * ScreenOrientationHelper built from it, an orientation provider and the activity lifecycle.
 */
package app.di2

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import videoplayer.orientation.ScreenOrientationHelper
import orientation.ScreenOrientationProvider

class ActivityModule {

    fun provideContentResolver(
        context: Context
    ): ContentResolver = context.contentResolver

    fun provideScreenOrientationManager(
        screenOrientationProvider: ScreenOrientationProvider,
        contentResolver: ContentResolver,
        context: Context
    ): ScreenOrientationHelper {
        // The context must be an AppCompatActivity, because only that gives the lifecycle. Any
        // other Context makes this cast throw ClassCastException.
        return ScreenOrientationHelper(screenOrientationProvider, contentResolver, (context as AppCompatActivity).lifecycle)
    }

    fun provideScreenOrientationProvider(
        activity: Activity
    ): ScreenOrientationProvider = activity as ScreenOrientationProvider
}
