/*
 * Maps parameters whose content type is CONNECT_DEVICE into CodeInfo, which carries the auth code
 * read under the AUTH_CODE key. It decides a match from the content type alone, so the code's
 * presence is checked only when the info is built.
 */
package com.ixdezo.android_avocado.service.message.mappers

import com.ixdezo.android_avocado.service.message.RemoteMessageHandler

class CodeInfoMapper : RemoteMessageInfoMapper<RemoteMessageHandler.RemoteMessageInfo.CodeInfo>() {

    override fun matches(paramsProvider: (String) -> String?): Boolean {
        return paramsProvider.readContentType() == RemoteMessageHandler.ContentType.CONNECT_DEVICE
    }

    override fun createInfo(paramsProvider: (String) -> String?): RemoteMessageHandler.RemoteMessageInfo.CodeInfo {
        return RemoteMessageHandler.RemoteMessageInfo.CodeInfo(
            authCode = readAuthCode(paramsProvider), RemoteMessageHandler.ContentType.CONNECT_DEVICE
        )
    }

    /**
     * A missing code throws IllegalStateException through error rather than returning null, even
     * though matches already accepted the message.
     */
    private fun readAuthCode(paramsProvider: (String) -> String?) =
        paramsProvider(RemoteMessageHandler.Key.AUTH_CODE.value) ?: error("should have param - ${RemoteMessageHandler.Key.AUTH_CODE.value}")
}
