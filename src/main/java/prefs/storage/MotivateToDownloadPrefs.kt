/*
 * Persists a MotivateToDownloadModel as two preference values, the show count and the show time.
 * When no count is stored, reading returns a default with time -1 and count 0 and also writes that
 * default back, so later reads find a stored count. Setting the model stores both fields through
 * putValue, and clear removes both keys.
 */
package prefs.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import app.ui.ext.putValue
import com.ixdezo.android.domain.model.MotivateToDownloadModel
import repository.MotivateToDownloadRepository

class MotivateToDownloadPrefs(private val prefs: SharedPreferences) : MotivateToDownloadRepository {

    private fun createDefaultModel(): MotivateToDownloadModel {
        val defaultModel = MotivateToDownloadModel(showTime = -1L, showCount = 0)
        // Assigning model runs its setter, which persists the default.
        model = defaultModel
        return defaultModel
    }

    override var model: MotivateToDownloadModel
        get() {
            val count = prefs.getInt(PREF_KEY_MOTIVATE_TO_DOWNLOAD_SHOW_COUNT, -1)
            val showTime = prefs.getLong(PREF_KEY_MOTIVATE_TO_DOWNLOAD_SHOW_TIME, -1)

            // A count of -1 means nothing is stored yet. For example, fresh prefs give -1, so the
            // default path writes time -1 and count 0.
            return if (count != -1) {
                MotivateToDownloadModel(showTime = showTime, showCount = count)
            } else {
                createDefaultModel()
            }
        }
        set(value) {
            prefs.putValue(PREF_KEY_MOTIVATE_TO_DOWNLOAD_SHOW_TIME, value.showTime)
            prefs.putValue(PREF_KEY_MOTIVATE_TO_DOWNLOAD_SHOW_COUNT, value.showCount)
        }

    override fun clear() {
        prefs.edit {
            remove(PREF_KEY_MOTIVATE_TO_DOWNLOAD_SHOW_TIME)
            remove(PREF_KEY_MOTIVATE_TO_DOWNLOAD_SHOW_COUNT)
        }
    }

    private companion object {
        const val PREF_KEY_MOTIVATE_TO_DOWNLOAD_SHOW_COUNT = "prefKeyMotivateToDownloadShowCount"
        const val PREF_KEY_MOTIVATE_TO_DOWNLOAD_SHOW_TIME = "prefKeyMotivateToDownloadShowTime"
    }
}
