package com.brimetec.base.error

import retrofit2.HttpException

import tv.oneplusone.player.core.error.PlayerError

/** Whether this error means access was forbidden (HTTP 403) or the player session expired. */
fun Throwable.isForbiddenOrExpired(): Boolean =
    (this is HttpException && code() == 403) || this is PlayerError.SessionExpired
