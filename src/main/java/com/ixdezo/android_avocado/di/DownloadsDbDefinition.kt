/*
 * Opens the file-backed Room database named downloads.db for DownloadsDb. Changing the name opens
 * a different file and leaves existing downloads data in the old one.
 */
package com.ixdezo.android_avocado.di

import org.koin.core.parameter.ParametersHolder
import android.content.Context
import androidx.room.Room
import com.ixdezo.android_avocado.downloads.database.DownloadsDb
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object DownloadsDbDefinition {
    fun provideDownloadsDb(scope: Scope, params: ParametersHolder): DownloadsDb {
        val context: Context = scope.androidContext()

        return Room.databaseBuilder(context, DownloadsDb::class.java, "downloads.db")
            .e()
            .d()
    }
}
