/*
 * Epoxy model for a single quick-filter chip, inflated from model_chips. It carries a QuickFilter
 * plus the base class's onClickLiveData, uuid, position and tracker. The setters for quickFilter,
 * position and the click reference call onMutation before writing. Every value that feeds hashCode
 * is checked at bind time against the hash recorded when addTo ran, so a chip must be fully
 * configured before it is added. equals and hashCode agree field by field, with listeners and
 * onClickLiveData counted only by presence.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class QuickFilterChipModel_ extends QuickFilterChipModel implements GeneratedModel<QuickFilterChipModel.QuickFilterChipHolder> {

   /**
    * Called by bindModel with the model, holder and position before the state check; only its
    * presence counts in equals and hashCode.
    */
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
   /**
    * Notified by unbindHolder after the base unbind; only its presence counts in equals and
    * hashCode.
    */
   private OnModelUnboundListener onModelVisibilityChangedListener_epoxyGeneratedModel;

   @Override
   public void handlePostBind(QuickFilterChipHolder object, int position) {
      // Post-bind hook from Epoxy; delegates to bindModel.
      this.bindModel((QuickFilterChipHolder)object, position);
   }

   @Override
   public void unbind(QuickFilterChipHolder holder) {
      // Sends unbind through unbindHolder, so the optional listener is notified after the base
      // unbind.
      this.unbindHolder((QuickFilterChipHolder)holder);
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof QuickFilterChipModel_)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         QuickFilterChipModel_ that = (QuickFilterChipModel_)o;
         if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if(this.quickFilter != null?!this.quickFilter.equals(that.quickFilter):that.quickFilter != null) {
            return false;
         } else if((this.getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
         } else if(this.getUuid() != null?!this.getUuid().equals(that.getUuid()):that.getUuid() != null) {
            return false;
         } else if(this.getPosition() != that.getPosition()) {
            return false;
         } else {
            // Equal only if the trackers are equal or both are null.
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
   public void handlePreBind(EpoxyViewHolder modelHolder, QuickFilterChipHolder holder, int position) {
      // Pre-bind hook: only checks that the model is unchanged since addTo.
      this.bindWithoutListener(modelHolder, (QuickFilterChipHolder)holder, position);
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
      // Unlike FilterButtonModel_, the 29791 step here mixes in the quickFilter hash rather than
      // the onClickLiveData flag. With super.hashCode() = 1 and no listeners, this gives 28629151
      // plus the filter's hash.
      result = 29791 * result + (this.quickFilter != null?this.quickFilter.hashCode():0);
      result = 31 * result + (this.getOnClickLiveData() != null?1:0);
      result = 31 * result + (this.getUuid() != null?this.getUuid().hashCode():0);
      // Position enters unchanged: position 3 adds 3 after the running total is multiplied by 31.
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

   public void unbindHolder(QuickFilterChipModel.QuickFilterChipHolder holder) {
      super.unbind(holder);
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }

   @Override
   protected QuickFilterChipModel.QuickFilterChipHolder createNewHolder(ViewParent parent) {
      return new QuickFilterChipModel.QuickFilterChipHolder();
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.model_chips;
   }

   /**
    * The bound listener, if set, runs before validateStateHasNotChangedSinceAdded.
    */
   public void bindModel(QuickFilterChipModel.QuickFilterChipHolder object, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      // Changes a listener makes to hashed fields, such as quickFilter or position, are what this
      // check reports.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void bindWithoutListener(EpoxyViewHolder modelHolder, QuickFilterChipModel.QuickFilterChipHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public QuickFilterChipModel_ id(long id) {
      super.id(id);
      return this;
   }

   public QuickFilterChipModel_ uuid(CharSequence key) {
      // Passes the key to the base id(CharSequence) overload, which derives the long model id from
      // it.
      super.id(key);
      return this;
   }

   @Override
   public String toString() {
      return "ChipsModel_{quickFilter=" + this.quickFilter + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   public QuickFilterChipModel_ setTrackerReference(WeakReference trackerReference) {
      this.onMutation();
      // The WeakReference is handed to the base setOnClickLiveData.
      super.setOnClickLiveData(trackerReference);
      return this;
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, QuickFilterChipModel.QuickFilterChipHolder holder) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   public void onVisibilityStateChanged(int visibilityState, QuickFilterChipModel.QuickFilterChipHolder holder) {
      // Visibility callbacks go straight to the base model with no listener involved.
      super.onVisibilityStateChanged(visibilityState, holder);
   }

   /**
    * onMutation is called before the position changes, as in the other setters.
    */
   public QuickFilterChipModel_ position(int position) {
      this.onMutation();
      super.setPosition(position);
      return this;
   }

   public QuickFilterChipModel_ quickFilter(QuickFilter quickFilter) {
      this.onMutation();
      // Assigned directly to the field; because quickFilter feeds hashCode, it must not change
      // after addTo.
      this.quickFilter = quickFilter;
      return this;
   }
}
