/*
 * Serves the motivate-to-download host by sending download eligibility checks to
 * ConditionResolver, while the model and its dismissal are read and written through
 * AppPreferences.
 */
package app.motivate

import app.download.motivate.ConditionResolver
import app.download.motivate.MotivateToDownloadHost
import app.prefs.AppPreferences
import com.ixdezo.android.domain.model.MotivateToDownloadModel

class MotivateToDownloadRepository(
    private val prefs: AppPreferences,
    private val conditionResolver: ConditionResolver
) : MotivateToDownloadHost {

    /**
     * Each call asks the resolver for this id; no result is stored here.
     */
    override fun isDownloadable(id: Int): Boolean = conditionResolver.isConditionMet(id)

    override fun getMotivateModel(): MotivateToDownloadModel = prefs.getMotivateToDownloadModel()

    override fun setMotivateModel(model: MotivateToDownloadModel) {
        prefs.setMotivateToDownloadModel(model)
    }

    override fun dismiss() {
        prefs.dismissMotivateToDownload()
    }
}
