/*
 * Holds the sport screen's shared state: the selected group, the selected filter, the title, the
 * content groups and an enabled flag. The enabled flag is stored in SportPreference and also
 * pushed to LiveData observers. setEnabled writes the preference before posting, and isEnabled
 * reads the preference rather than the LiveData. clear resets the in-memory state and posts false
 * but leaves the stored preference as it was.
 */
package com.ixdezo.android_avocado.feature.sport.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter
import com.ixdezo.android.domain.preference.SportPreference

class PeltaVioSharedDataProvider(private val sportPrefs: SportPreference) {

    var selectedGroup: PeltaVioContentGroupUiModel? = null
    var selectedFilter: PeltaVioFilter? = null

    var title: String? = null
        get() = field

    private val mutableEnabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = mutableEnabled

    fun setEnabled(value: Boolean) {
        sportPrefs.setSportPromptShown(value)
        mutableEnabled.postValue(value)
    }

    fun isEnabled(): Boolean = sportPrefs.isSportPromptShown()

    private var contentGroupsList: List<PeltaVioContentGroupUiModel>? = null
    /**
     * Never null: this is an empty list until setContentGroups runs, and again after clear.
     */
    val contentGroups: List<PeltaVioContentGroupUiModel>
        get() = contentGroupsList ?: emptyList()

    fun clear() {
        contentGroupsList = null
        selectedGroup = null
        selectedFilter = null
        title = null
        mutableEnabled.postValue(false)
    }

    /**
     * Only PeltaVioContentGroupUiModel elements are kept, and any other element types are
     * dropped.
     */
    fun setContentGroups(sportTypes: List<Any>) {
        contentGroupsList = sportTypes.filterIsInstance<PeltaVioContentGroupUiModel>()
    }
}
