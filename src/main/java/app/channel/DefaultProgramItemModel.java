/*
 * Epoxy model for a program card whose data lives in ProgramCardModel. The program is written
 * straight to the inherited program field, while progress and the click reference go through
 * ProgramCardModel setters. Epoxy's pre-bind, post-bind, visibility and unbind callbacks are
 * forwarded to ProgramCardModel or wrapped by the optional bound and unbound listeners.
 * handlePreBind and bindHolder check that state has not changed since addTo.
 */
package app.channel;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

/**
 * Implements the builder interface with covariant returns, so chained calls keep the concrete
 * type. Like the other models, each setter calls onMutation before writing.
 */
public class DefaultProgramItemModel extends ProgramCardModel implements com.airbnb.epoxy.GeneratedModel<ProgramCardHolder>, ProgramItemModelBuilder {
    /**
     * Only its presence matters in equals and hashCode. bindHolder calls it before the state
     * check.
     */
    private OnModelBoundListener<DefaultProgramItemModel, ProgramCardHolder> boundListener;
    /**
     * Notified from onPostBind after ProgramCardModel.unbindHolder, and counted by presence only.
     */
    private OnModelUnboundListener<DefaultProgramItemModel, ProgramCardHolder> visibilityListener;

    /**
     * This is reached through unbind. It runs the superclass unbindHolder first and only then notifies
     * the visibility listener.
     */
    public void onPostBind(ProgramCardHolder programCardHolder) {
        super.unbindHolder(programCardHolder);
        OnModelUnboundListener<DefaultProgramItemModel, ProgramCardHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, programCardHolder);
        }
    }

    @Override
    protected ProgramCardHolder createNewHolder(ViewParent parent) {
        return new ProgramCardHolder();
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded, which is called with the position and a during-bind
     * message.
     */
    public void bindHolder(ProgramCardHolder holder, int position) {
        OnModelBoundListener<DefaultProgramItemModel, ProgramCardHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reached from handlePreBind. Its message separates a change made between add and bind from
     * one made during bind.
     */
    public void onModelChangedAfterAdd(com.airbnb.epoxy.EpoxyViewHolder builder, ProgramCardHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float x, float y, int oldScrollX, int oldScrollY, ProgramCardHolder object) {
        // Forwards to bindWithScroll, which calls ProgramCardModel's version through super so the
        // call does not loop back into this override.
        bindWithScroll(x, y, oldScrollX, oldScrollY, (ProgramCardHolder) object);
    }

    @Override
    public void onVisibilityStateChanged(int position, ProgramCardHolder object) {
        bindWithPosition(position, (ProgramCardHolder) object);
    }

    @Override
    public void handlePostBind(ProgramCardHolder object, int position) {
        bindHolder((ProgramCardHolder) object, position);
    }

    @Override
    public void unbind(ProgramCardHolder object) {
        // Epoxy's unbind callback. onPostBind does the unbinding and then the listener call.
        onPostBind((ProgramCardHolder) object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DefaultProgramItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DefaultProgramItemModel that = (DefaultProgramItemModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // program is compared with equals, progress as an int, and the click reference only by
        // whether it is set.
        ProgramPreview programPreview = this.program;
        if (programPreview == null ? that.program != null : !programPreview.equals(that.program)) {
            return false;
        }
        if (getProgress() != that.getProgress()) {
            return false;
        }
        // The WeakReference itself is not compared, so any two non-null references count as equal,
        // and replacing one with another leaves equals and hashCode unchanged.
        if ((getListenerRef() == null) != (that.getListenerRef() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder builder, ProgramCardHolder object, int position) {
        onModelChangedAfterAdd(builder, (ProgramCardHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 29791 is 31*31*31. After the program hash is added, the sum is multiplied by 31 once
        // more before progress is added.
        int result2 = ((((((result * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 29791) + (this.program != null ? this.program.hashCode() : 0)) * 31;
        // Progress is an int here, so it is added directly. Worked: with result2 = 0, progress 40
        // and a click reference set, result3 = (0 + 40) * 31 + 1 = 1241.
        int progress = getProgress();
        int result3 = ((result2 + progress) * 31) + (getListenerRef() == null ? 0 : 1);
        return result3;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        // super.addTo first, then addWithDebugValidation, so the later validate calls have the
        // state as added to compare against.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558851;
    }

    @Override
    public String toString() {
        return "DefaultProgramItemModel_{program=" + this.program + ", progress=" + getProgress() + ", onClickLiveData=" + getListenerRef() + "}" + super.toString();
    }

    /**
     * Returns the concrete type for chaining. Unlike the setters, it does not call onMutation
     * here.
     */
    @Override
    public DefaultProgramItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DefaultProgramItemModel setId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public DefaultProgramItemModel setOnClickLiveData(WeakReference weakReference) {
        onMutation();
        super.setListenerRef(weakReference);
        return this;
    }

    public void bindWithScroll(float x, float y, int width, int height, ProgramCardHolder holder) {
        super.onVisibilityChanged(x, y, width, height, holder);
    }

    /**
     * Calls ProgramCardModel's onVisibilityStateChanged through super. Calling this class's
     * override would recurse through bindWithPosition.
     */
    public void bindWithPosition(int position, ProgramCardHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public DefaultProgramItemModel setProgram(ProgramPreview program) {
        // onMutation runs before the program field is replaced.
        onMutation();
        this.program = program;
        return this;
    }

    /**
     * Program-card progress is an int, unlike ChannelItemModel's float. The value goes through
     * ProgramCardModel.setProgress.
     */
    @Override
    public DefaultProgramItemModel progress(int progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }
}
