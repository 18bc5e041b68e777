/*
 * Epoxy model for the placeholder row the decorator appends when no listed event is upcoming or
 * live. It holds a NoEventDummyUiModel and does no binding of its own beyond ListModel's.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.NoEventDummyUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder.NoEventDummyHolder

@EpoxyModelClass
abstract class NoEventDummyModel : ListModel<NoEventDummyHolder>() {

    @EpoxyAttribute
    lateinit var uiModel: NoEventDummyUiModel

}
