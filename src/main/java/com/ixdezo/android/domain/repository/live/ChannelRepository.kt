/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.ixdezo.android.domain.repository.live

interface ChannelRepository
