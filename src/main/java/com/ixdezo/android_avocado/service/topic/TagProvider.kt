package com.ixdezo.android_avocado.service.topic

/**
 * Contract for a tag target api
 */
sealed interface TagProvider
