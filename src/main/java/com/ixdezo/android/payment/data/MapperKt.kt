/*
 * Wraps a single-item mapper as a ListMapper; by default the filter keeps every result.
 */
@file:JvmName("MapperKt")

package com.ixdezo.android.payment.data

import com.ixdezo.android.core.data.Mapper

fun <K, V> Mapper<in K, out V>.asListMapper(filter: (V?) -> Boolean = { true }) = ListMapper(this, filter)
