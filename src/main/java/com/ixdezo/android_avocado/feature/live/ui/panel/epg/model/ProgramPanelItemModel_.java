/*
 * Epoxy model for one program row of the EPG panel, bound to a ProgramPanelItemHolder inflated
 * from item_panel_program_kids. The setters store the program, progress and weakly held click
 * target, and each calls onMutation first so that changes after the model joins a controller are
 * caught. Epoxy diffs rows with equals and hashCode, which compare the program by value and
 * progress as a number, but listeners and the click reference only by presence. Bind, unbind and
 * visibility callbacks forward to optional listeners around the base behaviour.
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
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

public class ProgramPanelItemModel_ extends ProgramPanelItemModel implements GeneratedModel<ProgramPanelItemHolder>, ProgramPanelItemModelBuilder {
	/**
	 * Only whether each listener is null takes part in equals and hashCode.
	 */
	private OnModelBoundListener<ProgramPanelItemModel_, ProgramPanelItemHolder> boundListener;
	private OnModelUnboundListener<ProgramPanelItemModel_, ProgramPanelItemHolder> unboundListener;
	private OnModelVisibilityStateChangedListener<ProgramPanelItemModel_, ProgramPanelItemHolder> visibilityStateListener;
	private OnModelVisibilityChangedListener<ProgramPanelItemModel_, ProgramPanelItemHolder> visibilityListener;

	@Override
	public ProgramPanelItemModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ProgramPanelItemModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ProgramPanelItemModel_ that = (ProgramPanelItemModel_) o;
		// Listener identity is ignored: two models differ only when one has a listener and the
		// other does not, so replacing one listener with another does not cause a rebind.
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
		// The program is compared with equals and the progress numerically, so progress 40 against
		// 35 makes Epoxy rebind the row.
		if (program != null ? !program.equals(that.program) : that.program != null) {
			return false;
		}
		if (getProgress() != that.getProgress()) {
			return false;
		}
		return (getActionLiveDataRef() == null) == (that.getActionLiveDataRef() == null);
	}

	@Override
	public void handlePostBind(ProgramPanelItemHolder holder, int position) {
		if (boundListener != null) {
			boundListener.onModelBound(this, holder, position);
		}
		// This check runs after the bound listener, so a listener that changes the model fails
		// validation here.
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	protected ProgramPanelItemHolder createNewHolder(ViewParent parent) {
		return new ProgramPanelItemHolder();
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mirrors equals field by field so that equal models hash alike; each non-null listener
		// adds 1 before the next multiply by 31.
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unboundListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (program != null ? program.hashCode() : 0);
		result = 31 * result + getProgress();
		result = 31 * result + (getActionLiveDataRef() != null ? 1 : 0);
		return result;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, ProgramPanelItemHolder object, int position) {
		// Epoxy compares the current hash with the one recorded at add time, so any setter call
		// made after addTo is reported here.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Records the model state at add time so that the later pre-bind and post-bind checks can
		// detect changes.
		addWithDebugValidation(controller);
	}

	@Override
	public ProgramPanelItemModel_ onClickLiveData(WeakReference onClickLiveData) {
		// onMutation runs before the write, so changing a model that was already added is reported
		// before any field changes.
		onMutation();
		super.setActionLiveDataRef(onClickLiveData);
		return this;
	}

	@Override
	protected int getDefaultLayout() {
		return R.layout.item_panel_program_kids;
	}

	@Override
	public ProgramPanelItemModel_ title(CharSequence title) {
		// Epoxy hashes the char sequence into the numeric id, so equal titles give equal ids.
		super.id(title);
		return this;
	}

	@Override
	public String toString() {
		// Listeners are left out, and the base class's description is appended.
		return "ProgramPanelItemModel_{" +
			"program=" + program +
			", progress=" + getProgress() +
			", onClickLiveData=" + getActionLiveDataRef() +
			"}" + super.toString();
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
			int visibleWidth, ProgramPanelItemHolder holder) {
		// The listener is notified before the base class handles the change.
		OnModelVisibilityChangedListener<ProgramPanelItemModel_, ProgramPanelItemHolder> l = visibilityListener;
		if (l != null) {
			l.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, ProgramPanelItemHolder holder) {
		OnModelVisibilityStateChangedListener<ProgramPanelItemModel_, ProgramPanelItemHolder> l = visibilityStateListener;
		if (l != null) {
			l.onVisibilityStateChanged(this, holder, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, holder);
	}

	@Override
	public ProgramPanelItemModel_ program(ProgramPreview program) {
		onMutation();
		this.program = program;
		return this;
	}

	@Override
	public ProgramPanelItemModel_ progress(int progress) {
		onMutation();
		super.setProgress(progress);
		return this;
	}

	@Override
	public void unbind(ProgramPanelItemHolder holder) {
		// Base unbind runs first, so the unbound listener sees the holder after the base cleanup.
		super.unbind(holder);
		OnModelUnboundListener<ProgramPanelItemModel_, ProgramPanelItemHolder> l = unboundListener;
		if (l != null) {
			l.onModelUnbound(this, holder);
		}
	}
}
