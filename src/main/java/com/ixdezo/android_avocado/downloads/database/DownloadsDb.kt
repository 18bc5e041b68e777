package com.ixdezo.android_avocado.downloads.database

import androidx.room.RoomDatabase
import app.asset.db.DownloadDao
import app.asset.db.DownloadDao2

/**
 * Room database exposing both download DAO accessors.
 */
abstract class DownloadsDb() :
    RoomDatabase() {
    abstract fun downloadDao2(): DownloadDao2
    abstract fun downloadDao(): DownloadDao

    companion object
}
