/*
 * Copies a FeedbackItem into the Gson request bodies field by field and rebuilds the nested
 * subscriber, device and os parts as SubscriberBody, DeviceBody and OsBody. No value is
 * transformed; each body field takes the matching FeedbackItem field.
 */
package com.ixdezo.android.data.network.support

import com.ixdezo.android.domain.model.menu.support.FeedbackItem

fun FeedbackItem.toRequestBody(): FeedbackRequestBody =
    FeedbackRequestBody(
        category = category,
        feedback = feedback,
        appVersion = appVersion,
        network = network,
        subscriber = SubscriberBody(
            userUuid = subscriber.userUuid,
            type = subscriber.type,
            userId = subscriber.userId,
            mail = subscriber.mail
        ),
        device = DeviceBody(
            deviceId = device.deviceId,
            manufacturer = device.manufacturer,
            model = device.model,
            locale = device.locale
        ),
        os = OsBody(
            system = os.system,
            androidVersion = os.androidVersion
        )
    )
