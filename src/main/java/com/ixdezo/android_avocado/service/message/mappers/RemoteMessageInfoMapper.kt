package com.ixdezo.android_avocado.service.message.mappers

import com.ixdezo.android_avocado.service.message.RemoteMessageHandler

abstract class RemoteMessageInfoMapper<T : RemoteMessageHandler.RemoteMessageInfo> {

    /**
     * Reads the raw content type param and converts it with ContentType.fromValue.
     */
    protected fun ((String) -> String?).readContentType(): RemoteMessageHandler.ContentType? {
        val contentTypeValue = this.invoke(RemoteMessageHandler.Key.CONTENT_TYPE.value)
        return RemoteMessageHandler.ContentType.fromValue(contentTypeValue)
    }

    /**
     * Decide if this mapper could produce info about remote message.
     *
     * @param paramsProvider function to read params
     * @return true if mapper can create info about message
     */
    abstract fun matches(paramsProvider: (String) -> String?): Boolean

    /**
     * Produce information about remote message. Use 'map' method for safe mapping other use 'matches'
     * to be sure that mapper can produce info.
     *
     * @param paramsProvider function to read params
     * @return information about remote message
     */
    protected abstract fun createInfo(paramsProvider: (String) -> String?): T?

    /**
     * Return information about remote message if passed params contain it.
     *
     * @param paramsProvider function to read params
     * @return information about remote message
     * @throws IllegalStateException throw exception if this mapper could not create info about
     * remote message
     * @see RemoteMessageInfoMapper.matches
     */
    fun map(paramsProvider: (String) -> String?): T? {
        // Callers get IllegalStateException, not null, for params this mapper does not accept. A
        // null result comes only from createInfo.
        if (!matches(paramsProvider)) {
            throw IllegalStateException()
        }
        return createInfo(paramsProvider)
    }
}
