package com.ixdezo.android.domain.model.content

/**
 * One element of a content area page: a content group, a promotion, a banner, a chips row...
 */
interface AreaElement
