/*
 * Empty marker interface that declares no members and is usable only as a type.
 */
package com.ixdezo.android.domain.auth

interface OtpAuthProvider
