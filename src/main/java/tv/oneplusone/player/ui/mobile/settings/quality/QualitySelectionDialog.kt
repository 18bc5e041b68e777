/*
 * Hosts a dialog that holds a pending track selection override and answers, through
 * OverrideProvider, which track positions that override contains. onCreateView inflates the
 * layout, wires both text buttons to onClick and keeps the PropertySelectionView found in it.
 * Clicking R.id.g asks that view to apply its selection before closing, while R.id.f only closes.
 * The override lives in a field that setSelectionOverride and updateOverride both write, and
 * retaining the instance keeps it across configuration changes.
 */
package tv.oneplusone.player.ui.mobile.settings.quality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Assertions
import tv.oneplusone.player.ui.mobile.R
import tv.oneplusone.player.ui.mobile.settings.quality.view.OverrideProvider
import tv.oneplusone.player.ui.mobile.settings.quality.view.PropertySelectionView

@Deprecated("")
class QualitySelectionDialog : DialogFragment(), View.OnClickListener, OverrideProvider {

    /**
     * Assigned only in onCreateView, so it is null before the view exists and the safe call in
     * onClick then skips applySelection.
     */
    private var propertySelectionView: PropertySelectionView? = null
    /**
     * Null means no override is held, and every position then reports as unselected.
     */
    private var selectionOverride: DefaultTrackSelector.SelectionOverride? = null

    private var trackSelector: DefaultTrackSelector? = null

    /**
     * Returns false when no override is held; otherwise true only if the override's track list
     * includes this index.
     */
    override fun isPositionSelected(position: Int): Boolean {
        return getSelectionOverride()?.containsTrack(position) ?: false
    }

    override fun getSelectionOverride(): DefaultTrackSelector.SelectionOverride? {
        return selectionOverride
    }

    /**
     * Replaces the held override, and passing null clears it; this has the same effect as calling
     * setSelectionOverride.
     */
    override fun updateOverride(newOverride: DefaultTrackSelector.SelectionOverride?) {
        setSelectionOverride(newOverride)
    }

    /**
     * Only the R.id.g click applies the pending selection before dismiss; the R.id.f click skips it.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.f -> {
                dismiss()
            }
            R.id.g -> {
                // Must run before dismiss so the selection is applied while the view is still attached.
                propertySelectionView?.applySelection()
                dismiss()
            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it selectionOverride, when the activity is
        // recreated, instead of building a fresh one with no override.
        retainInstance = true
    }

    fun setSelectionOverride(override: DefaultTrackSelector.SelectionOverride?) {
        selectionOverride = override
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses attachToRoot false because the fragment places the returned view itself.
        val view = inflater.inflate(R.layout.b, container, false)

        // Both buttons share this class as listener, so onClick tells them apart only by view id.
        view.findViewById<AppCompatTextView>(R.id.g).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.f).setOnClickListener(this)

        propertySelectionView = view.findViewById(R.id.h)

        return view
    }

    companion object
}
