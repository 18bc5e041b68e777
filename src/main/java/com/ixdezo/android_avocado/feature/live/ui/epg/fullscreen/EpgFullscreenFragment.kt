/*
 * Shows the EPG as a pager of days backed by the adapter of an EpgDayFullscreenController. The
 * view model's combined source feeds the controller, and it sets the starting page. Clicks inside
 * day pages travel back through the view model's event live data via a weak reference, and
 * handleEvent turns each one into a view model call and a close, or into a details dialog.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.feature.live.ui.epg.details.BottomEpgDetailsDialog
import dagger.hilt.android.AndroidEntryPoint
import app.media.DateFormatting
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class EpgFullscreenFragment: Hilt_EpgFullscreenFragment() {

    private val viewModel: EpgFullscreenViewModel by viewModels()

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    // Created on first use, since resourcesProvider is not yet injected while the fragment is constructed
    private val dayController: EpgDayFullscreenController by lazy {
        EpgDayFullscreenController(resourcesProvider)
    }

    /**
     * Lazy without locking, so the adapter is obtained once from the controller and reused as the
     * pager adapter.
     */
    private val datesAdapter: RecyclerView.Adapter<*> by lazy(LazyThreadSafetyMode.NONE) { dayController.adapter }

    /**
     * Gives the pager the labels of the previous and next day, with null at either end of the
     * list.
     */
    override fun getNavigationTitles(position: Int) = viewModel.getAdjacentDates(position)

    override val pagerAdapter get() = datesAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }
    private fun observeViewModel() {
        viewModel.getEpgSource()
            .observe(viewLifecycleOwner){ source -> updateEpgList(source) }
        viewModel.eventLiveData.observe(viewLifecycleOwner) { handleEvent(it) }
        // Assigned after the observers are registered; nested day controllers copy this reference
        // when they are first created.
        dayController.eventLiveDataRef = WeakReference(viewModel.eventLiveData)
    }
    private fun updateEpgList(epgList: List<EpgItem>?) {
        dayController.setData(epgList)

        // A non-negative currentPosition is kept so a re-emission does not move the pager;
        // otherwise the day that is today is chosen, and a null list gives 0.
        val targetPos = if (currentPosition >= 0) {
            currentPosition
        } else {
            epgList?.indexOfFirst { epgItem -> DateFormatting.isToday(epgItem.date) } ?: 0
        }
        // Passing false jumps straight to the page without a scroll animation.
        layout.navigationPager.setCurrentItem(targetPos, false)
    }
    private fun handleEvent(event: ActionEvent?) {
        // Any other event, including null, is ignored.
        when (event) {
            is LiveActionEvent.ProgramSelected -> {
                viewModel.onProgramClicked(event.program)
                closeFragment()
            }

            is LiveActionEvent.StartOverSelected -> {
                viewModel.startOverProgram(event.program)
                closeFragment()
            }

            is LiveActionEvent.ProgramPreviewEvent -> {
                BottomEpgDetailsDialog.newInstance(event.programPreview)
                    .show(childFragmentManager, "BottomEpgDetailsDialog")
            }

            is LiveActionEvent.BackToLiveStartoverStatus -> {
                viewModel.backToLive()
                closeFragment()
            }
        }
    }
}
