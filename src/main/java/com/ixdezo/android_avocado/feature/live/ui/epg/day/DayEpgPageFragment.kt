/*
 * Shows one day's program guide as an Epoxy list, one page of the day pager. The flags come from
 * the arguments, while the adapter sets the programs and the event LiveData reference as fields
 * before the view exists; bindEpgItem pushes later data changes. View setup hands colours,
 * programs, flags and the index from the shared view model's channel position to the controller,
 * and each new index rebuilds the rows. On resume the list scrolls so the selected program sits
 * near the middle, waiting for the first layout if the list has not been measured yet.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.day

import androidx.core.content.ContextCompat
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseActivity
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo
import app.ui.ext.hasMeasuredSize
import app.injection.FragmentInjection
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

@FragmentInjection
class DayEpgPageFragment : Fragment(R.layout.fragment_epg_day) {

    /**
     * Scoped to the activity, so every day page observes the same channel position.
     */
    val liveViewModel: LiveViewModel by activityViewModels()

    lateinit var dayEpgController: DayEpgController

    /**
     * Unset until onCreate reads the arguments or bindEpgItem runs; reading it earlier throws
     * IllegalStateException.
     */
    var channelAdditionalInfo: ChannelAdditionalInfo by Delegates.notNull()
    private var dayProgramRecyclerView: EpoxyRecyclerView by Delegates.notNull()

    var programs: List<Program> = emptyList()
    /**
     * Holds the last value from channelPositionLiveData. It is passed as the controller's third
     * data argument, which the rows show as progress on the live program.
     */
    private var selectedIndex: Int = 0

    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dayEpgController is set before any later
        // lifecycle step uses it.
        injectDependencies()
        super.onCreate(savedInstanceState)

        retainInstance = true

        arguments?.apply {
            val isCatchupExist = getBoolean(KEY_IS_CATCHUP_EXIST)
            val isVirtual = getBoolean(KEY_IS_VIRTUAL)

            channelAdditionalInfo = ChannelAdditionalInfo(
                isCatchupExist,
                isVirtual
            )
        } ?: run {
            // Without arguments the flags cannot be built, so the page backs out and
            // channelAdditionalInfo stays unset.
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        // onResume comes after onViewCreated, so the recycler view delegate is already assigned
        // here.
        scrollToSelectedProgram()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dayProgramRecyclerView = view.findViewById(R.id.epgList)
        dayProgramRecyclerView.setController(dayEpgController)

        // Copied only when present, so a reference the controller already holds is not replaced by
        // null.
        eventLiveDataRef?.let { dayEpgController.eventLiveDataRef = it }
        with(dayEpgController) {
            colorOdd = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white))
            colorEven = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white))
            colorSelected = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.bgListSelected))

            setData(programs, channelAdditionalInfo, selectedIndex)
        }

        liveViewModel.channelPositionLiveData.observe(viewLifecycleOwner) {
            updateEpgData(it)
        }
    }

    /**
     * Called by the pager adapter when its data changes. A null item empties the list and sets
     * both flags to false, while the current selectedIndex is kept.
     */
    fun bindEpgItem(epgItem: EpgItem?) {
        programs = epgItem?.displayProgramList ?: emptyList()
        channelAdditionalInfo = ChannelAdditionalInfo(
            epgItem?.isCatchupExist ?: false,
            epgItem?.isVirtual ?: false
        )
        eventLiveDataRef?.let { dayEpgController.eventLiveDataRef = it }
        dayEpgController.setData(programs, channelAdditionalInfo, selectedIndex)
    }

    // Injects only when the class carries the FragmentInjection annotation
    private fun injectDependencies() {
        DayEpgPageFragment::class.java.annotations.firstOrNull { it is FragmentInjection }
            ?.let { (requireActivity() as? BaseActivity)?.fragmentInjector?.injectInto(this) }
    }

    private fun scrollToSelectedProgram() {
        // indexOfFirst yields -1 when no program is marked selected, and that value is passed on
        // unchanged.
        val index = programs.indexOfFirst { it.isSelected }

        dayProgramRecyclerView.apply {
            val layoutListener =
                TrickyLayoutListener(view = dayProgramRecyclerView) { this@DayEpgPageFragment.scrollToPosition(index) }

            // Both sizes at zero mean no layout pass has run yet, so scrolling now would use a
            // zero height; the listener waits for measurement instead.
            if (measuredHeight == 0 && measuredWidth == 0) {
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            } else {
                this@DayEpgPageFragment.scrollToPosition(index)
            }
        }
    }

    private fun scrollToPosition(position: Int) {
        val divider = resources.getDimension(R.dimen.guidelineHalf)

        // The cast expects the Epoxy view to use a LinearLayoutManager and throws
        // ClassCastException otherwise.
        val layoutManager = (dayProgramRecyclerView.layoutManager as LinearLayoutManager)
        // The offset is half the list height minus half the guideline dimension. For a height of
        // 800 px and a dimension of 40 px, the row starts 380 px from the top, near the centre.
        layoutManager.scrollToPositionWithOffset(
            position,
            dayProgramRecyclerView.height / 2 - divider.toInt() / 2
        )
    }

    private fun updateEpgData(selectedIndex: Int) {
        // Stored so that a later bindEpgItem rebuilds the rows with the same index.
        this.selectedIndex = selectedIndex
        dayEpgController.setData(programs, channelAdditionalInfo, selectedIndex)
    }

    // Runs the action once, after the view has been measured
    private class TrickyLayoutListener(
        private val view: View,
        private val action: () -> Unit
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.hasMeasuredSize()) {
                // Removed before acting so the action runs once, even though global layout events
                // keep firing.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action.invoke()
            }
        }
    }

    companion object {
        private const val KEY_IS_CATCHUP_EXIST = "key_is_catchup_exist"
        private const val KEY_IS_VIRTUAL = "key_is_virtual"

        /**
         * The flags travel in arguments, which the framework restores on recreation, while the
         * adapter sets the programs and the event reference as plain fields.
         */
        fun newInstance(isCatchupExist: Boolean, isVirtual: Boolean): DayEpgPageFragment {
            val fragment = DayEpgPageFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_CATCHUP_EXIST, isCatchupExist)
            args.putBoolean(KEY_IS_VIRTUAL, isVirtual)
            fragment.arguments = args
            return fragment
        }
    }
}
