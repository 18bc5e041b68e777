/*
 * Declares an auth preference store whose only operation is the inherited clear.
 */
package com.ixdezo.android.domain.preference

interface AuthPreferences : BasePreference
