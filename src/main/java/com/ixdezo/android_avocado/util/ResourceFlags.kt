/*
 * Reads the isTablet resource once, at construction; isValid is true only when that flag is false.
 */
package com.ixdezo.android_avocado.util

import android.content.Context
import com.ixdezo.android_avocado.R
import app.validation.Validatable

class ResourceFlags(context: Context): Validatable {
    val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)
    private val isPhone = !isTablet

    override fun isValid(): Boolean {
        return isPhone
    }
}
