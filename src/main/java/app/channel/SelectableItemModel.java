/*
 * Epoxy model for a DayTitleHolder item backed by LiveContentGroupModel. Builder setters write the
 * item id and title fields directly, and route selection, the epg flag and the click reference
 * through LiveContentGroupModel setters. Epoxy's callbacks are forwarded as in the other channel
 * models: handlePreBind and bindHolder validate that state is unchanged since addTo, and unbind is
 * handled in onPostBind.
 */
package app.channel;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.lang.ref.WeakReference;

/**
 * The builder interface has no setter for the epg flag; only the extra setEnabled method sets it.
 * Every setter calls onMutation before writing.
 */
public class SelectableItemModel extends LiveContentGroupModel implements com.airbnb.epoxy.GeneratedModel<DayTitleHolder>, SelectableItemModelBuilder {
    /**
     * Called in bindHolder before the validation, and compared by presence only.
     */
    private OnModelBoundListener<SelectableItemModel, DayTitleHolder> boundListener;
    /**
     * Called in onPostBind after LiveContentGroupModel.unbind, and compared by presence only.
     */
    private OnModelUnboundListener<SelectableItemModel, DayTitleHolder> visibilityListener;

    @Override
    public void onVisibilityChanged(float xVisibleRatio, float yVisibleRatio, int totalWidth, int totalHeight, DayTitleHolder objectToBind) {
        // Forwards to bindWithScroll, which reaches LiveContentGroupModel's version through super.
        bindWithScroll(xVisibleRatio, yVisibleRatio, totalWidth, totalHeight, (DayTitleHolder) objectToBind);
    }

    @Override
    public void onVisibilityStateChanged(int position, DayTitleHolder objectToBind) {
        bindWithPosition(position, (DayTitleHolder) objectToBind);
    }

    @Override
    public void handlePostBind(DayTitleHolder object, int position) {
        bindHolder((DayTitleHolder) object, position);
    }

    @Override
    public void unbind(DayTitleHolder object) {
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
        // The click reference is compared with equals here, not just by presence as in
        // DefaultProgramItemModel.
        if (getEventsRef() == null ? that.getEventsRef() != null : !getEventsRef().equals(that.getEventsRef())) {
            return false;
        }
        // itemId and title are null-safe: two nulls match, but null against a value does not.
        String str = this.itemId;
        if (str == null ? that.itemId != null : !str.equals(that.itemId)) {
            return false;
        }
        String str2 = this.title;
        if (str2 == null ? that.title != null : !str2.equals(that.title)) {
            return false;
        }
        // Both booleans must match, so a model differing only in isEpg is unequal and its
        // setEnabled change shows up in diffing.
        if (isSelected() == that.isSelected() && isEpg() == that.isEpg()) {
            return true;
        }
        return false;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder builder, DayTitleHolder object, int position) {
        onModelChangedAfterAdd(builder, (DayTitleHolder) object, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not. The two ternaries are written the other way
        // round but give the same values.
        int result2 = (((result * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener == null ? 0 : 1);
        // 29791 is 31*31*31. The events reference hash is added after that step.
        int result3 = ((result2 * 29791) + (getEventsRef() != null ? getEventsRef().hashCode() : 0)) * 31;
        String str = this.itemId;
        // result4 starts at 0 and stays 0 when title is null, matching the 0 a null itemId adds.
        // Worked: title "A" has hashCode 65, which is added to result5.
        int result4 = 0;
        int result5 = (result3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.title;
        if (str2 != null) {
            result4 = str2.hashCode();
        }
        // Worked: with result5 + result4 = 10, selected true and epg false, the result is
        // ((10*31)+1)*31+0 = 9641.
        return ((((result5 + result4) * 31) + (isSelected() ? 1 : 0)) * 31) + (isEpg() ? 1 : 0);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        super.addTo(holder);
        // super.addTo first, then addWithDebugValidation, so the later validate calls compare
        // against the state as added.
        addWithDebugValidation(holder);
    }

    @Override
    protected DayTitleHolder createNewHolder(ViewParent parent) {
        return new DayTitleHolder();
    }

    public void bindHolder(DayTitleHolder holder, int position) {
        OnModelBoundListener<SelectableItemModel, DayTitleHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reached from handlePreBind, before bindHolder's own check during bind.
     */
    public void onModelChangedAfterAdd(com.airbnb.epoxy.EpoxyViewHolder builder, DayTitleHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SelectableItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectableItemModel setId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558625;
    }

    /**
     * Writes through setEpg, so isEpg, equals, hashCode and toString all see the new value.
     */
    public SelectableItemModel setEnabled(boolean enabled) {
        onMutation();
        super.setEpg(enabled);
        return this;
    }

    @Override
    public SelectableItemModel setSelected(boolean selected) {
        onMutation();
        // Selection goes through setSelectedState. isSelected is what equals, hashCode and
        // toString read back.
        super.setSelectedState(selected);
        return this;
    }

    @Override
    public SelectableItemModel setItemId(String itemId) {
        onMutation();
        // Assigned straight to the inherited field after onMutation, the same way setTitle handles
        // title.
        this.itemId = itemId;
        return this;
    }

    @Override
    public SelectableItemModel setOnClickLiveData(WeakReference weakReference) {
        onMutation();
        // Stored with setEventsRef. Because equals compares this reference with equals, a fresh
        // WeakReference makes the model unequal to its previous version.
        super.setEventsRef(weakReference);
        return this;
    }

    @Override
    public String toString() {
        return "SelectableItemModel_{onClickLiveData=" + getEventsRef() + ", itemId=" + this.itemId + ", title=" + this.title + ", isSelected=" + isSelected() + ", isEpg=" + isEpg() + "}" + super.toString();
    }

    public void bindWithScroll(float x, float y, int width, int height, DayTitleHolder holder) {
        super.onVisibilityChanged(x, y, width, height, holder);
    }

    public void bindWithPosition(int position, DayTitleHolder holder) {
        // Goes through super because this class's onVisibilityStateChanged calls back into here.
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public SelectableItemModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * This is reached through unbind. unbind runs on the holder first, and only then is the visibility
     * listener notified.
     */
    public void onPostBind(DayTitleHolder object) {
        // This is LiveContentGroupModel's unbind. This class's unbind would call onPostBind again
        // and loop.
        super.unbind(object);
        OnModelUnboundListener<SelectableItemModel, DayTitleHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }
}
