/*
 * Room database exposing two DAOs, one for downloaded assets and one for downloads.
 */
package com.ixdezo.android_avocado.downloads.database

import androidx.room.RoomDatabase

abstract class DownloadsDb() :
    RoomDatabase() {
    abstract fun downloadedAssetsDao(): DownloadedAssetsDao
    abstract fun downloadDao(): DownloadsDao

    companion object
}
