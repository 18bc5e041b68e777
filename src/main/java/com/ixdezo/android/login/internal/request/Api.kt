package com.ixdezo.android.login.internal.request

/**
 * A request of the login library whose answer is read as [T].
 */
internal interface Api<T>
