package com.brimetec.data.banner

import com.google.gson.reflect.TypeToken

/**
 * Captures only Any, so Gson returns generic maps, lists or primitives rather than typed objects.
 */
object GetBannerUseCaseFromJson1 : TypeToken<Any>()
