/*
 * Common sealed type for my-video downloads list items, so when checks over them are exhaustive.
 */
package com.ixdezo.android_avocado.feature.myvideo.model

sealed interface MyVideoDownloadsUiModel
