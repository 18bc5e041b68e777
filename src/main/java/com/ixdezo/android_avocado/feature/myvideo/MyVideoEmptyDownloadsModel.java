/*
 * Epoxy model that shows the empty downloads state from the downloads_empty_state layout in a
 * MyVideoImageModel.Holder, adding bind and unbind listeners and validation on top of
 * DownloadsPromoModel. Setters for kids and text call onMutation first and return this for
 * chaining. On bind, handlePreBind checks the model was not changed since it was added, then
 * handlePostBind fires the optional bind listener and checks again. Unbind runs the base unbind
 * before the optional unbind listener, and equals and hashCode let the controller tell changed
 * models apart.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import com.ixdezo.android_avocado.R;

public class MyVideoEmptyDownloadsModel extends DownloadsPromoModel
    implements GeneratedModel<MyVideoImageModel.Holder>, MyVideoEmptyDownloadsModelBuilder {
  /**
   * Optional listener told after each bind; equals and hashCode see only whether it is set.
   */
  private OnModelBoundListener<MyVideoEmptyDownloadsModel, MyVideoImageModel.Holder> onBindListener;

  private OnModelUnboundListener<MyVideoEmptyDownloadsModel, MyVideoImageModel.Holder> onUnbindListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, registers debug validation so later changes to this model can be caught.
    addWithDebugValidation(controller);
  }

  @Override
  protected MyVideoImageModel.Holder createNewHolder(ViewParent parent) {
    return new MyVideoImageModel.Holder();
  }

  @Override
  public void unbindContent(MyVideoImageModel.Holder object) {
    super.unbindContent(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, MyVideoImageModel.Holder object) {
    // Visibility callbacks pass through notifyVisibilityChanged to the base implementation.
    notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyVideoImageModel.Holder object) {
    notifyVisibilityStateChanged(visibilityState,object);
  }

  @Override
  public void handlePostBind(MyVideoImageModel.Holder object, int position) {
    // bindModel fires the bind listener before validating, so a change the listener makes is
    // reported.
    bindModel(object, position);
  }

  @Override
  public void unbind(MyVideoImageModel.Holder object) {
    unbindContent(object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MyVideoEmptyDownloadsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyVideoEmptyDownloadsModel that = (MyVideoEmptyDownloadsModel) o;
    // Listeners compare only by presence, not identity, so two models holding different listener
    // objects still count as equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if (getKids() != that.getKids()) {
      return false;
    }
    if ((imageLoadListener == null) != (that.imageLoadListener == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: if super.hashCode() is 1 and only onBindListener is set, the first slot gives 31 *
    // 1 + 1 = 32, the next gives 31 * 32 = 992, and the two empty slots give 961 * 992 = 953312.
    // Larger values wrap on int overflow.
    int result = super.hashCode();
    // Each listener and flag adds 1 or 0, text and image URL their own hash, as equals compares them.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    // two further slots always add 0
    result = 31 * 31 * result;
    result = 31 * result + (getKids() ? 1 : 0);
    result = 31 * result + (imageLoadListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.downloads_empty_state;
  }

  @Override
  public MyVideoEmptyDownloadsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyVideoEmptyDownloadsModel message(CharSequence message) {
    // The message is handed to super.id, which makes it the model's id; nothing else stores it.
    super.id(message);
    return this;
  }

  @Override
  public MyVideoEmptyDownloadsModel setKids(boolean kids) {
    // onMutation runs before the write so Epoxy can flag an edit made after the model was added.
    onMutation();
    super.setKids2(kids);
    return this;
  }

  @Override
  public MyVideoEmptyDownloadsModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, MyVideoImageModel.Holder object,
      final int position) {
    onModelChangedBeforeBind(holder, object, position);
  }

  @Override
  public String toString() {
    return "MyVideoEmptyDownloadsModel_{"
        + "isKids=" + getKids()
        + ", text=" + text
        + ", imageRes=" + getImageUrl()
        + "}"
        + super.toString();
  }

  public void notifyVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleWidth, int visibleHeight,
      MyVideoImageModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  public void notifyVisibilityStateChanged(int visibilityState,
      MyVideoImageModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public void onModelChangedBeforeBind(final EpoxyViewHolder holder,
      MyVideoImageModel.Holder object, final int position) {
    // Called from handlePreBind: fails if the model's state differs from when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void bindModel(MyVideoImageModel.Holder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    // This second check catches a change made by the bind listener itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
