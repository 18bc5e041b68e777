package com.ixdezo.android.domain.model.content

/**
 * Supplies the banners of kind B shown among the content.
 */
interface BannerProvider<B>
