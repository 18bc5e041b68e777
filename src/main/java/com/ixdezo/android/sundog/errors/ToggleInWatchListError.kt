package com.ixdezo.android.sundog.errors

/** Public errors */
object ToggleInWatchListError : UserListFailure()
