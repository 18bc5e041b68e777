/*
 * Declares an empty marker interface with no members to implement.
 */
package com.ixdezo.android.data.feature.live.remote_config.cg_expitation

interface CGTimeExpirationRemoteConfigContract
