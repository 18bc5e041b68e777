/*
 * Persists the motivate-to-download state, a show time and a show count, under two
 * SharedPreferences keys and rebuilds the model on each read. A missing count marks the state as
 * never stored. In that case the read writes a default model back and returns it, so later reads
 * find stored values.
 */
package com.ixdezo.android.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixdezo.android.core.extensions.putOrRemove
import com.ixdezo.android.domain.model.MotivateToDownloadModel
import com.ixdezo.android.domain.preference.AppSettingsPreferences

class AppSettingsPrefs(
    private val prefs: SharedPreferences
) : AppSettingsPreferences {
    private companion object {
        private const val keyShowTime = "prefKeyMotivateToDownloadShowTime"
        private const val keyShowCount = "prefKeyMotivateToDownloadShowCount"
    }

    /**
     * The default is show time -1 and count 0, and it is saved at once through
     * setMotivateToDownload.
     */
    private fun createDefaultModel(): MotivateToDownloadModel {
        return MotivateToDownloadModel(
            showTime = -1L,
            showCount = 0
        ).also { setMotivateToDownload(it) }
    }

    override fun getMotivateToDownload(): MotivateToDownloadModel {
        val showCount = prefs.getInt(keyShowCount, -1)
        val showTime = prefs.getLong(keyShowTime, -1)
        // getInt returns -1 when the count key is absent, and also when -1 was stored. In either
        // case the default is written and returned. For example, stored count 3 with time 1000
        // yields MotivateToDownloadModel(1000, 3).
        return if (showCount == -1) {
            createDefaultModel()
        } else {
            MotivateToDownloadModel(showTime, showCount)
        }
    }

    override fun setMotivateToDownload(model: MotivateToDownloadModel) {
        prefs.putOrRemove(keyShowTime, model.showTime)
        prefs.putOrRemove(keyShowCount, model.showCount)
    }

    /**
     * Both keys are removed in one edit, so the next getMotivateToDownload recreates and stores
     * the default.
     */
    override fun clear() {
        prefs.edit {
            remove(keyShowTime)
            remove(keyShowCount)
        }
    }
}
