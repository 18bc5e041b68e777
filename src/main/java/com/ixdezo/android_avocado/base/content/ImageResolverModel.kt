package com.ixdezo.android_avocado.base.content

/**
 * Declares no members, so implementing it adds no behaviour by itself.
 */
interface ImageResolverModel
