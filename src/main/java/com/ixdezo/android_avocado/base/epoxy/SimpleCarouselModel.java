/*
 * An Epoxy model that creates a SimpleCarousel view in code and pushes its child models and layout
 * settings into it on bind. A BitSet records which optional properties were set. bind uses it to
 * choose one of several mutually exclusive setters: padding, padding resource or padding dp, and
 * then the on-screen view count or the prefetch count. The two-argument bind compares against the
 * previously bound model and calls only the setters whose values changed. models must be set
 * before addTo, which otherwise throws, and equals and hashCode cover every property so diffing
 * can tell when a rebind is needed.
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

import java.util.BitSet;
import java.util.List;

public class SimpleCarouselModel extends EpoxyModel implements GeneratedModel, CarouselModelBuilder {
   /**
    * Child models shown in the carousel; required, with bit 0 of assignedFlags marking that they
    * were set.
    */
   private List<? extends EpoxyModel<?>> models;
   /**
    * Explicit padding, marked by bit 1; at most one padding form is active because choosing this
    * one clears the other two.
    */
   private Carousel.Padding padding = null;
   private boolean hasFixedSize = false;
   private float numViewsToShowOnScreen = 0.0F;
   private int initialPrefetchItemCount = 0;
   private int paddingRes = 0;
   /**
    * paddingDp starts at -1, and bind passes this default whenever no padding form was chosen.
    */
   private int paddingDp = -1;
   private OnModelBoundListener onBindListener;
   private OnModelUnboundListener visibilityListener;
   /**
    * Bits read here: 0 models, 1 padding, 3 numViewsToShowOnScreen, 4 initialPrefetchItemCount, 5
    * paddingRes, 6 paddingDp.
    */
   private final BitSet assignedFlags = new BitSet(7);

   public SimpleCarouselModel() {
   }

   @Override
   public SimpleCarouselModel models(List<? extends EpoxyModel<?>> models) {
      // Null is rejected here, so the check in addTo only has to test bit 0.
      if (models == null) {
         throw new IllegalArgumentException("models cannot be null");
      } else {
         this.assignedFlags.set(0);
         // onMutation runs before the field changes, as it does in the padding setter.
         this.onMutation();
         this.models = models;
         return this;
      }
   }

   @Override
   public SimpleCarouselModel padding(Carousel.Padding padding) {
      // Choosing padding resets paddingRes and paddingDp to their defaults (0 and -1), so two
      // models that end with equal padding also match in equals and hashCode, whatever forms were
      // set earlier.
      this.assignedFlags.set(1);
      this.assignedFlags.clear(5);
      this.paddingRes = 0;
      this.assignedFlags.clear(6);
      this.paddingDp = -1;
      this.onMutation();
      this.padding = padding;
      return this;
   }

   @Override
   public boolean shouldSaveViewState() {
      return true;
   }

   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // The carousel always fills the whole row: in a 4-span grid this returns 4 for every
      // position.
      return totalSpanCount;
   }

   @Override
   protected int getViewType() {
      // A fixed view type is returned because getDefaultLayout cannot supply a layout id;
      // buildView creates the view instead.
      return 0;
   }

   @Override
   protected int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   public SimpleCarouselModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public SimpleCarouselModel id(Number... options) {
      super.id(options);
      return this;
   }

   @Override
   public SimpleCarouselModel listener(EpoxyModel.SpanSizeOverrideCallback listener) {
      // The builder's listener is stored as the span-size override, so it can replace the full-row
      // span from getSpanSize.
      super.spanSizeOverride(listener);
      return this;
   }

   public void bind(SimpleCarousel object) {
      super.bind(object);
      // Padding forms are tried in the order padding, paddingRes, paddingDp; when none was set,
      // the default paddingDp of -1 is still passed, so a reused view always receives a padding
      // call.
      if (this.assignedFlags.get(1)) {
         object.setPadding(this.padding);
      } else if (this.assignedFlags.get(5)) {
         object.setPaddingRes(this.paddingRes);
      } else if (this.assignedFlags.get(6)) {
         object.setPaddingDp(this.paddingDp);
      } else {
         object.setPaddingDp(this.paddingDp);
      }

      object.setHasFixedSize(this.hasFixedSize);
      // numViewsToShowOnScreen likewise takes precedence over initialPrefetchItemCount, and when
      // neither was set the default 0.0F is passed.
      if (this.assignedFlags.get(3)) {
         object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
      } else if (this.assignedFlags.get(4)) {
         object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
      } else {
         object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
      }

      object.setModels(this.models);
   }

   public void bind(SimpleCarousel object, EpoxyModel previousModel) {
      // A full bind is used when there is nothing comparable to diff against, which includes a
      // null previousModel, because instanceof is false for null.
      if (!(previousModel instanceof SimpleCarouselModel)) {
         this.bind(object);
      } else {
         SimpleCarouselModel that = (SimpleCarouselModel)previousModel;
         super.bind(object);
         // Each property is sent again only if it differs from the previous model. For example, if
         // both models set equal padding, setPadding is skipped; if only the previous one set
         // padding and this one set no form, the last branch of the chain sends the default
         // paddingDp to replace it.
         if (this.assignedFlags.get(1)) {
            if (that.assignedFlags.get(1)) {
               // Null-safe compare: a null padding is sent only if the previous padding was
               // non-null.
               if (this.padding != null) {
                  if (!this.padding.equals(that.padding)) {
                     object.setPadding(this.padding);
                  }
               } else if (that.padding != null) {
                  object.setPadding(this.padding);
               }
            } else {
               object.setPadding(this.padding);
            }
         } else if (this.assignedFlags.get(5)) {
            if (this.paddingRes != that.paddingRes) {
               object.setPaddingRes(this.paddingRes);
            }
         } else if (this.assignedFlags.get(6)) {
            if (this.paddingDp != that.paddingDp) {
               object.setPaddingDp(this.paddingDp);
            }
         } else if (that.assignedFlags.get(1) || that.assignedFlags.get(5) || that.assignedFlags.get(6)) {
            object.setPaddingDp(this.paddingDp);
         }

         if (this.hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(this.hasFixedSize);
         }

         if (this.assignedFlags.get(3)) {
            // Float.compare counts NaN as equal to itself and 0.0F as different from -0.0F, unlike
            // ==.
            if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
               object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
            }
         } else if (this.assignedFlags.get(4)) {
            if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
               object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
            }
         } else if (that.assignedFlags.get(3) || that.assignedFlags.get(4)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
         }

         if (this.models != null) {
            // List.equals compares element by element, so a new list holding equal models does not
            // trigger setModels.
            if (!this.models.equals(that.models)) {
               object.setModels(this.models);
            }
         } else if (that.models != null) {
            object.setModels(this.models);
         }

      }
   }

   @Override
   public SimpleCarousel buildView(ViewGroup parent) {
      SimpleCarousel v = new SimpleCarousel(parent.getContext());
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the carousel is as wide as its parent and as
      // tall as its content.
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return v;
   }

   public void handlePostBind(SimpleCarousel object, int position) {
      // The bind listener runs first, and the superclass then checks that neither it nor bind
      // changed the model since it was added.
      if (this.onBindListener != null) {
         this.onBindListener.onModelBound(this, object, position);
      }

      super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void handlePreBind(EpoxyViewHolder previouslyBoundModel, SimpleCarousel object, int position) {
      super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Typed pass-throughs to the superclass, reached from the Object overrides at the end of the
    * class.
    */
   public void onVisibilityChanged(float xvel, float yvel, int left, int top, SimpleCarousel object) {
      super.onVisibilityChanged(xvel, yvel, left, top, object);
   }

   public void onVisibilityStateChanged(int position, SimpleCarousel object) {
      super.onVisibilityStateChanged(position, object);
   }

   /**
    * The unbind listener is notified after the superclass call and before clear on the view.
    */
   public void unbind(SimpleCarousel object) {
      super.unbind(object);
      if (this.visibilityListener != null) {
         this.visibilityListener.onModelUnbound(this, object);
      }

      object.clear();
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SimpleCarouselModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SimpleCarouselModel that = (SimpleCarouselModel)o;
         // Listeners are compared only by whether they are set, matching hashCode, which adds 1 or
         // 0 for each.
         if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
         } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            if (this.models != null) {
               if (!this.models.equals(that.models)) {
                  return false;
               }
            } else if (that.models != null) {
               return false;
            }

            if (this.padding != null) {
               if (!this.padding.equals(that.padding)) {
                  return false;
               }
            } else if (that.padding != null) {
               return false;
            }

            if (this.hasFixedSize != that.hasFixedSize) {
               return false;
            } else if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
               return false;
            } else if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
               return false;
            } else if (this.paddingRes != that.paddingRes) {
               return false;
            } else {
               return this.paddingDp == that.paddingDp;
            }
         }
      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityListener != null ? 1 : 0);
      // 29791 is 31³, applied in one step before the models hash is mixed in.
      result = 29791 * result + (this.models != null ? this.models.hashCode() : 0);
      result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
      result = 31 * result + (this.hasFixedSize ? 1 : 0);
      // A value of 0.0F adds 0, and so does -0.0F, since -0.0F != 0.0F is false; equals still
      // tells them apart, which is allowed because unequal models may share a hash.
      result = 31 * result + (this.numViewsToShowOnScreen != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen) : 0);
      result = 31 * result + this.initialPrefetchItemCount;
      result = 31 * result + this.paddingRes;
      result = 31 * result + this.paddingDp;
      return result;
   }

   @Override
   public String toString() {
      // Listeners are left out of the text; all other properties are listed.
      String listeners = "SimpleCarouselModel_{models_List=" + this.models + ", padding_Padding=" + this.padding + ", hasFixedSize_Boolean=" + this.hasFixedSize + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount + ", paddingRes_Int=" + this.paddingRes + ", paddingDp_Int=" + this.paddingDp + "}" + super.toString();
      return listeners;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
      // The required-models check runs after the superclass add and the debug validation, so a
      // missing models call throws IllegalStateException after the model was already handed to the
      // controller.
      if (!this.assignedFlags.get(0)) {
         throw new IllegalStateException("A value is required for setModels");
      }
   }

   /**
    * Casts untyped callbacks to the typed methods. A view that is not a SimpleCarousel throws
    * ClassCastException.
    */
   @Override
   public void bind(final Object view) {
      this.bind((SimpleCarousel)view);
   }

   @Override
   public void bind(final Object view, final EpoxyModel previousModel) {
      this.bind((SimpleCarousel)view, previousModel);
   }

   /**
    * Each remaining Object override casts the view the same way and forwards to the typed method
    * of the same name.
    */
   @Override
   public void onVisibilityStateChanged(final int visibilityState, final Object view) {
      this.onVisibilityStateChanged(visibilityState, (SimpleCarousel)view);
   }

   @Override
   public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final Object view) {
      this.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SimpleCarousel)view);
   }

   @Override
   public void unbind(final Object view) {
      this.unbind((SimpleCarousel)view);
   }

   @Override
   public void handlePreBind(final EpoxyViewHolder holder, final Object view, final int position) {
      this.handlePreBind(holder, (SimpleCarousel)view, position);
   }

   @Override
   public void handlePostBind(final Object view, final int position) {
      this.handlePostBind((SimpleCarousel)view, position);
   }
}
