/*
 * Generic builder interface typed by its product; it declares no members yet.
 */
package com.ixdezo.android.login.internal.data

internal interface DataBuilder<T> {
}
