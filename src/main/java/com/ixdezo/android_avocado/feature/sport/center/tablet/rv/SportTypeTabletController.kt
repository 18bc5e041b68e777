/*
 * Turns a flat list of sport rows into Epoxy models for a tablet list, picking the row model by
 * each item's concrete type. Each model gets the item as its uiModel and the same weak click
 * LiveData reference, so click handling lives in the row models, not here.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.rv

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.AbstractSportTypeModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.rv.model.SportTypeCategoryModel_
import com.ixdezo.android_avocado.feature.sport.center.tablet.rv.model.SportTypeModel_
import java.lang.ref.WeakReference

/**
 * The weak reference keeps the controller from holding the LiveData alive; either it or its target
 * may be null.
 */
class SportTypeTabletController(
    private val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>?>?
) : TypedEpoxyController<List<AbstractSportTypeModel>?>() {

    override fun buildModels(data: List<AbstractSportTypeModel>?) {
        // A null list adds no models, leaving the list empty.
        data?.forEach {
            when (it) {
                is SportTypeCategoryUiModel -> {
                    // The id joins category id and parent id with a space, e.g. id "5" and parent
                    // "a" give "5 a".
                    SportTypeCategoryModel_()
                        .id("${it.id} ${it.getParentId()}")
                        .uiModel(it)
                        .onClickLiveData(eventLiveDataRef)
                        .addTo(this)
                }
                is SportTypeUiModel -> {
                    SportTypeModel_()
                        .id(it.id)
                        .uiModel(it)
                        .onClickLiveData(eventLiveDataRef)
                        .addTo(this)
                }
            }
        }
    }
}
