/*
 * Epoxy model that binds the model_loader layout and adds optional bind, unbind and visibility
 * listeners on top of ContentGroupLoaderModel. Epoxy calls handlePreBind, then the bind, then
 * handlePostBind, and both handlers check that the model was not mutated after it was added to a
 * controller. Equality and hashing cover the parent's state, whether each listener is set (not
 * which listener it is), and the loaderVisible flag, so Epoxy's diffing rebinds the row when any
 * of these change.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

public class ContentGroupLoaderModel_ extends ContentGroupLoaderModel implements GeneratedModel<ContentGroupLoaderModel.ViewHolder>, ContentGroupLoaderModelBuilder {
   /**
    * Each listener is optional, and a null field means the matching callback is skipped.
    */
   private OnModelBoundListener<ContentGroupLoaderModel_, ContentGroupLoaderModel.ViewHolder> bindListener;
   private OnModelUnboundListener<ContentGroupLoaderModel_, ContentGroupLoaderModel.ViewHolder> unboundListener;
   private OnModelVisibilityStateChangedListener<ContentGroupLoaderModel_, ContentGroupLoaderModel.ViewHolder> visibilityStateListener;
   private OnModelVisibilityChangedListener<ContentGroupLoaderModel_, ContentGroupLoaderModel.ViewHolder> visibilityListener;

   @Override
   public boolean getLoaderVisible() {
      return super.getLoaderVisible();
   }

   /**
    * Listeners are compared only by presence, so two models holding different non-null bind
    * listeners still compare equal when super.equals holds and loaderVisible matches.
    */
   public boolean equals(Object object) {
      boolean identical = true;
      boolean matching = true;
      boolean result = matching;
      if(this == object) {
         result = identical;
      } else {
         if(object instanceof ContentGroupLoaderModel_) {
            if(!super.equals(object)) {
               result = false;
            } else {
               ContentGroupLoaderModel_ that = (ContentGroupLoaderModel_)object;
               if((this.bindListener == null) != (that.bindListener == null)) {
                  result = false;
               } else if((this.unboundListener == null) != (that.unboundListener == null)) {
                  result = false;
               } else if((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                  result = false;
               } else if((this.visibilityListener == null) != (that.visibilityListener == null)) {
                  result = false;
               } else {
                  result = matching;
                  if(this.getLoaderVisible() != that.getLoaderVisible()) {
                     result = false;
                  }
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * The holder is created empty, and the parent view is not used.
    */
   protected ContentGroupLoaderModel.ViewHolder createNewHolder(ViewParent parent) {
      return new ContentGroupLoaderModel.ViewHolder();
   }

   public void handlePostBind(ContentGroupLoaderModel.ViewHolder holder, int position) {
      if(this.bindListener != null) {
         this.bindListener.onModelBound(this, holder, position);
      }

      // The check runs after the bind listener, so a listener that mutates the model during
      // binding is caught here.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void handlePreBind(EpoxyViewHolder epoxyHolder, ContentGroupLoaderModel.ViewHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Mirrors equals, with each listener adding 1 if set and 0 if not. For example, superHash 0
    * with only bindListener set and the loader hidden gives ((((0*31+1)*31+0)*31+0)*31+0)*31+0 =
    * 923521.
    */
   public int hashCode() {
      int superHash = super.hashCode();
      byte bound;
      if(this.bindListener != null) {
         bound = 1;
      } else {
         bound = 0;
      }

      byte unbound;
      if(this.unboundListener != null) {
         unbound = 1;
      } else {
         unbound = 0;
      }

      byte visibilityState;
      if(this.visibilityStateListener != null) {
         visibilityState = 1;
      } else {
         visibilityState = 0;
      }

      byte visibility;
      if(this.visibilityListener != null) {
         visibility = 1;
      } else {
         visibility = 0;
      }

      byte loading;
      if(this.getLoaderVisible()) {
         loading = 1;
      } else {
         loading = 0;
      }

      return ((((superHash * 31 + bound) * 31 + unbound) * 31 + visibilityState) * 31 + visibility) * 31 + loading;
   }

   /**
    * Overridden to return this subtype so builder-style calls can keep chaining.
    */
   public ContentGroupLoaderModel_ id(long id) {
      super.id(id);
      return this;
   }

   /**
    * The custom listener fires before the parent's own visibility handling.
    */
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContentGroupLoaderModel.ViewHolder holder) {
      if(this.visibilityListener != null) {
         this.visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   public void onVisibilityStateChanged(int visibilityState, ContentGroupLoaderModel.ViewHolder holder) {
      if(this.visibilityStateListener != null) {
         this.visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   /**
    * Unlike the visibility callbacks, the parent runs first here and the listener runs after it.
    */
   public void unbind(ContentGroupLoaderModel.ViewHolder holder) {
      super.unbind(holder);
      if(this.unboundListener != null) {
         this.unboundListener.onModelUnbound(this, holder);
      }

   }

   /**
    * After registering with the controller, records the state that the later pre-bind and
    * post-bind validations compare against.
    */
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * This layout is used when no other layout has been set on the model.
    */
   protected int getDefaultLayout() {
      return R.layout.model_loader;
   }

   /**
    * Prints the loaderVisible value under the label isLoading, followed by the parent's string.
    */
   public String toString() {
      return "ContentGroupLoaderModel_{isLoading=" + this.getLoaderVisible() + "}" + super.toString();
   }
}
