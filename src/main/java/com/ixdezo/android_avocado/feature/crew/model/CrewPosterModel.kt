/*
 * An Epoxy model that shows a crew member's name, role and avatar. Its attributes are set from
 * outside, and bindData pushes them into the views the Holder resolves by id. Both text values go
 * through setTextOrHide, and the image URL is loaded at the given pixel width and height with
 * center crop.
 */
package com.ixdezo.android_avocado.feature.crew.model

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setTextOrHide
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.helpers.extention.loadImage

@EpoxyModelClass
abstract class CrewPosterModel: ListModel<CrewPosterModel.Holder>() {

    @EpoxyAttribute
    var crewName: String? = null

    @EpoxyAttribute
    var crewRole: String? = null

    /**
     * Width and height stay 0 unless set, and they are passed unchanged to loadImage as pixel
     * sizes.
     */
    @EpoxyAttribute
    var imageWidth: Int = 0

    @EpoxyAttribute
    var imageHeight: Int = 0

    @EpoxyAttribute
    var crewImageUrl: String? = null

    override fun bindData(holder: Holder) {
        holder.crewNameView.setTextOrHide(crewName)
        holder.crewRoleView.setTextOrHide(crewRole)
        holder.crewImageView.loadImage(
            crewImageUrl,
            widthInPx = imageWidth,
            heightInPx = imageHeight,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
    }

    class Holder : KotlinEpoxyHolder() {
        /**
         * Views are bound by resource id, and crewImageView binds to the crewAvatarView id rather
         * than a matching name.
         */
        val crewNameView by bind<TextView>(R.id.crewNameView)
        val crewRoleView by bind<TextView>(R.id.crewRoleView)
        val crewImageView by bind<ImageView>(R.id.crewAvatarView)
    }
}
