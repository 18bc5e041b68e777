/*
 * Immutable data class carrying a single integer auth state, compared by value.
 */
package com.brimetec.domain.auth

data class AuthState(val authState: Int)
