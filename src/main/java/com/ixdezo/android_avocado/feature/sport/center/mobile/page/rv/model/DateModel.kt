/*
 * Epoxy model for a day header row. The decorator builds it through the generated DateModel_, and
 * bind formats uiModel.date with DateUtils, using the view's context, into the holder's text.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.utils.DateUtils
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.DateUiModel
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder.DateViewViewHolder

@EpoxyModelClass
abstract class DateModel : ListModel<DateViewViewHolder>() {

    @EpoxyAttribute
    lateinit var uiModel: DateUiModel

    override fun bind(holder: DateViewViewHolder) {
        super.bind(holder)
        holder.date.text = DateUtils.formatDate(uiModel.date, holder.date.context)
    }

}
