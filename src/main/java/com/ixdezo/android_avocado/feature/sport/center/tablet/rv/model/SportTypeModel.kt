/*
 * Binds one sport type item from its SportTypeUiModel, setting the title, its color and the
 * drop-down icon's selected state from the same isSelected flag. The root view and the drop-down
 * icon both post SportAreaEvent.SportTypeClick, only while the item is not already selected, and
 * unbind removes both listeners.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.rv.model

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.rv.holder.SportTypeViewHolder
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent

@EpoxyModelClass
abstract class SportTypeModel : ListModel<SportTypeViewHolder>() {

  @EpoxyAttribute
  lateinit var uiModel: SportTypeUiModel

  private fun bindTitle(holder: SportTypeViewHolder) {
    holder.title.text = uiModel.title
    val colorRes = if (uiModel.isSelected()) {
      R.color.white
    } else {
      R.color.gray_300
    }
    // gray300 holds white for a selected item and gray_300 otherwise, as picked by colorRes above.
    val gray300 = ContextCompat.getColor(holder.title.context, colorRes)
    holder.title.setTextColor(gray300)
  }

  private fun bindSelected(holder: SportTypeViewHolder) {
    holder.ivDropDown.isSelected = uiModel.isSelected()
  }

  override fun bind(holder: SportTypeViewHolder) {
    super.bind(holder)
    bindTitle(holder)
    bindSelected(holder)
    holder.root.setOnClickListener {
      if (!uiModel.isSelected()) {
        postEvent(SportAreaEvent.SportTypeClick(uiModel))
      }
    }
    // The icon gets its own listener with the same guard, so a tap on it posts the same event as a
    // tap on the row.
    holder.ivDropDown.setOnClickListener {
      if (!uiModel.isSelected()) {
        postEvent(SportAreaEvent.SportTypeClick(uiModel))
      }
    }
  }

  override fun unbind(holder: SportTypeViewHolder) {
    super.unbind(holder)
    holder.root.setOnClickListener(null)
    holder.ivDropDown.setOnClickListener(null)
  }
}
