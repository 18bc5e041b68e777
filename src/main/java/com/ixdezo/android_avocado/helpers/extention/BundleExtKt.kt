/*
 * Stores an enum in a Bundle as its constant name under the key.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.os.Bundle

fun Bundle.putEnum(key: String, value: Enum<*>) = putString(key, value.name)
