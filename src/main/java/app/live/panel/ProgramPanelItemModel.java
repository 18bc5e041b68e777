package app.live.panel;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

/**
 * Listeners and the live data reference affect equals and hashCode only by presence, never by
 * identity.
 */
public class ProgramPanelItemModel extends ProgramPreviewModel
		implements x_2, ProgramPreviewBuilder {
	private F_2 boundListener;
	private H_2 visibilityListener;

	@Override
	protected int q1() {
		return 2131558661;
	}

	/**
	 * Holder arrives as Object; the cast throws ClassCastException for any type other than the one
	 * R1 creates.
	 */
	@Override
	public void L(Object holder, int position) {
		this.bindModel((ProgramPreviewHolder) holder, position);
	}

	public void bindModel(ProgramPreviewHolder object, int position) {
		// Field read once into a local; a null listener is skipped and N1 still runs.
		F_2 memoryCallback = this.boundListener;
		if (memoryCallback != null) {
			memoryCallback.a(this, object, position);
		}
		N1("The model was changed during the bind call.", position);
	}

	@Override
	public void g1(t viewHolder, Object holder, int position) {
		handleModelChangedBeforeBind(viewHolder, (ProgramPreviewHolder) holder, position);
	}

	public void handleModelChangedBeforeBind(t viewHolder, ProgramPreviewHolder holder, int position) {
		this.N1("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	protected ProgramPreviewHolder R1(ViewParent viewParent) {
		return new ProgramPreviewHolder();
	}

	@Override
	public void G1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
				   Object holder) {
		onVisibilityChangedWithSize(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
				(ProgramPreviewHolder) holder);
	}

	public void onVisibilityChangedWithSize(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
											int visibleWidth, ProgramPreviewHolder view) {
		super.V1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
	}

	@Override
	public void H1(int visibleState, Object holder) {
		onVisibilityChanged(visibleState, (ProgramPreviewHolder) holder);
	}

	public void onVisibilityChanged(final int visibleState,
									final ProgramPreviewHolder holder) {
		super.W1(visibleState, holder);
	}

	@Override
	public ProgramPanelItemModel x1(long id) {
		super.x1(id);
		return this;
	}

	@Override
	public ProgramPanelItemModel setDescription(CharSequence description) {
		super.y1(description);
		return this;
	}

	/**
	 * The listener is stored through setLiveDataRef and shows up as onClickLiveData in toString.
	 */
	@Override
	public ProgramPanelItemModel setOnClickListener2(WeakReference onClickLiveData) {
		D1();
		super.setLiveDataRef(onClickLiveData);
		return this;
	}

	/**
	 * Program is assigned directly, unlike the other setters, which go through the superclass.
	 */
	@Override
	public ProgramPanelItemModel setProgram(ProgramPreview program) {
		D1();
		this.program = program;
		return this;
	}

	@Override
	public ProgramPanelItemModel setProgress4(int progress) {
		D1();
		super.setProgress3(progress);
		return this;
	}

	@Override
	public void k1(l_2 controller) {
		super.k1(controller);
		l1(controller);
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
	public void M1(Object holder) {
		unbindProgram((ProgramPreviewHolder) holder);
	}

	@Override
	public void unbindProgram(ProgramPreviewHolder holder) {
		// Superclass unbind runs first, so the unbound listener sees the holder after it.
		super.unbindProgram(holder);
		H_2 onModelUnboundListener = visibilityListener;
		if (onModelUnboundListener != null) {
			onModelUnboundListener.a(this, holder);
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
		// Only null versus non-null is compared here; two different listeners still count as
		// equal.
		if ((boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if ((visibilityListener == null) != (that.visibilityListener == null)) {
			return false;
		}
		// program uses its own equals; progress compares by value.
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
		// Progress enters one step before the end, so progress 5 versus 6 shifts the hash by
		// exactly 31.
		_result = 31 * _result + getProgress();
		_result = 31 * _result + (getLiveDataRef() != null ? 1 : 0);
		return _result;
	}

}
