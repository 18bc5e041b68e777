/*
 * Two open kinds, each carrying a fixed lowercase string from getValue.
 */
package com.ixdezo.android_avocado.analytics.model

enum class OpenType(private val value: String) {
    OtherApp("other_app"),
    Button("button"),
    ;

    fun getValue(): String = value

    companion object
}
