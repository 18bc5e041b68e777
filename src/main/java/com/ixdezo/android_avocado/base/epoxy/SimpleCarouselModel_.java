/*
 * Epoxy model that creates a SimpleCarousel in code and pushes its settings onto it. Setters
 * record which attributes were given in a BitSet, and both bind methods read those bits to pick
 * one of the exclusive padding setters and one of the size or prefetch setters, falling back to
 * defaults when none was given. bind with a previous model calls a setter only where the value
 * differs from that model's, and addTo requires that models was supplied. equals and hashCode
 * cover every setting plus whether each listener is present, which is what Epoxy diffs on.
 */
package com.ixdezo.android_avocado.base.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class SimpleCarouselModel_ extends EpoxyModel<SimpleCarousel> implements GeneratedModel<SimpleCarousel>, SimpleCarouselModelBuilder {
  /**
   * The four listener fields are read only by the callbacks below and count only as null or
   * non-null in equals and hashCode.
   */
  private OnModelBoundListener<SimpleCarouselModel_, SimpleCarousel> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SimpleCarouselModel_, SimpleCarousel> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SimpleCarouselModel_, SimpleCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SimpleCarouselModel_, SimpleCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit indices used below: 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3 paddingRes, 4
   * paddingDp, 5 padding, 6 models.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private boolean hasFixedSize_Boolean = false;

  private float numViewsToShowOnScreen_Float = 0.0f;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * -1 is the value passed to setPaddingDp whenever no padding attribute was given.
   */
  private int paddingDp_Int = -1;

  private Carousel.Padding padding_Padding = null;

  private List models_List;

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save and restore this view's state across recycling.
    return true;
  }

  @Override
  public void bind(SimpleCarousel object) {
    super.bind(object);
    // Padding precedence: paddingRes, then paddingDp, then the padding object; with none given,
    // setPaddingDp receives its default -1.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    }
    else     if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    }
    else     if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    // Same pattern: numViewsToShowOnScreen wins over initialPrefetchItemCount, and with neither
    // given the default 0.0f is applied.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    else     if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public void bind(SimpleCarousel object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every setter
    // runs.
    if (!(previousModel instanceof SimpleCarouselModel_)) {
      bind(object);
      return;
    }
    SimpleCarouselModel_ that = (SimpleCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    }
    else     if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    else     if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // If the previous model did not use the padding object, the view is set even when the values
      // match, because its padding came from another setter.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Reached when this model has no padding attribute but the previous one had: for example,
      // previous used the padding object, so the view is reset with setPaddingDp(-1); if neither
      // had one, nothing is called.
      object.setPaddingDp(paddingDp_Int);
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    else     if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // Lists compare with equals, so a new list holding equal models does not trigger setModels.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      object.setModels(models_List);
    }
  }

  @Override
  public SimpleCarousel buildView(ViewGroup parent) {
    SimpleCarousel view = new SimpleCarousel(parent.getContext());
    // Full width, with height taken from the content. No layout resource is involved, which is why
    // getDefaultLayout throws.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(SimpleCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener, so a listener that changes the model is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SimpleCarousel object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SimpleCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleCarouselModel_ models(List models) {
    // models is mandatory and must not be null. addTo also throws if it was never assigned.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    // This bit is the only thing addTo checks, so it must be set on every successful call.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SimpleCarousel view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener runs before the base class's own visibility handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleCarousel view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SimpleCarouselModel_ padding(
      Carousel.Padding padding) {
    // The padding object, paddingRes and paddingDp exclude each other: this clears bits 3 and 4
    // and resets their values to 0 and -1, so bind uses the object unless another padding setter
    // runs later.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingDp_Int = -1;
    onMutation();
    padding_Padding = padding;
    return this;
  }

  @Override
  public SimpleCarouselModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void unbind(SimpleCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // clear runs after the unbound listener, so the listener still sees the view as it was bound.
    object.clear();
  }

  @Override
  public String toString() {
    return "SimpleCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int width, int widthPadding, int totalSpanCount) {
    // Returns its first argument; Epoxy passes the total span count there, so in a grid the
    // carousel fills a whole row.
    return width;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    SimpleCarouselModel_ that = (SimpleCarouselModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners are
    // still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) return false;
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) return false;
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) return false;
    if (paddingRes_Int != that.paddingRes_Int) return false;
    if (paddingDp_Int != that.paddingDp_Int) return false;
    if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) return false;
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // +0.0f and -0.0f both hash to 0 here, while equals tells them apart through Float.compare;
    // unequal models may share a hash, so this stays consistent.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    // 0 instead of a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The models check runs after the model has been handed to the controller, so a missing models
    // call throws from within addTo.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }
}
