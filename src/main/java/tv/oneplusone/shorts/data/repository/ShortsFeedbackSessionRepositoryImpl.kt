/*
 * Persists a shorts view counter and a flag for whether general feedback was shown in a private
 * SharedPreferences file, so both survive app restarts until clearAll wipes them. Every read and
 * write switches to the injected dispatcher, keeping disk access off the caller's thread.
 */
package tv.oneplusone.shorts.data.repository

import android.content.Context
import androidx.core.content.edit
import domain.ShortsFeedbackSessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ShortsFeedbackSessionRepositoryImpl(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : ShortsFeedbackSessionRepository {

    private val prefs = context.getSharedPreferences(SESSION_PREFS_NAME, Context.MODE_PRIVATE)

    override suspend fun getShortsViewCount(): Int = withContext(ioDispatcher) {
        prefs.getInt(KEY_SHORTS_VIEW_COUNT, 0)
    }

    override suspend fun incrementShortsViewCount() {
        withContext(ioDispatcher) {
            // A missing key reads as 0, so the first increment stores 1.
            val next = prefs.getInt(KEY_SHORTS_VIEW_COUNT, 0) + 1
            // The KTX edit helper applies by default, updating memory at once and writing to disk
            // in the background.
            prefs.edit { putInt(KEY_SHORTS_VIEW_COUNT, next) }
        }
    }

    override suspend fun wasGeneralFeedbackShown(): Boolean = withContext(ioDispatcher) {
        prefs.getBoolean(KEY_GENERAL_FEEDBACK_SHOWN, false)
    }

    override suspend fun markGeneralFeedbackShown() {
        withContext(ioDispatcher) {
            prefs.edit { putBoolean(KEY_GENERAL_FEEDBACK_SHOWN, true) }
        }
    }

    override suspend fun clearAll() {
        withContext(ioDispatcher) {
            // Removes every key, so later reads fall back to a count of 0 and a flag of false.
            prefs.edit { clear() }
        }
    }

    companion object {
        private const val SESSION_PREFS_NAME = "shorts_feedback_session_prefs"
        private const val KEY_SHORTS_VIEW_COUNT = "shorts_view_count"
        private const val KEY_GENERAL_FEEDBACK_SHOWN = "general_feedback_shown"
    }
}
