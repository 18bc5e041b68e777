/*
 * Shows one EPG program passed in through navigation arguments and lets the user play it or go
 * back. The binding is created in onCreateView and filled in onViewCreated from navArgs.program
 * with the time range, title, description and a play button whose text depends on the program's
 * catch-up state. A click on play hands the program to ProgramDetailsViewModel. Either button then
 * pops this screen off the navigation back stack.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.autoCleared
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentLiveProgramDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import epg.ui.EpgTimeUtils
import app.ui.ext.gone
import app.ui.ext.show
import com.ixdezo.android.data.storage.provider.LanguageProvider
import locale.LocaleUpdater
import javax.inject.Inject

@AndroidEntryPoint
class ProgramDetailsFragment : Hilt_ProgramDetailsFragment(),
    View.OnClickListener {

    @Inject
    lateinit var languageProvider: LanguageProvider

    val navArgs: ProgramDetailsFragmentArgs by navArgs()
    val viewModel: ProgramDetailsViewModel by viewModels()
    private var layout: FragmentLiveProgramDetailsBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply the user's chosen language before any view is built
        LocaleUpdater.updateLocale(
            requireContext(),
            languageProvider.locale,
            resources
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Repeated here as well as in onCreate, since onCreateView runs again each time the view
        // is recreated while onCreate does not.
        LocaleUpdater.updateLocale(
            requireContext(),
            languageProvider.locale,
            resources
        )
        layout = FragmentLiveProgramDetailsBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is the single listener for both buttons, and onClick tells them apart by
        // view id.
        layout.playButton.setOnClickListener(this)
        layout.backButton.setOnClickListener(this)
        val program = navArgs.program
        layout.timeView.text = EpgTimeUtils.getTimeRangeText(
            requireContext(),
            program.startTime,
            program.finishTime
        )
        layout.programTitleView.text = program.title
        layout.programDescriptionView.text = program.description
        // The play button is only shown when there is a label for the program's state
        EpgTimeUtils.getCatchupLabelRes(
            program.startTime,
            program.finishTime,
            program.isCatchupExist,
            program.isSelected
        )?.let {
            layout.playButton.show()
            layout.playButton.setText(it)
        } ?: layout.playButton.gone()
    }

    /**
     * Written as a when expression returning Unit. A null view or any other id falls to the empty
     * branch and does nothing.
     */
    override fun onClick(view: View?) = when (view?.id) {
        R.id.playButton -> {
            val program = navArgs.program
            // The view model chooses between starting playback and the regular click flow. The
            // screen closes right after, without waiting for any result.
            viewModel.playProgram(program)
            popBackStack()
        }

        R.id.backButton -> popBackStack()
        else -> {}
    }

    private fun popBackStack() {
        findNavController().popBackStack()
    }
}
