/*
 * Epoxy model for the filter menu chip, inflated from model_chip_filter_menu. Apart from two
 * listener slots it adds no fields of its own. Equality and hashing combine those listeners'
 * presence with the base class's onClickLiveData, uuid, position and tracker values. handlePreBind
 * and bindModel each validate that the hash has not changed since addTo. unbindHolder runs the
 * base unbind before the unbound listener.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class FilterButtonModel_ extends FilterButtonModel implements GeneratedModel<FilterButtonModel.FilterButtonHolder> {

   /**
    * Invoked by bindModel before validation; equals and hashCode only look at whether it is set.
    */
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener onModelVisibilityChangedListener_epoxyGeneratedModel;

   @Override
   public void handlePostBind(FilterButtonHolder object, int position) {
      this.bindModel((FilterButtonHolder)object, position);
   }

   @Override
   public void unbind(FilterButtonHolder holder) {
      // Routes Epoxy's unbind through unbindHolder, so the base unbind runs before the listener.
      this.unbindHolder((FilterButtonHolder)holder);
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof FilterButtonModel_)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         FilterButtonModel_ that = (FilterButtonModel_)o;
         if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
         } else if(this.getUuid() != null?!this.getUuid().equals(that.getUuid()):that.getUuid() != null) {
            return false;
         } else if(this.getPosition() != that.getPosition()) {
            return false;
         } else {
            // Last check: the models are equal only if the trackers are equal via equals, or both
            // are null.
            if(this.getTracker() != null) {
               if(this.getTracker().equals(that.getTracker())) {
                  return true;
               }
            } else if(that.getTracker() == null) {
               return true;
            }

            return false;
         }
      }
   }

   @Override
   public void handlePreBind(EpoxyViewHolder modelHolder, FilterButtonHolder holder, int position) {
      this.bindWithoutListener(modelHolder, (FilterButtonHolder)holder, position);
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
      // Example: super.hashCode() = 2 with no listeners gives 62, then 1922, then 1922 * 29791,
      // plus 1 if onClickLiveData is set.
      result = 29791 * result + (this.getOnClickLiveData() != null?1:0);
      result = 31 * result + (this.getUuid() != null?this.getUuid().hashCode():0);
      // Position enters the hash as-is, so changing it after addTo can fail the bind-time
      // validation.
      result = 31 * result + this.getPosition();
      result = 31 * result + (this.getTracker() != null?this.getTracker().hashCode():0);
      return result;
   }

   @Override
   public void addTo(EpoxyController controller) {
      // Calls super first, then addWithDebugValidation with the same controller.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   public void unbindHolder(FilterButtonModel.FilterButtonHolder holder) {
      // Base unbind first, so the listener is told only after the holder has been unbound.
      super.unbind(holder);
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }

   @Override
   protected FilterButtonModel.FilterButtonHolder createNewHolder(ViewParent parent) {
      return new FilterButtonModel.FilterButtonHolder();
   }

   /**
    * The bound listener, if set, runs before validateStateHasNotChangedSinceAdded.
    */
   public void bindModel(FilterButtonModel.FilterButtonHolder object, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.model_chip_filter_menu;
   }

   public void bindWithoutListener(EpoxyViewHolder modelHolder, FilterButtonModel.FilterButtonHolder holder, int position) {
      // Reached from handlePreBind; the check compares against the state captured when addTo ran.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public FilterButtonModel_ id(long id) {
      super.id(id);
      return this;
   }

   public FilterButtonModel_ uuid(CharSequence key) {
      // Passes the key to the base id(CharSequence) overload, which derives the long model id from
      // it.
      super.id(key);
      return this;
   }

   /**
    * onMutation runs before the tracker is replaced. The same order applies to every setter here.
    */
   public FilterButtonModel_ setTrackerReference(WeakReference trackerReference) {
      this.onMutation();
      // The reference is handed to setOnClickLiveData in the base class.
      super.setOnClickLiveData(trackerReference);
      return this;
   }

   @Override
   public String toString() {
      // Lists the base-class values, then appends the base toString.
      return "ChipFilterMenuModel_{onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FilterButtonModel.FilterButtonHolder holder) {
      // Visibility events pass straight to the base model.
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   public void onVisibilityStateChanged(int visibilityState, FilterButtonModel.FilterButtonHolder holder) {
      super.onVisibilityStateChanged(visibilityState, holder);
   }
}
