/*
 * Epoxy model for the EPG panel content area, bound to a ProgramPanelHolder inflated from
 * layout_panel_content. It holds the preview controller, the selected time in milliseconds and the
 * selected program position, each set through setters that call onMutation first. Epoxy diffs
 * these models with equals and hashCode, which compare the time and position by value, but the
 * controller and listeners only by presence.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgPanelPreviewController;

public class ProgramPanelModel_ extends ProgramPanelModel implements GeneratedModel<ProgramPanelHolder>, ProgramPanelModelBuilder {
	/**
	 * Only whether each listener is null counts in equals and hashCode.
	 */
	private OnModelBoundListener<ProgramPanelModel_, ProgramPanelHolder> boundListener;
	private OnModelUnboundListener<ProgramPanelModel_, ProgramPanelHolder> unboundListener;
	private OnModelVisibilityStateChangedListener<ProgramPanelModel_, ProgramPanelHolder> visibilityStateListener;
	private OnModelVisibilityChangedListener<ProgramPanelModel_, ProgramPanelHolder> visibilityListener;

	@Override
	public ProgramPanelModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ProgramPanelModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ProgramPanelModel_ that = (ProgramPanelModel_) o;
		if ((boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if ((unboundListener == null) != (that.unboundListener == null)) {
			return false;
		}
		if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
			return false;
		}
		if ((visibilityListener == null) != (that.visibilityListener == null)) {
			return false;
		}
		// The controller is compared by presence only, so passing a different controller instance
		// on its own does not cause a rebind.
		if ((controller == null) != (that.controller == null)) {
			return false;
		}
		// The selected position is compared, so changing only currentProgramIndex triggers a
		// rebind.
		if (getSelectedPosition() != that.getSelectedPosition()) {
			return false;
		}
		// The time is compared exactly; two dates one millisecond apart count as a change.
		if (selectedTimeMillis != that.selectedTimeMillis) {
			return false;
		}
		return true;
	}

	@Override
	public ProgramPanelModel_ controller(
			EpgPanelPreviewController controller) {
		onMutation();
		this.controller = controller;
		return this;
	}

	@Override
	public void handlePostBind(ProgramPanelHolder holder, int position) {
		if (boundListener != null) {
			boundListener.onModelBound(this, holder, position);
		}
		// Runs after the bound listener, so any change that listener makes to the model is
		// reported.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	protected ProgramPanelHolder createNewHolder(ViewParent parent) {
		return new ProgramPanelHolder();
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unboundListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (controller != null ? 1 : 0);
		// Folds the 64-bit time into 32 bits the way Long.hashCode does, high word XOR low word:
		// 0x100000005 gives 1 ^ 5 = 4.
		result = 31 * result + (int) (selectedTimeMillis ^ (selectedTimeMillis >>> 32));
		// The order differs from equals, but both cover the same fields, so equal models still
		// hash alike.
		result = 31 * result + getSelectedPosition();
		return result;
	}

	@Override
	public ProgramPanelModel_ currentProgramIndex(int currentProgramIndex) {
		onMutation();
		// currentProgramIndex is stored through setSelectedPosition and read back with
		// getSelectedPosition in equals, hashCode and toString.
		super.setSelectedPosition(currentProgramIndex);
		return this;
	}

	@Override
	public ProgramPanelModel_ date(long date) {
		onMutation();
		// The date is written straight to selectedTimeMillis with no unit conversion.
		selectedTimeMillis = date;
		return this;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, ProgramPanelHolder object, int position) {
		// Reports any setter call made between addTo and binding, found by comparing against the
		// hash recorded at add time.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Records the state at add time for the later pre-bind and post-bind checks.
		addWithDebugValidation(controller);
	}

	@Override
	public ProgramPanelModel_ title(CharSequence title) {
		// Sets the id from the hash of the char sequence; no title is stored.
		super.id(title);
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
			int visibleWidth, ProgramPanelHolder holder) {
		// The listener hears about the change before the base class handles it.
		OnModelVisibilityChangedListener<ProgramPanelModel_, ProgramPanelHolder> l = visibilityListener;
		if (l != null) {
			l.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, ProgramPanelHolder holder) {
		OnModelVisibilityStateChangedListener<ProgramPanelModel_, ProgramPanelHolder> l = visibilityStateListener;
		if (l != null) {
			l.onVisibilityStateChanged(this, holder, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public void unbind(ProgramPanelHolder holder) {
		// The unbound listener runs after the base class has unbound the holder.
		super.unbind(holder);
		OnModelUnboundListener<ProgramPanelModel_, ProgramPanelHolder> l = unboundListener;
		if (l != null) {
			l.onModelUnbound(this, holder);
		}
	}

	@Override
	protected int getDefaultLayout() {
		return R.layout.layout_panel_content;
	}

	@Override
	public String toString() {
		// Labels values by their builder names, date and currentProgramIndex, rather than by the
		// stored field names.
		return "ProgramPanelModel_{" +
			"controller=" + controller +
			", date=" + selectedTimeMillis +
			", currentProgramIndex=" + getSelectedPosition() +
			"}" + super.toString();
	}
}
