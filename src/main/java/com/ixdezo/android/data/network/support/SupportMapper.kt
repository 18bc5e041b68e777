package com.ixdezo.android.data.network.support

import com.ixdezo.android.domain.model.menu.support.FeedbackItem

/**
 * Copies the domain item field by field into network bodies, so domain types never reach Gson
 * directly.
 */
fun FeedbackItem.toFeedbackRequestBody(): FeedbackRequestBody {
    // On the right side, device still means the receiver's property; the local only shadows it
    // afterwards.
    val device = DeviceBody(
        deviceId = device.deviceId,
        manufacturer = device.manufacturer,
        model = device.model,
        locale = device.locale
    )
    val os = OsBody(
        system = os.system,
        androidVersion = os.androidVersion
    )
    val subscriber = SubscriberBody(
        userUuid = subscriber.userUuid,
        type = subscriber.type,
        userId = subscriber.userId,
        mail = subscriber.mail
    )

    return FeedbackRequestBody(
        category = category,
        feedback = feedback,
        appVersion = appVersion,
        network = network,
        device = device,
        os = os,
        subscriber = subscriber
    )
}
