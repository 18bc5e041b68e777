/*
 * Converts a domain FeedbackItem into the network FeedbackRequestBody. It builds the nested
 * device, OS and subscriber bodies from the item's sub-objects, then copies the item's top-level
 * fields beside them.
 */
package com.ixdezo.android.data.network.support

import com.ixdezo.android.domain.model.menu.support.FeedbackItem

fun FeedbackItem.toFeedbackRequestBody(): FeedbackRequestBody {
    val device = DeviceBody(
        deviceId = device.model,
        manufacturer = device.version,
        model = device.extra,
        locale = device.locale
    )
    val os = OsBody(
        system = os.storeName,
        androidVersion = os.storeUrl
    )
    val subscriber = SubscriberBody(
        userUuid = subscriber.subscriberId,
        type = subscriber.customerId,
        userId = subscriber.accountId,
        mail = subscriber.email
    )

    // Top-level values are copied unchanged and the nested bodies built above are attached as they
    // are, so nothing is validated or defaulted during mapping.
    return FeedbackRequestBody(
        category = category,
        feedback = comment,
        appVersion = versionStamp,
        network = connectionType,
        device = device,
        os = os,
        subscriber = subscriber
    )
}
