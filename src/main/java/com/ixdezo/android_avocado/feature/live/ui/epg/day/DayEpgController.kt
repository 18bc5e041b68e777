/*
 * Turns a day's list of programs into Epoxy rows. Each program is mapped to a preview using the
 * channel's extra info, then wrapped in a DefaultProgramItemModel_ that carries the progress value
 * and the click LiveData reference. The same object serves as the ColorProvider, returning row
 * colours that the owning fragment assigns before its first setData call.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.day

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.feature.live.model.DefaultProgramItemModel_
import com.airbnb.epoxy.Typed3EpoxyController
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android_avocado.feature.live.ui.ColorProvider
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import com.ixdezo.android_avocado.feature.live.ui.epg.program.ProgramPreviewMapper
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class DayEpgController(
    private val programPreviewMapper: ProgramPreviewMapper
) : Typed3EpoxyController<List<Program>, ChannelAdditionalInfo, Int>(),
    ColorProvider {

    /**
     * The JVM getter is renamed so the property's generated getter does not clash with the
     * getColorEven override below; until the fragment sets a colour, the provider returns null.
     */
    @get:JvmName("colorEvenValue") var colorEven: ColorDrawable? = null
    override fun getColorEven() = colorEven
    @get:JvmName("colorOddValue") var colorOdd: ColorDrawable? = null
    override fun getColorOdd() = colorOdd
    @get:JvmName("colorSelectedValue") var colorSelected: ColorDrawable? = null
    override fun getColorSelected() = colorSelected

    /**
     * Held weakly so the controller does not keep the LiveData alive; it may be null, and each row
     * receives it as is.
     */
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(programList: List<Program>, info: ChannelAdditionalInfo, currentProgress: Int) {
        programList.forEach { program ->
            val previewModel: ProgramPreview = programPreviewMapper.toPreview(program, info)

            DefaultProgramItemModel_().apply {
                // The program id gives each row a stable identity, so Epoxy can match rows between
                // successive setData calls.
                id(program.id.toString())
                // Only the program currently on air shows the progress value
                progress(if (program.isInLive) currentProgress else 0)
                program(previewModel)
                onClickLiveData(this@DayEpgController.eventLiveDataRef)
            }.also { add(it) }
        }
    }
}
