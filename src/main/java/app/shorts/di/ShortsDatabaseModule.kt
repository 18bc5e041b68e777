/*
 * Opens the Room database for shorts view history in a file named shorts_history.db; each call
 * builds a new database object over that same file.
 */
package app.shorts.di

import android.content.Context
import androidx.room.Room
import tv.oneplusone.shorts.data.database.ShortsHistoryDb

internal object ShortsDatabaseModule {

    fun provideShortsDatabase(context: Context): ShortsHistoryDb {
        return Room.databaseBuilder(
            context,
            ShortsHistoryDb::class.java,
            "shorts_history.db",
        ).build()
    }
}
