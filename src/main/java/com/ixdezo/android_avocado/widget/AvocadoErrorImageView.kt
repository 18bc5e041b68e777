/*
 * Shows an error card with an image, a logo and a background, each first read from XML attributes
 * and later replaceable through setters. Construction inflates the binding, reads three drawables
 * from the styled attributes, sets the rounded container's radius to half the root's width,
 * applies any drawables that were given and recycles the attribute array. Resource-id setters
 * resolve drawables through the context's resources and drawable setters take them directly; most
 * setters also store the drawable in the matching field. Passing -1 or null to the image and logo
 * setters hides that view instead.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixdezo.android_avocado.databinding.AvocadoErrorImageViewBinding
import com.ixdezo.android_avocado.helpers.extention.loadBackgroundImage
import app.ui.ext.setVisibleOrGone
import app.injection2.StyleableAttrSets

class AvocadoErrorImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayoutCompat(context, attributeSet, defStyle) {

    private var errorLogoDrawable: Drawable?
    private var errorImageDrawable: Drawable?
    private var backgroundDrawable: Drawable?

    private val binding: AvocadoErrorImageViewBinding = AvocadoErrorImageViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only inside init and recycled at its end, so no code after construction may read from
     * it.
     */
    private val attributes: TypedArray =
        context.obtainStyledAttributes(attributeSet, StyleableAttrSets.errorImageViewAttrs, 0, 0)

    /**
     * Runs after binding and attributes are set, because Kotlin runs property initializers and
     * init blocks in declaration order. Indexes 0, 1 and 2 are positions in errorImageViewAttrs. A
     * missing attribute gives null and leaves the layout's own image or background in place.
     */
    init {
        errorLogoDrawable = attributes.getDrawable(1)
        errorImageDrawable = attributes.getDrawable(0)
        backgroundDrawable = attributes.getDrawable(2)
        applyRadiusOnLayout()

        errorLogoDrawable?.let { binding.errorLogoView.setImageDrawable(it) }
        errorImageDrawable?.let { binding.errorImageView.setImageDrawable(it) }
        backgroundDrawable?.let { binding.errorImageContainer.background = it }
        attributes.recycle()
    }

    // Rounds the card into a circle once the root view knows its measured width.
    private fun applyRadiusOnLayout() {
        binding.root.apply {
            // During construction the root has not been laid out yet, so the listener path is
            // normally taken. The direct path applies only when the view already has a current
            // measure. Integer division rounds down, so a width of 121 gives a radius of 60.
            if (isLaidOut &&
                isLayoutRequested.not()
            ) {
                val radius = (measuredWidth / 2).toFloat()
                binding.roundedContainer.radius = radius
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on the first callback, so the radius is set once and later size
                        // changes do not update it.
                        view.removeOnLayoutChangeListener(this)
                        val radius = (view.measuredWidth / 2).toFloat()
                        binding.roundedContainer.radius = radius
                    }

                })
            }
        }
    }


    fun setBackgroundColor(bgRid: Int?) {
        bgRid?.let {
            // The id is used as a drawable resource, not a color value, and a null id leaves
            // everything unchanged. An unknown id makes getDrawable throw
            // Resources.NotFoundException.
            val drawable: Drawable = context.resources.getDrawable(it, null)
            binding.root.background = drawable
            backgroundDrawable = drawable
        }
    }

    /**
     * Same steps as setBackgroundColor: the root background changes and backgroundDrawable is
     * updated.
     */
    fun setBackgroundDrawable(bgRid: Int?) {
        bgRid?.let {
            val drawable: Drawable = context.resources.getDrawable(it, null)
            binding.root.background = drawable
            backgroundDrawable = drawable
        }
    }


    fun setErrorImageView(id: Int) {
        // -1 hides the image; a later valid id sets the drawable and makes the view
        // visible again.
        if (id == -1) {
            // Hiding keeps errorImageDrawable as it was, so the field can still hold a drawable
            // that is not shown.
            binding.errorImageView.setVisibleOrGone(false)
        }
        else {
            val drawable: Drawable? = context.resources.getDrawable(id, null)
            drawable?.let {
                binding.errorImageView.setImageDrawable(it)
            }
            binding.errorImageView.setVisibleOrGone(true)
            errorImageDrawable = drawable
        }
    }

    /**
     * Works like setErrorImageView(Int) for the logo. -1 hides it without clearing
     * errorLogoDrawable, and any other id is resolved, shown and stored.
     */
    fun setErrorLogoView(id: Int) {
        if (id == -1) {
            binding.errorLogoView.setVisibleOrGone(false)
        }
        else {
            val drawable: Drawable? = context.resources.getDrawable(id, null)
            drawable?.let {
                binding.errorLogoView.setImageDrawable(it)
            }
            binding.errorLogoView.setVisibleOrGone(true)
            errorLogoDrawable = drawable
        }
    }

    /**
     * Changes errorImageContainer, the same view init gives the XML background to, and still
     * stores the drawable in backgroundDrawable.
     */
    fun setImageBackgroundDrawable(color: Int?) {
        color?.let {
            val drawable: Drawable = context.resources.getDrawable(it, null)
            binding.errorImageContainer.background = drawable
            backgroundDrawable = drawable
        }
    }

    /**
     * backgroundDrawable is not updated by this call.
     */
    fun setImageBackgroundUrl(url: String) {
        binding.errorImageContainer.loadBackgroundImage(url, throwableHandler = true)
    }

    /**
     * A null drawable only hides the image and keeps the previous errorImageDrawable.
     */
    fun setErrorImageView(drawable: Drawable?) {
        if (drawable == null) {
            binding.errorImageView.setVisibleOrGone(false)
        }
        else {
            binding.errorImageView.setImageDrawable(drawable)
            binding.errorImageView.setVisibleOrGone(true)
            errorImageDrawable = drawable
        }
    }

    fun setErrorLogoView(drawable: Drawable?) {
        if (drawable == null) {
            binding.errorLogoView.setVisibleOrGone(false)
        }
        else {
            binding.errorLogoView.setImageDrawable(drawable)
            binding.errorLogoView.setVisibleOrGone(true)
            errorLogoDrawable = drawable
        }
    }

    /**
     * Sets the root's background, not errorImageContainer's as the resource-id overload does. Null
     * is ignored.
     */
    fun setImageBackgroundDrawable(drawable: Drawable?) {
        drawable?.let {
            binding.root.background = drawable
            backgroundDrawable = drawable
        }
    }
}
