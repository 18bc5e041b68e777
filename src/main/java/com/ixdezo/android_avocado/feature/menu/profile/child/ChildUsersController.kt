/*
 * Turns a list of ChildData into one Epoxy row per child, each keyed by the child's id and given
 * its status, avatar, nickname and the shared event LiveData reference. Setting data on the
 * controller runs buildModels, so eventLiveDataRef should be assigned before data arrives for rows
 * to receive it.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildUserModel_
import java.lang.ref.WeakReference

/**
 * Controller for building child user list models.
 */
class ChildUsersController : TypedEpoxyController<List<ChildData>>() {
    /**
     * The weak reference does not keep the LiveData from being collected; whatever it holds at
     * build time, including null, goes to every row.
     */
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(data: List<ChildData>) {
        // Epoxy expects unique model ids, so each profile.id must differ; an empty list builds no
        // rows.
        data.forEach { profile ->
            ChildUserModel_()
                .setId(profile.id)
                .userData(profile)
                .setStatus(profile.status)
                .setImageUrl(profile.avatar)
                .setNickname2(profile.nickname)
                .setTracker(eventLiveDataRef)
                .addTo(this)
        }
    }
}
