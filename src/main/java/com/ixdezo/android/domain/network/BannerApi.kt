/*
 * Declares no members; it is an empty interface.
 */
package com.ixdezo.android.domain.network

interface BannerApi
