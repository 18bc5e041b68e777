/*
 * Domain interface extending AuthStateProvider; LoginRepository extends it in turn.
 */
package com.brimetec.domain.auth

import com.ixdezo.android.domain.auth.AuthStateProvider

interface AuthInMemoryStorage : AuthStateProvider
