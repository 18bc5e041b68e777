/*
 * Binds one sport category row in the tablet sport center list from its SportTypeCategoryUiModel.
 * The bind method first checks visibility. A hidden item is gone and shrunk to zero size, while a
 * visible one gets full-width layout, its title, selection colors and divider state. A click posts
 * SportAreaEvent.SportCategoryClick only when the item is not already selected, and unbind clears
 * that listener so a recycled view keeps no stale model.
 */
package com.ixdezo.android_avocado.feature.sport.center.tablet.rv.model

import android.graphics.Color
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeCategoryUiModel
import com.ixdezo.android_avocado.feature.sport.center.tablet.rv.holder.SportTypeCategoryViewHolder
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent

@EpoxyModelClass
abstract class SportTypeCategoryModel : ListModel<SportTypeCategoryViewHolder>() {

  @EpoxyAttribute
  lateinit var uiModel: SportTypeCategoryUiModel

  private fun bindVisibility(holder: SportTypeCategoryViewHolder) {
    if (uiModel.getShouldShowDivider()) {
      holder.divider.setVisible()
    } else {
      holder.divider.setGone()
    }
  }

  private fun bindColors(holder: SportTypeCategoryViewHolder) {
    // Selected rows get a primary_400 background with white text, and unselected rows get a
    // transparent background with gray_400 text, so both branches overwrite whatever colors a
    // recycled view still holds.
    if (uiModel.isSelected()) {
      val primary400 = ContextCompat.getColor(holder.root.context, R.color.primary_400)
      val white = ContextCompat.getColor(holder.root.context, R.color.white)
      holder.wrpItem.setBackgroundColor(primary400)
      holder.title.setTextColor(white)
    } else {
      holder.wrpItem.setBackgroundColor(Color.TRANSPARENT)
      val gray400 = ContextCompat.getColor(holder.root.context, R.color.gray_400)
      holder.title.setTextColor(gray400)
    }
  }

  override fun bind(holder: SportTypeCategoryViewHolder) {
    super.bind(holder)
    if (uiModel.isVisible()) {
      holder.root.setVisible()
      // The layout params are set back to full width here because an earlier hidden binding of
      // this recycled view may have left them at 0 by 0.
      holder.root.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      holder.title.text = uiModel.title
      bindColors(holder)
      bindVisibility(holder)
      holder.root.setOnClickListener {
        if (!uiModel.isSelected()) {
          postEvent(SportAreaEvent.SportCategoryClick(uiModel))
        }
      }
    } else {
      holder.root.setGone()
      // Collapse the item so it takes no space in the list
      holder.root.layoutParams = RecyclerView.LayoutParams(0, 0)
    }
  }

  override fun unbind(holder: SportTypeCategoryViewHolder) {
    super.unbind(holder)
    holder.root.setOnClickListener(null)
  }
}
