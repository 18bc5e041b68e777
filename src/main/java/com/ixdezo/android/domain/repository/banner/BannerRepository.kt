/*
 * Declares an empty banner repository interface with no members of its own.
 */
package com.ixdezo.android.domain.repository.banner

interface BannerRepository
