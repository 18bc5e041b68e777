/*
 * Declares an empty TV device-connection repository interface with no members.
 */
package com.ixdezo.android.domain.repository.connect_device

interface ConnectDeviceTvRepository
