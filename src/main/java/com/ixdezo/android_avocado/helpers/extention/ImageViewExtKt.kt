package com.ixdezo.android_avocado.helpers.extention

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.ixdezo.android.core.objects.PopcornImageSource
import com.ixdezo.android_avocado.cache.AppCacheManager
import image.ImageTransformations

/**
 * Called from ImageLoadListener after an image fails to load.
 */
fun ImageView.loadIntoViewAsync() {
    ej.a_2
        .g { emitter ->
            clearGlideCache(this, emitter)
        }
        .z(gj.a_2.a())
        .v()
}

private fun clearGlideCache(imageView: ImageView, emitter: ej.b_2) {
    com.bumptech.glide.b_2.u(imageView.context).o(imageView)
    val cacheSize = 60
    com.bumptech.glide.b_2.d(imageView.context).s(cacheSize)
}

fun R4.c_2.setErrorResource(@AttrRes attrRes: Int, context: Context) {
    val resId = context.getThemeAttributeResourceId(attrRes)
    m(resId)
}

/**
 * Returns 0 when the theme does not set the attribute. The TypedArray is recycled before
 * returning, so it cannot be read afterwards.
 */
fun Context.getThemeColor(@AttrRes attrRes: Int): Int {
    val typedArray = theme.obtainStyledAttributes(intArrayOf(attrRes))
    val backgroundColor = typedArray.getColor(0, 0)
    typedArray.recycle()
    return backgroundColor
}

private fun Context.defaultOptions(): R4.c_2 {
    return R4.c_2()
        .r0(ImageTransformations.create(this))
        .d0()
}

/**
 * The target's two callbacks either set the loaded drawable as the background or load
 * placeholderRes. With a null placeholderRes the background becomes null.
 */
fun View.loadBackground(url: String, @DrawableRes placeholderRes: Int? = null, crossFade: Boolean = false) {
    val target = object : S4.c_2<Drawable>() {
        override fun e(resource: Drawable, transition: T4.b_2<in Drawable>?) {
            background = resource
        }

        override fun h(placeholder: Drawable?) {
            val placeholderDrawable = placeholderRes?.let {
                context.resources.getDrawable(it)
            }
            background = placeholderDrawable
        }
    }

    com.bumptech.glide.b_2.v(this)
        .t(url)
        .run { if (crossFade) e() else this }
        .F0(target)
}

fun Context.requestImage(imgUrl: String?) = loadUrl(imgUrl, this)

fun ImageView.loadImageWithPlaceholder(
    imgUrl: String?,
    @DrawableRes errorRes: Int,
    @ColorRes placeholderColor: Int,
    imageScale: ScaleType = ScaleType.CENTER_CROP,
    placeHolderScale: ScaleType = ScaleType.CENTER,
    settings: R4.c_2 = R4.c_2()
) {
    // The placeholder scale and color background are applied before the request starts. imageScale
    // only goes into the options.
    this.scaleType = placeHolderScale
    this.background = ColorDrawable(m1.a_2.c(context, placeholderColor))

    val options = settings.m(errorRes)
        .withScaleType(imageScale)

    com.bumptech.glide.b_2.u(context)
        .t(imgUrl)
        .p0(F4.h_2(imgUrl + AppCacheManager.cacheKey()))
        .a(options)
        .I0(this)
}

fun ImageView.loadImageWithOptions(
    url: String?,
    settings: R4.c_2.() -> R4.c_2 = { this }
) {
    // The caller's settings run after defaultOptions, so they are applied on top of it.
    com.bumptech.glide.b_2.u(context)
        .t(url)
        .p0(F4.h_2(url + AppCacheManager.cacheKey()))
        .a(
            context
                .defaultOptions()
                .settings()
        )
        .I0(this)
}

fun ImageView.loadImageWithResult(
    url: String?,
    result: (ImageView, Boolean) -> Unit,
    settings: R4.c_2.() -> R4.c_2
) {
    // Unlike the two loaders above, this one passes no cacheKey() value. The result callback
    // receives true or false from ImageLoadListener.
    com.bumptech.glide.b_2.u(context)
        .t(url)
        .a(context.defaultOptions().settings())
        .K0(ImageLoadListener(result, this))
        .I0(this)
}

fun ImageView.loadImageWithTint(
    url: String?,
    settings: R4.c_2.() -> R4.c_2 = { this }
) {
    com.bumptech.glide.b_2.u(context)
        .t(url)
        .a(context.defaultOptions().settings())
        .K0(
            object : R4.b_2<Drawable> {
                override fun a(
                    resource: Drawable,
                    model: Any,
                    target: S4.i_2<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Automatically handle tint color based on the image
                    val avg = n3.b_2.b(q1.b_2.b(resource))
                        .a()
                    val tint = avg.f()?.f()

                    // When no color is produced, the background keeps its current tint.
                    if (tint != null) {
                        // mutate() keeps the tint from reaching other views that share this
                        // drawable's state.
                        this@loadImageWithTint.background = this@loadImageWithTint.background.mutate().apply {
                            setTint(tint)
                        }
                    }
                    return false
                }

                override fun b(
                    e: GlideException?,
                    model: Any?,
                    target: S4.i_2<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }
        )
        .I0(this)
}

fun View.setPopcornImage(popcornImageSource: PopcornImageSource) {
    val urlValue = popcornImageSource.url
    // The first source present wins: a non-empty url, then colorRes, then hexCode. When none is
    // set, the background is left unchanged.
    if (urlValue.isNullOrEmpty().not()) {
        loadBackground(urlValue!!)
        return
    }
    val colorResValue = popcornImageSource.colorRes
    if (colorResValue != null) {
        setBackgroundResource(colorResValue)
        return
    }
    val hexCodeValue = popcornImageSource.hexCode
    if (hexCodeValue.isNullOrEmpty().not()) {
        // Throws IllegalArgumentException for an unknown color string such as "#12345"; "#FF0000"
        // parses.
        val hexColor = Color.parseColor(hexCodeValue)
        background = ColorDrawable(hexColor)
    }
}

fun R4.c_2.withPlaceholder(
    @AttrRes placeholderAttr: Int,
    context: Context
): R4.c_2 {
    val placeholderRes = context.getThemeAttributeResourceId(placeholderAttr)
    return i0(placeholderRes)
}

fun loadUrl(imgUrl: String?, context: Context) =
    com.bumptech.glide.b_2.u(context).l().M0(imgUrl)

private fun R4.c_2.withScaleType(scaleType: ScaleType): R4.c_2 {
    // CENTER, MATRIX and any other type leave the options unchanged.
    return when (scaleType) {
        ScaleType.CENTER_CROP -> c()

        ScaleType.FIT_XY,
        ScaleType.CENTER_INSIDE -> c0()

        ScaleType.FIT_START,
        ScaleType.FIT_CENTER,
        ScaleType.FIT_END -> n()

        else -> this
    }
}

fun ImageView.setTintFromColor(@ColorRes tintRes: Int?) {
    // A null tintRes removes any image tint instead of setting one.
    if (tintRes == null) {
        ImageViewCompat.setImageTintList(this, null)
        return
    }
    val colorVal = m1.a_2.c(context, tintRes)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(colorVal))
}

fun ImageView.setTintFromAttr(@AttrRes attrRes: Int) {
    val tint = context.getThemeColor(attrRes)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tint))
}
