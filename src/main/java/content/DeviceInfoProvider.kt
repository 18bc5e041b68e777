package content

/**
 * What the data layer needs to know of the device it runs on.
 */
interface DeviceInfoProvider {

    fun isTablet(): Boolean
}
