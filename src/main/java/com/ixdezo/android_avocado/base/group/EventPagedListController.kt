/*
 * Declares an abstract Epoxy paged-list controller that may hold a weak reference to a mutable
 * ActionEvent LiveData, so subclasses can emit events without keeping that LiveData alive.
 */
package com.ixdezo.android_avocado.base.group

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.paging.PagedListEpoxyController
import java.lang.ref.WeakReference
import navigation2.ActionEvent

abstract class EventPagedListController<T>(
        var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null
) : PagedListEpoxyController<T>()
