/*
 * Context extensions for finding the host activity, reading colors, drawables and theme
 * attributes, measuring the screen and opening links. The screen size helpers rely on findActivity
 * and return null when no activity sits behind the context. openLink chooses between an in-app
 * deep link into MainActivity and a custom tab. openInCustomTabs retries scheme-less links as
 * https before reporting failure.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.main.MainActivity
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Context.findActivity(): Activity? {
    if (this is Activity) return this
    var context = this
    // This walks baseContext until an Activity is found. It returns null once it reaches a context
    // that is not a wrapper.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun Context.getColor2(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

/**
 * A null id gives a null drawable without any lookup.
 */
fun Context.getDrawable(@DrawableRes id: Int?): Drawable? = id?.let { ContextCompat.getDrawable(this, it) }

fun Context.showToast(message: String?, isLong: Boolean = false) {
    Toast.makeText(this, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun Context.getThemeDimensionPixelSize(@AttrRes id: Int): Int =
    theme.obtainStyledAttributes(intArrayOf(id)).run {
        // This reads index 0 of a one-element array, so an unresolved attribute gives 0 pixels.
        // The array is recycled once the value is read.
        getDimensionPixelSize(0, 0).also {
            recycle()
        }
    }

fun Context.getScreenHeight(): Int? = findActivity()?.let {
    // API 30 and up measure the current window bounds. Older versions read the default display's
    // metrics.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        it.windowManager.currentWindowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        it.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

fun Context.getScreenWidth(): Int? = findActivity()?.let {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        it.windowManager.currentWindowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        it.windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

fun Context.getThemeAttributeData(@AttrRes id: Int): Int {
    val typedValue = TypedValue()
    // Because resolveRefs is true, references are followed and data holds the final value, such as
    // a color int. If the attribute is not found, the fresh TypedValue keeps 0.
    theme.resolveAttribute(id, typedValue, true)
    return typedValue.data
}

fun Context.getThemeAttributeResourceId(@AttrRes id: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(id, typedValue, true)
    // resourceId stays 0 when the attribute holds a literal value instead of a resource reference.
    return typedValue.resourceId
}

private fun Context.startMainWithDeepLink(deepLink: String?, extras: Bundle?) {
    // The link becomes the intent data with ACTION_VIEW and InternalDynamicLink set to true.
    // Caller extras are added last.
    Intent(this, MainActivity::class.java)
        .setData(Uri.parse(deepLink))
        .putExtra("InternalDynamicLink", true)
        .setAction(Intent.ACTION_VIEW)
        .apply { extras?.let { putExtras(it) } }
        .let { startActivity(it) }
}

fun Context.openLink(
    link: String?,
    isCatalogue: Boolean,
    extras: Bundle? = null,
    invalidUrlHandler: () -> Unit = {}
) {
    val url = link?.trim()?.trimEnd()?.toString()
    // A null or unparsable link gives a null host, so it goes to openInCustomTabs, which returns
    // at once for a null or blank url. Catalogue links always open in custom tabs, even on the
    // app's own host.
    val host = url?.let { runCatching { Uri.parse(it).host }.getOrNull() }
    // Links of the app's own domain are handled inside the app, everything else opens in custom tabs
    if (host == "app.example" && !isCatalogue) {
        startMainWithDeepLink(url, extras)
    } else {
        openInCustomTabs(url, invalidUrlHandler)
    }
}

fun Context.openInCustomTabs(url: String?, invalidUrlHandler: () -> Unit) {
    if (url.isNullOrBlank()) return
    try {
        CustomTabsIntent.Builder()
            .setStartAnimations(this, R.anim.custom_tabs_open_enter, R.anim.custom_tabs_open_exit)
            .setExitAnimations(this, R.anim.custom_tabs_close_enter, R.anim.custom_tabs_close_exit)
            .setToolbarColor(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resources.getColor(R.color.colorWhite, null)
                } else {
                    getColor2(R.color.colorWhite)
                }
            )
            .build()
            .apply { launchUrl(this@openInCustomTabs, url.toUri()) }
    } catch (e: ActivityNotFoundException) {
        val uri = url.toUri()
        val scheme = uri.scheme
        // A link without a scheme is retried as https
        if (scheme.isNullOrBlank()) {
            // The retried url carries a scheme, so a second ActivityNotFoundException calls the
            // handler and is recorded instead of recursing again.
            openInCustomTabs(uri.buildUpon().scheme("https").build().toString(), invalidUrlHandler)
        } else {
            invalidUrlHandler()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

/** Opens the device's network settings, as a lost connection asks; without an activity nothing happens. */
fun Activity?.openSettings() {
    this?.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
}
