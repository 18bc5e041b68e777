/*
 * Declares a BannerRepository implementation with no body of its own.
 */
package com.brimetec.data.banner

import com.ixdezo.android.domain.repository.banner.BannerRepository

class BannerRepositoryIml : BannerRepository
