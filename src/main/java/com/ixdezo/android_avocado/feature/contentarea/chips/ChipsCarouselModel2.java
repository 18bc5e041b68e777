/*
 * Epoxy model for a chip carousel row that carries a chip list, a ChipsItemController and a
 * show-filter-button flag, and inflates model_chips_carousel2. Setters call onMutation before
 * writing so Epoxy can catch changes made after the model was added to a controller. addTo records
 * the model with debug validation. handlePreBind and bindModel then both call
 * validateStateHasNotChangedSinceAdded, so every field that feeds hashCode must stay fixed from
 * addTo until binding ends.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;
import com.ixdezo.android_avocado.R;

public class ChipsCarouselModel2 extends ChipsCarouselModel implements GeneratedModel<ChipsCarouselModel.ChipsCarouselHolder>, ChipsCarouselModelBuilder {

   /**
    * Called from bindModel with the model, holder and position; in equals and hashCode only
    * whether it is set counts.
    */
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
   /**
    * Receives onModelUnbound from onUnbind after the base unbind; equality and hash see only
    * whether it is set.
    */
   private OnModelUnboundListener onModelVisibilityChangedListener_epoxyGeneratedModel;

   @Override
   public void handlePostBind(ChipsCarouselHolder object, int position) {
      this.bindModel((ChipsCarouselHolder)object, position);
   }

   @Override
   public void unbind(ChipsCarouselHolder holder) {
      // Unbinding goes through onUnbind, which calls unbind before notifying the visibility listener.
      this.onUnbind((ChipsCarouselHolder)holder);
   }

   @Override
   public ChipsCarouselModel2 chips(List chips) {
      this.onMutation();
      // Assigned after onMutation, the same order every setter here follows.
      this.chips = chips;
      return this;
   }

   @Override
   public ChipsCarouselModel2 controller(ChipsItemController controller) {
      this.onMutation();
      this.controller = controller;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof ChipsCarouselModel2)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ChipsCarouselModel2 that = (ChipsCarouselModel2)o;
         if((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.controller == null) != (that.controller == null)) {
            return false;
         } else if(this.chips != null?!this.chips.equals(that.chips):that.chips != null) {
            return false;
         } else {
            return this.getShowFilterButton() == that.getShowFilterButton();
         }
      }
   }

   @Override
   protected ChipsCarouselModel.ChipsCarouselHolder createNewHolder(ViewParent parent) {
      return new ChipsCarouselModel.ChipsCarouselHolder();
   }

   @Override
   public void handlePreBind(EpoxyViewHolder modelHolder, ChipsCarouselModel.ChipsCarouselHolder holder, int position) {
      // Epoxy calls this before binding; it only checks that the model has not changed since
      // addTo.
      this.bindWithoutListener(modelHolder, (ChipsCarouselModel.ChipsCarouselHolder)holder, position);
   }

   public void bindModel(ChipsCarouselModel.ChipsCarouselHolder object, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      // Runs after the listener, so a listener that alters hashed fields is what this check
      // reports.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void bindWithoutListener(EpoxyViewHolder modelHolder, ChipsCarouselModel.ChipsCarouselHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Each listener adds 1 or 0, so only its presence affects the hash, matching equals.
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
      // With super.hashCode() = 1 and no listeners, result is 961 before this step and 961 * 29791
      // = 28629151 after, plus 1 if a controller is set.
      result = 29791 * result + (this.controller != null?1:0);
      result = 31 * result + (this.chips != null?this.chips.hashCode():0);
      // Changing the flag, the chips or the controller's presence after addTo changes this hash
      // and trips the bind-time validation.
      result = 31 * result + (this.getShowFilterButton()?1:0);
      return result;
   }

   @Override
   public ChipsCarouselModel2 id(long id) {
      super.id(id);
      return this;
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChipsCarouselModel.ChipsCarouselHolder holder) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void addTo(EpoxyController controller) {
      // Super runs first, then addWithDebugValidation with the same controller.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   public void onVisibilityStateChanged(int visibilityState, ChipsCarouselModel.ChipsCarouselHolder holder) {
      super.onVisibilityStateChanged(visibilityState, holder);
   }

   @Override
   public ChipsCarouselModel2 showFilterButton(boolean showFilterButton) {
      this.onMutation();
      // The flag lives in the superclass, so it is written through setShowFilterButton rather than
      // a field here.
      super.setShowFilterButton(showFilterButton);
      return this;
   }

   public void onUnbind(ChipsCarouselModel.ChipsCarouselHolder holder) {
      // unbind runs before the visibility listener is told about the unbind.
      super.unbind(holder);
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }

   @Override
   protected int getDefaultLayout() {
      // Layout resource inflated for this model when no other layout is set.
      return R.layout.model_chips_carousel2;
   }

   @Override
   public String toString() {
      // Prints the three model values, then the base class's own string.
      return "ChipsCarouselModel_{controller=" + this.controller + ", chips=" + this.chips + ", showFilterButton=" + this.getShowFilterButton() + "}" + super.toString();
   }
}
