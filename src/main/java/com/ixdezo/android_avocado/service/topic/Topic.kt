package com.ixdezo.android_avocado.service.topic

import com.ixdezo.android_avocado.helpers.spliterator.Spliterable
import kotlin.jvm.JvmInline

/**
 * Topic is a plain string which is being used to deliver pushes between many users
 * that subscribed to the certain topic id.
 *
 * @param name topic id
 */
@JvmInline
value class Topic(override val name: String) : Spliterable
