/*
 * Declares an empty remote config parameter interface with no members of its own.
 */
package com.ixdezo.android.domain.preference.remote_config

interface RemoteConfigParam
