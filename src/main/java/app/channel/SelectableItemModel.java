package app.channel;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;

import java.lang.ref.WeakReference;

/**
 * The builder interface has no setter for the epg flag; only the extra setEnabled method sets it.
 * Every setter calls D1 before writing.
 */
public class SelectableItemModel extends LiveContentGroupModel implements com.airbnb.epoxy.x_2<DayTitleHolder>, SelectableItemModelBuilder {
    private F_2<SelectableItemModel, DayTitleHolder> boundListener;
    private H_2<SelectableItemModel, DayTitleHolder> visibilityListener;

    @Override
    public void G1(float xVisibleRatio, float yVisibleRatio, int totalWidth, int totalHeight, Object objectToBind) {
        bindWithScroll(xVisibleRatio, yVisibleRatio, totalWidth, totalHeight, (DayTitleHolder) objectToBind);
    }

    @Override
    public void H1(int position, Object objectToBind) {
        bindWithPosition(position, (DayTitleHolder) objectToBind);
    }

    @Override
    public void L(Object object, int position) {
        bindHolder((DayTitleHolder) object, position);
    }

    @Override
    public void M1(Object object) {
        onPostBind((DayTitleHolder) object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectableItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SelectableItemModel that = (SelectableItemModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (getEventsRef() == null ? that.getEventsRef() != null : !getEventsRef().equals(that.getEventsRef())) {
            return false;
        }
        String str = this.itemId;
        if (str == null ? that.itemId != null : !str.equals(that.itemId)) {
            return false;
        }
        String str2 = this.title;
        if (str2 == null ? that.title != null : !str2.equals(that.title)) {
            return false;
        }
        // Both isSelected and isEpg must match. A title or itemId that is equal but differs in
        // these flags still makes the models unequal.
        if (isSelected() == that.isSelected() && isEpg() == that.isEpg()) {
            return true;
        }
        return false;
    }

    @Override
    public void g1(com.airbnb.epoxy.t builder, Object object, int position) {
        onModelChangedAfterAdd(builder, (DayTitleHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners count only by whether they are set, mirroring the null-ness checks in equals.
        int result2 = (((result * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener == null ? 0 : 1);
        // Multiplying by 29791 (31*31*31) weighs eventsRef as if two zero terms came before it.
        int result3 = ((result2 * 29791) + (getEventsRef() != null ? getEventsRef().hashCode() : 0)) * 31;
        String str = this.itemId;
        // Stays 0 when title is null, matching the null-title branch in equals.
        int result4 = 0;
        int result5 = (result3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.title;
        if (str2 != null) {
            result4 = str2.hashCode();
        }
        return ((((result5 + result4) * 31) + (isSelected() ? 1 : 0)) * 31) + (isEpg() ? 1 : 0);
    }

    @Override
    public void k1(com.airbnb.epoxy.l_2 holder) {
        super.k1(holder);
        l1(holder);
    }

    @Override
    protected DayTitleHolder R1(ViewParent parent) {
        return new DayTitleHolder();
    }

    public void bindHolder(DayTitleHolder holder, int position) {
        F_2<SelectableItemModel, DayTitleHolder> listener = this.boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        N1("The model was changed during the bind call.", position);
    }

    public void onModelChangedAfterAdd(com.airbnb.epoxy.t builder, DayTitleHolder object, int position) {
        N1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SelectableItemModel x1(long id) {
        super.x1(id);
        return this;
    }

    @Override
    public SelectableItemModel setId(CharSequence id) {
        super.y1(id);
        return this;
    }

    @Override
    protected int q1() {
        // A fixed constant that differs from the other models' values.
        return 2131558625;
    }

    /**
     * The enabled flag is stored as the epg state, and toString reports it as isEpg.
     */
    public SelectableItemModel setEnabled(boolean enabled) {
        D1();
        super.setEpg(enabled);
        return this;
    }

    /**
     * Writes through setSelectedState, and isSelected reads it back for equals and hashCode.
     */
    @Override
    public SelectableItemModel setSelected(boolean selected) {
        D1();
        super.setSelectedState(selected);
        return this;
    }

    @Override
    public SelectableItemModel setItemId(String itemId) {
        D1();
        this.itemId = itemId;
        return this;
    }

    @Override
    public SelectableItemModel setOnClickLiveData(WeakReference weakReference) {
        D1();
        super.setEventsRef(weakReference);
        return this;
    }

    @Override
    public String toString() {
        return "SelectableItemModel_{onClickLiveData=" + getEventsRef() + ", itemId=" + this.itemId + ", title=" + this.title + ", isSelected=" + isSelected() + ", isEpg=" + isEpg() + "}" + super.toString();
    }

    public void bindWithScroll(float x, float y, int width, int height, DayTitleHolder holder) {
        super.V1(x, y, width, height, holder);
    }

    public void bindWithPosition(int position, DayTitleHolder holder) {
        super.W1(position, holder);
    }

    @Override
    public SelectableItemModel setTitle(String title) {
        D1();
        this.title = title;
        return this;
    }

    /**
     * This is reached through M1. X1 runs on the holder first, and only then is the visibility
     * listener notified.
     */
    public void onPostBind(DayTitleHolder object) {
        super.X1(object);
        H_2<SelectableItemModel, DayTitleHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.a(this, object);
        }
    }
}
