/*
 * One labelled row of debug state: its display text and raw value.
 */
package com.ixdezo.android_avocado.feature.menu.dev

data class DevDataItem(
    val key: String,
    val stringValue: String,
    val value: Any,
)
