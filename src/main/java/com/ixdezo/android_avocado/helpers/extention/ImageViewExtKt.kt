/*
 * Extension helpers for images: they start Glide loads into image views and view backgrounds, and
 * set image tints. loadImageWithOptions, loadImageWithResult and loadImageWithTint start from
 * defaultOptions, which adds ImageTransformations and dontAnimate, then run the caller's settings
 * lambda on it. loadFromUrl and both loadImage overloads go through loadImageWithOptions. Theme
 * attributes are resolved into resource ids or colours before they reach Glide or ImageViewCompat.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ixdezo.android.core.objects.PopcornImageSource
import com.ixdezo.android_avocado.cache.AppCacheManager
import image.ImageTransformations
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Clears any Glide request held by this view and trims Glide's memory cache. The work runs inside
 * a Completable subscribed on the main thread, and the Disposable returned by subscribe is not
 * kept.
 */
fun ImageView.loadIntoViewAsync() {
    Completable
        .create { emitter ->
            clearGlideCache(this, emitter)
        }
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe()
}

private fun clearGlideCache(imageView: ImageView, emitter: CompletableEmitter) {
    Glide.with(imageView.context).clear(imageView)
    val cacheSize = 60
    Glide.get(imageView.context).trimMemory(cacheSize)
}

/**
 * Resolves the theme attribute to a drawable resource id and uses that as the error image.
 */
fun RequestOptions.setErrorResource(@AttrRes attrRes: Int, context: Context): RequestOptions {
    val resId = context.getThemeAttributeResourceId(attrRes)
    return error(resId)
}

/**
 * Reads one colour from the current theme. The default of 0 is returned when the attribute does
 * not give a colour, and the TypedArray is recycled once the value is read.
 */
fun Context.getThemeColor(@AttrRes attrRes: Int): Int {
    val typedArray = theme.obtainStyledAttributes(intArrayOf(attrRes))
    val backgroundColor = typedArray.getColor(0, 0)
    typedArray.recycle()
    return backgroundColor
}

private fun Context.defaultOptions(): RequestOptions {
    return RequestOptions()
        .transform(ImageTransformations.create(this))
        .dontAnimate()
}

/**
 * Loads url as this view's background through a custom target rather than into an ImageView. With
 * crossFade true the drawable fades in; otherwise the request is used unchanged.
 */
fun View.loadBackground(url: String, @DrawableRes placeholderRes: Int? = null, crossFade: Boolean = false) {
    val target = object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            background = resource
        }

        // When the request is cleared, the background falls back to placeholderRes, or to no
        // background at all when placeholderRes is null.
        override fun onLoadCleared(placeholder: Drawable?) {
            val placeholderDrawable = placeholderRes?.let {
                context.resources.getDrawable(it)
            }
            background = placeholderDrawable
        }
    }

    Glide.with(this)
        .load(url)
        .run { if (crossFade) transition(DrawableTransitionOptions.withCrossFade()) else this }
        .into(target)
}

/**
 * Builds a bitmap request for imgUrl with this context; the caller still has to choose a target.
 */
fun Context.requestImage(imgUrl: String?) = loadUrl(imgUrl, this)

fun ImageView.loadImageWithPlaceholder(
    imgUrl: String?,
    @DrawableRes errorRes: Int,
    @ColorRes placeholderColor: Int,
    imageScale: ScaleType = ScaleType.CENTER_CROP,
    placeHolderScale: ScaleType = ScaleType.CENTER,
    settings: RequestOptions = RequestOptions()
) {
    // The view keeps placeHolderScale after the image loads. imageScale only reaches Glide as a
    // transform, through withScaleType.
    this.scaleType = placeHolderScale
    this.background = ColorDrawable(ContextCompat.getColor(context, placeholderColor))

    val options = settings.error(errorRes)
        .withScaleType(imageScale)

    // Because the clear count is appended to the URL in the signature, the same URL under a new
    // count misses the old cache entries.
    Glide.with(context)
        .load(imgUrl)
        .signature(GlideUrl(imgUrl + AppCacheManager.getClearCount()))
        .apply(options)
        .into(this)
}

fun ImageView.loadImageWithOptions(
    url: String?,
    settings: RequestOptions.() -> RequestOptions = { this }
) {
    // The caller's settings run after defaultOptions, so they are applied on top of the default
    // transform and dontAnimate.
    Glide.with(context)
        .load(url)
        .signature(GlideUrl(url + AppCacheManager.getClearCount()))
        .apply(
            context
                .defaultOptions()
                .settings()
        )
        .into(this)
}

