package com.ixdezo.android.domain.preference

import com.ixdezo.android.domain.model.MotivateToDownloadModel

/**
 * Inherits clear() from BasePreference, so these settings can be reset with other preference
 * stores.
 */
interface AppSettingsPreferences : BasePreference {

    /**
     * Getting promotions on download asset limit
     */
    fun getMotivateToDownload(): MotivateToDownloadModel

    /**
     * Setting promotions on download asset limit
     */
    fun setMotivateToDownload(model: MotivateToDownloadModel)

}
