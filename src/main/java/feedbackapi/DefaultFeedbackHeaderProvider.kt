package feedbackapi

import android.os.Build
import app.avocado.RateEnvironment
import app.remote2.NetworkInfoHelper
import prefs.UserPreferences

/**
 * The sender of a feedback as the rate feedback (FeedbackSender) tells it: the app and device of the
 * rate environment's config, the connection type, the Android release and the subscriber.
 */
class DefaultFeedbackHeaderProvider(
    private val environment: RateEnvironment,
    private val networkInfoHelper: NetworkInfoHelper,
    private val userPreferences: UserPreferences,
) : FeedbackHeaderProvider {
    override fun appVersion() = environment.rateApi.appVersion
    override fun network() = networkInfoHelper.getConnectionType()
    override fun getDeviceId() = environment.rateApi.appId
    override fun getDeviceType() = environment.rateApi.deviceType
    override fun system() = "Android"
    override fun androidVersion(): String = Build.VERSION.RELEASE
    override fun userUuid() = userPreferences.userId
    override fun subscriberType() = userPreferences.networkType
    override fun feedbackUrl() = environment.rateApi.feedbackUrl
}