fun ImageView.loadImageWithResult(
    url: String?,
    result: (ImageView, Boolean) -> Unit,
    settings: RequestOptions.() -> RequestOptions
) {
    // Unlike loadImageWithOptions, this sets no clear-count signature, and the result lambda is
    // reached through ImageLoadListener.
    Glide.with(context)
        .load(url)
        .apply(context.defaultOptions().settings())
        .listener(ImageLoadListener(result, this))
        .into(this)
}

fun ImageView.loadImageWithTint(
    url: String?,
    settings: RequestOptions.() -> RequestOptions = { this }
) {
    Glide.with(context)
        .load(url)
        .apply(context.defaultOptions().settings())
        .listener(
            object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Automatically handle tint color based on the image
                    val avg = Palette.from(resource.toBitmap())
                        .generate()
                    // dominantSwatch is null when Palette finds no swatch, and then the background
                    // is left untinted.
                    val tint = avg.dominantSwatch?.rgb

                    if (tint != null) {
                        // mutate keeps the tint off other views that share this drawable's state.
                        // With no background, nothing is tinted.
                        this@loadImageWithTint.background = this@loadImageWithTint.background?.mutate()?.apply {
                            setTint(tint)
                        }
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }
        )
        .into(this)
}

/**
 * Picks one background source in this order: a non-empty URL, then a colour resource, then a
 * non-empty hex code. If none is set, the background is left unchanged. Color.parseColor throws
 * IllegalArgumentException for a string it cannot parse.
 */
fun View.setPopcornImage(popcornImageSource: PopcornImageSource) {
    val urlValue = popcornImageSource.url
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
        val hexColor = Color.parseColor(hexCodeValue)
        background = ColorDrawable(hexColor)
    }
}

/**
 * Resolves the theme attribute to a drawable resource id and sets that as the placeholder.
 */
fun RequestOptions.withPlaceholder(
    @AttrRes placeholderAttr: Int,
    context: Context
): RequestOptions {
    val placeholderRes = context.getThemeAttributeResourceId(placeholderAttr)
    return placeholder(placeholderRes)
}

/**
 * The loader most of the app's models call: the default options, then the caller's settings.
 */
fun ImageView.loadFromUrl(url: String?, settings: RequestOptions.() -> RequestOptions = { this }) =
    loadImageWithOptions(url, settings)

fun loadUrl(imgUrl: String?, context: Context) =
    Glide.with(context).asBitmap().load(imgUrl)

/**
 * Maps scale types to transforms: CENTER_CROP becomes centerCrop; FIT_XY and CENTER_INSIDE become
 * centerInside; FIT_START, FIT_CENTER and FIT_END become fitCenter. Any other type, such as
 * CENTER, adds no transform.
 */
private fun RequestOptions.withScaleType(scaleType: ScaleType): RequestOptions {
    return when (scaleType) {
        ScaleType.CENTER_CROP -> centerCrop()

        ScaleType.FIT_XY,
        ScaleType.CENTER_INSIDE -> centerInside()

        ScaleType.FIT_START,
        ScaleType.FIT_CENTER,
        ScaleType.FIT_END -> fitCenter()

        else -> this
    }
}

/**
 * A null tintRes removes any image tint; otherwise the colour resource becomes a single-colour
 * tint list.
 */
fun ImageView.setTintFromColor(@ColorRes tintRes: Int?) {
    if (tintRes == null) {
        ImageViewCompat.setImageTintList(this, null)
        return
    }
    val colorVal = ContextCompat.getColor(context, tintRes)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(colorVal))
}

/**
 * The colour comes from getThemeColor, so an attribute that does not resolve tints with 0.
 */
fun ImageView.setTintFromAttr(@AttrRes attrRes: Int) {
    val tint = context.getThemeColor(attrRes)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tint))
}

/**
 * Same loader as loadFromUrl, under the name other callers use.
 */
fun ImageView.loadImage(url: String?, settings: RequestOptions.() -> RequestOptions = { this }) =
    loadImageWithOptions(url, settings)

/**
 * Until the image arrives, the placeholder drawable shows on a solid background colour.
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholderDrawableRes: Int,
    @ColorRes placeholderBackgroundColorRes: Int
) = loadImageWithOptions(url) {
    // listOfNotNull drops the placeholder image when getDrawable returns null, leaving only the
    // colour layer; otherwise the image is drawn over the colour.
    val background = ColorDrawable(ContextCompat.getColor(context, placeholderBackgroundColorRes))
    val image = ContextCompat.getDrawable(context, placeholderDrawableRes)
    placeholder(LayerDrawable(listOfNotNull(background, image).toTypedArray()))
}
