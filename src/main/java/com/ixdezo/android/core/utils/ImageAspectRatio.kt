/*
 * Width and height pair describing an aspect ratio, kept private.
 */
package com.ixdezo.android.core.utils

data class ImageAspectRatio(private val width: Int, private val height: Int)
