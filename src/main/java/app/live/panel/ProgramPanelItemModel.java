/*
 * Epoxy model for one program preview, layering optional bound and unbound listener hooks,
 * state-change validation and chained setters over ProgramPreviewModel. Each setter calls
 * onMutation before writing, and addTo records the model's state so the checks around binding can
 * detect later changes. equals and hashCode take the program and progress by value but the
 * listeners and click reference only by whether they are null.
 */
package app.live.panel;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

public class ProgramPanelItemModel extends ProgramPreviewModel
		implements GeneratedModel<ProgramPreviewHolder>, ProgramPreviewBuilder {
	/**
	 * Called after each bind when present; takes part in equals and hashCode only through its
	 * nullness.
	 */
	private OnModelBoundListener boundListener;
	private OnModelUnboundListener visibilityListener;

	@Override
	protected int getDefaultLayout() {
		return 2131558661;
	}

	/**
	 * Holder arrives as Object; the cast throws ClassCastException for any type other than the one
	 * createNewHolder creates.
	 */
	@Override
	public void handlePostBind(ProgramPreviewHolder holder, int position) {
		this.bindModel((ProgramPreviewHolder) holder, position);
	}

	/**
	 * The listener runs before the check, so a change it makes to the model is caught by
	 * validateStateHasNotChangedSinceAdded.
	 */
	public void bindModel(ProgramPreviewHolder object, int position) {
		// Field read once into a local; a null listener is skipped and validateStateHasNotChangedSinceAdded still runs.
		OnModelBoundListener memoryCallback = this.boundListener;
		if (memoryCallback != null) {
			memoryCallback.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder viewHolder, ProgramPreviewHolder holder, int position) {
		handleModelChangedBeforeBind(viewHolder, (ProgramPreviewHolder) holder, position);
	}

	/**
	 * Only checks that the model is unchanged since it was added; both holder arguments go unused.
	 */
	public void handleModelChangedBeforeBind(EpoxyViewHolder viewHolder, ProgramPreviewHolder holder, int position) {
		this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	protected ProgramPreviewHolder createNewHolder(ViewParent viewParent) {
		return new ProgramPreviewHolder();
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
				   ProgramPreviewHolder holder) {
		onVisibilityChangedWithSize(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
				(ProgramPreviewHolder) holder);
	}

	public void onVisibilityChangedWithSize(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
											int visibleWidth, ProgramPreviewHolder view) {
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
	}

	@Override
	public void onVisibilityStateChanged(int visibleState, ProgramPreviewHolder holder) {
		onVisibilityChanged(visibleState, (ProgramPreviewHolder) holder);
	}

	/**
	 * Overload of onVisibilityChanged by parameter list: it forwards the visibility state, not the
	 * size-based change handled above.
	 */
	public void onVisibilityChanged(final int visibleState,
									final ProgramPreviewHolder holder) {
		super.onVisibilityStateChanged(visibleState, holder);
	}

	@Override
	public ProgramPanelItemModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ProgramPanelItemModel setDescription(CharSequence description) {
		super.id(description);
		return this;
	}

	@Override
	public ProgramPanelItemModel setOnClickListener2(WeakReference onClickLiveData) {
		// onMutation lets Epoxy reject changes to a model already added to a controller; calling
		// it first leaves the field untouched when the change is rejected.
		onMutation();
		super.setLiveDataRef(onClickLiveData);
		return this;
	}

	@Override
	public ProgramPanelItemModel setProgram(ProgramPreview program) {
		onMutation();
		this.program = program;
		return this;
	}

	@Override
	public ProgramPanelItemModel setProgress4(int progress) {
		onMutation();
		// The value goes through setProgress3 and is read back with getProgress in toString,
		// equals and hashCode.
		super.setProgress3(progress);
		return this;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// addWithDebugValidation records the hash code on the first add; the validate calls during
		// binding compare against it, so hashCode has to cover every value a setter can change.
		addWithDebugValidation(controller);
	}

	@Override
	public String toString() {
		return "ProgramPanelItemModel_{" +
				"program=" + program +
				", progress=" + getProgress() +
				", onClickLiveData=" + getLiveDataRef() +
				"}" + super.toString();
	}

	@Override
	public void unbind(ProgramPreviewHolder holder) {
		unbindProgram((ProgramPreviewHolder) holder);
	}

	@Override
	public void unbindProgram(ProgramPreviewHolder holder) {
		// The superclass unbinds the holder first; the unbound listener is told afterwards.
		super.unbindProgram(holder);
		OnModelUnboundListener onModelUnboundListener = visibilityListener;
		if (onModelUnboundListener != null) {
			onModelUnboundListener.onModelUnbound(this, holder);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ProgramPanelItemModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ProgramPanelItemModel that = (ProgramPanelItemModel) o;
		// Two models holding different non-null listeners still pass this check.
		if ((boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if ((visibilityListener == null) != (that.visibilityListener == null)) {
			return false;
		}
		if (program != null ? !program.equals(that.program) : that.program != null) {
			return false;
		}
		if (getProgress() != that.getProgress()) {
			return false;
		}
		if ((getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int _result = super.hashCode();
		_result = 31 * _result + (boundListener != null ? 1 : 0);
		_result = 31 * _result + (visibilityListener != null ? 1 : 0);
		// 29791 = 31 * 31 * 31
		_result = 29791 * _result + (program != null ? program.hashCode() : 0);
		// With a superclass hash of 0, no listeners, no program, progress 5 and no click
		// reference, the steps give 0, 0, 0, 0, 5, then 31 * 5 + 0 = 155.
		_result = 31 * _result + getProgress();
		_result = 31 * _result + (getLiveDataRef() != null ? 1 : 0);
		return _result;
	}

}
