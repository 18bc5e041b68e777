/*
 * Describes one search category row for an Epoxy list, held in a CategoryItemModel.CategoryHolder.
 * Callers chain its setters and id, then add it to an EpoxyController. Each setter calls
 * onMutation first, and most store their value through the parent's setters. addTo registers the
 * model for debug validation, and preBind and postBind check the state against it. equals and
 * hashCode compare the name, selection and type by value but the click reference only by nullness,
 * so swapping one non-null reference for another does not mark the row as changed.
 */
package search.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.search.model.CategoryModel;

import java.lang.ref.WeakReference;

public class CategoryEpoxyModel extends CategoryItemModel
        implements GeneratedModel<CategoryItemModel.CategoryHolder> {
    /**
     * Optional callbacks for bind and unbind; only whether each is set counts in equals and
     * hashCode.
     */
    private OnModelBoundListener<CategoryEpoxyModel, CategoryItemModel.CategoryHolder> bindListener;
    private OnModelUnboundListener<CategoryEpoxyModel, CategoryItemModel.CategoryHolder>
            unbindListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CategoryItemModel.CategoryHolder data, int position) {
        // Epoxy calls this before binding; the cast is a no-op because data already has the holder
        // type.
        preBind(viewHolder, (CategoryItemModel.CategoryHolder) data, position);
    }

    public void onVisibilityChanged(
            float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryItemModel.CategoryHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public void onVisibilityStateChanged(int visibilityState, CategoryItemModel.CategoryHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public CategoryEpoxyModel setCategorySelected(boolean setCategorySelected) {
        // onMutation comes before the write so Epoxy can refuse a change to a model already added
        // to a controller.
        this.onMutation();
        this.setSelected2(setCategorySelected);
        return this;
    }

    public CategoryEpoxyModel setName(String name) {
        this.onMutation();
        this.setText2(name);
        return this;
    }

    public CategoryEpoxyModel setOnClickLiveData(WeakReference setOnClickLiveData) {
        this.onMutation();
        // The reference is handed to the parent as given; equals and hashCode only look at whether
        // getClickData returns null.
        this.setClickData(setOnClickLiveData);
        return this;
    }

    public CategoryEpoxyModel setType(CategoryModel.Type type) {
        this.onMutation();
        // Unlike the other setters, this one writes the field directly, and equals compares it
        // with equals rather than by nullness.
        this.type = type;
        return this;
    }

    @Override
    public CategoryEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public CategoryEpoxyModel id(Number... ids) {
        // The parent turns the numbers into the model's id; returning this keeps the chain on this
        // subtype.
        super.id(ids);
        return this;
    }

    @Override
    protected CategoryItemModel.CategoryHolder createNewHolder(ViewParent parent) {
        return new CategoryItemModel.CategoryHolder();
    }

    public void preBind(EpoxyViewHolder holder, CategoryItemModel.CategoryHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(CategoryItemModel.CategoryHolder object) {
        unbindHolder((CategoryItemModel.CategoryHolder) object);
    }

    public void unbindHolder(CategoryItemModel.CategoryHolder object) {
        // The parent's unbind runs before the unbind listener, so the listener sees a holder that
        // is already released by the parent.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void handlePostBind(CategoryItemModel.CategoryHolder object, int position) {
        postBind((CategoryItemModel.CategoryHolder) object, position);
    }

    public void postBind(CategoryItemModel.CategoryHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // The check follows the listener so a change made inside the bind listener is also
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController component) {
        super.addTo(component);

        // Records this model's state so the validate calls in preBind and postBind have something
        // to compare against.
        addWithDebugValidation(component);
    }

    @Override
    protected int getDefaultLayout() {
        return 2131558681;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        CategoryEpoxyModel that = (CategoryEpoxyModel) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        // Only nullness is compared here, matching the 1 or 0 term that hashCode uses for the same
        // value.
        if (getClickData() == null != (that.getClickData() == null)) return false;
        if (getSelected() != that.getSelected()) return false;
        // A null name equals only a null name; otherwise the names are compared with
        // String.equals.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null)
            return false;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        // 29791 == 31 * 31 * 31
        result = 29791 * result + (getClickData() != null ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the click reference, selection, name and type, then appends the parent's own
        // string.
        return "CategoryEpoxyModel_{"
                + "onClickLiveData="
                + getClickData()
                + ", isCategorySelected="
                + getSelected()
                + ", name="
                + getText()
                + ", type="
                + type
                + "}"
                + super.toString();
    }
}
