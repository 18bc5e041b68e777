package app.channel;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

/**
 * Implements the builder interface with covariant returns, so chained calls keep the concrete
 * type. Like the other models, each setter calls D1 before writing.
 */
public class DefaultProgramItemModel extends ProgramCardModel implements com.airbnb.epoxy.x_2<ProgramCardHolder>, ProgramItemModelBuilder {
    private F_2<DefaultProgramItemModel, ProgramCardHolder> boundListener;
    private H_2<DefaultProgramItemModel, ProgramCardHolder> visibilityListener;

    /**
     * This is reached through M1. It runs the superclass unbindHolder first and only then notifies
     * the visibility listener.
     */
    public void onPostBind(ProgramCardHolder programCardHolder) {
        super.unbindHolder(programCardHolder);
        H_2<DefaultProgramItemModel, ProgramCardHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.a(this, programCardHolder);
        }
    }

    @Override
    protected ProgramCardHolder R1(ViewParent parent) {
        return new ProgramCardHolder();
    }

    /**
     * The bound listener runs before N1, which is called with the position and a during-bind
     * message.
     */
    public void bindHolder(ProgramCardHolder holder, int position) {
        F_2<DefaultProgramItemModel, ProgramCardHolder> listener = this.boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    public void onModelChangedAfterAdd(com.airbnb.epoxy.t builder, ProgramCardHolder object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void G1(float x, float y, int oldScrollX, int oldScrollY, Object object) {
        bindWithScroll(x, y, oldScrollX, oldScrollY, (ProgramCardHolder) object);
    }

    @Override
    public void H1(int position, Object object) {
        bindWithPosition(position, (ProgramCardHolder) object);
    }

    @Override
    public void L(Object object, int position) {
        bindHolder((ProgramCardHolder) object, position);
    }

    @Override
    public void M1(Object object) {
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
        // The program is read from the field directly, matching setProgram, which writes it
        // without a superclass setter.
        ProgramPreview programPreview = this.program;
        if (programPreview == null ? that.program != null : !programPreview.equals(that.program)) {
            return false;
        }
        if (getProgress() != that.getProgress()) {
            return false;
        }
        // Unlike ChannelItemModel, listenerRef counts here only by whether it is null. Two
        // different references to the same target are therefore equal.
        if ((getListenerRef() == null) != (that.getListenerRef() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void g1(com.airbnb.epoxy.t builder, Object object, int position) {
        onModelChangedAfterAdd(builder, (ProgramCardHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 29791 is 31*31*31. With a super hash of 1 and no listeners or program, this gives
        // ((31*31)*29791)*31.
        int result2 = ((((((result * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 29791) + (this.program != null ? this.program.hashCode() : 0)) * 31;
        int progress = getProgress();
        // The null test mirrors equals: listenerRef adds 1 when set and 0 when null, never its own
        // hash.
        int result3 = ((result2 + progress) * 31) + (getListenerRef() == null ? 0 : 1);
        return result3;
    }

    @Override
    public void k1(com.airbnb.epoxy.l_2 holder) {
        super.k1(holder);
        l1(holder);
    }

    @Override
    protected int q1() {
        // A fixed constant that differs from the ones in ChannelItemModel and SelectableItemModel.
        return 2131558851;
    }

    @Override
    public String toString() {
        return "DefaultProgramItemModel_{program=" + this.program + ", progress=" + getProgress() + ", onClickLiveData=" + getListenerRef() + "}" + super.toString();
    }

    @Override
    public DefaultProgramItemModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public DefaultProgramItemModel setId(CharSequence id) {
        super.y1(id);
        return this;
    }

    @Override
    public DefaultProgramItemModel setOnClickLiveData(WeakReference weakReference) {
        D1();
        super.setListenerRef(weakReference);
        return this;
    }

    public void bindWithScroll(float x, float y, int width, int height, ProgramCardHolder holder) {
        super.V1(x, y, width, height, holder);
    }

    public void bindWithPosition(int position, ProgramCardHolder holder) {
        super.W1(position, holder);
    }

    @Override
    public DefaultProgramItemModel setProgram(ProgramPreview program) {
        // D1 runs before the program field is replaced.
        D1();
        this.program = program;
        return this;
    }

    @Override
    public DefaultProgramItemModel progress(int progress) {
        D1();
        super.setProgress(progress);
        return this;
    }
}
