/*
 * Implements the app preferences repository by delegating every call and keeping no state of its
 * own. The download-limit check goes to the condition resolver, while reading, writing and
 * clearing the motivate-to-download model go to the settings preferences store.
 */
package com.ixdezo.android.data.feature

import com.ixdezo.android.domain.model.MotivateToDownloadModel
import com.ixdezo.android.domain.preference.AppSettingsPreferences
import com.ixdezo.android.domain.repository.AppPreferencesConditionResolver
import com.ixdezo.android.domain.repository.AppPreferencesRepository

class AppPreferencesRepositoryImpl(
    private val prefs: AppSettingsPreferences,
    private val conditionResolver: AppPreferencesConditionResolver
) : AppPreferencesRepository {

    override fun isDownloadLimitReached(downloadedAssetsCount: Int): Boolean {
        return conditionResolver.isDownloadLimitReached(downloadedAssetsCount)
    }

    override fun getMotivateToDownload(): MotivateToDownloadModel {
        return prefs.getMotivateToDownload()
    }

    override fun setMotivateToDownload(model: MotivateToDownloadModel) {
        prefs.setMotivateToDownload(model)
    }

    /**
     * Only the preferences store is cleared; the condition resolver is left untouched.
     */
    override fun clear() {
        prefs.clear()
    }
}
