package com.ixdezo.android_avocado.feature.contentarea.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

import java.util.List;

/**
 * The controller is compared and hashed only by whether it is null. Chips are compared element by
 * element through List.equals.
 */
public class ChipsCarouselModel2 extends ChipsCarouselModel implements x_2, ChipsCarouselModelBuilder {

   private F_2 onModelBoundListener_epoxyGeneratedModel;
   private H_2 onModelVisibilityChangedListener_epoxyGeneratedModel;


   @Override
   public void G1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
      // The holder cast is unchecked. A wrong holder type throws ClassCastException.
      this.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ChipsCarouselModel.ChipsCarouselHolder)holder);
   }

   @Override
   public void H1(int visibilityState, Object holder) {
      this.onVisibilityStateChanged(visibilityState, (ChipsCarouselModel.ChipsCarouselHolder)holder);
   }

   @Override
   public void L(Object object, int position) {
      this.bindModel((ChipsCarouselHolder)object, position);
   }

   @Override
   public void M1(Object holder) {
      // Unbinding goes through onUnbind, which calls X1 before notifying the visibility listener.
      this.onUnbind((ChipsCarouselHolder)holder);
   }

   @Override
   public ChipsCarouselModel2 chips(List chips) {
      this.D1();
      // Assigned after D1, the same order every setter here follows.
      this.chips = chips;
      return this;
   }

   @Override
   public ChipsCarouselModel2 controller(ChipsItemController controller) {
      this.D1();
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
   protected ChipsCarouselModel.ChipsCarouselHolder R1(ViewParent parent) {
      return new ChipsCarouselModel.ChipsCarouselHolder();
   }

   @Override
   public void g1(t modelHolder, Object holder, int position) {
      this.bindWithoutListener(modelHolder, (ChipsCarouselModel.ChipsCarouselHolder)holder, position);
   }

   public void bindModel(ChipsCarouselModel.ChipsCarouselHolder object, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
      }

      this.N1("The model was changed during the bind call.", position);
   }

   public void bindWithoutListener(t modelHolder, ChipsCarouselModel.ChipsCarouselHolder holder, int position) {
      this.N1("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
      // 29791 is 31 cubed. Replacing it changes hash values for every model of this type.
      result = 29791 * result + (this.controller != null?1:0);
      result = 31 * result + (this.chips != null?this.chips.hashCode():0);
      result = 31 * result + (this.getShowFilterButton()?1:0);
      return result;
   }

   @Override
   public ChipsCarouselModel2 id(long id) {
      super.x1(id);
      return this;
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChipsCarouselModel.ChipsCarouselHolder holder) {
      super.V1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void k1(l_2 controller) {
      // Super runs first, then l1 with the same controller.
      super.k1(controller);
      this.l1(controller);
   }

   public void onVisibilityStateChanged(int visibilityState, ChipsCarouselModel.ChipsCarouselHolder holder) {
      super.W1(visibilityState, holder);
   }

   @Override
   public ChipsCarouselModel2 showFilterButton(boolean showFilterButton) {
      this.D1();
      super.setShowFilterButton(showFilterButton);
      return this;
   }

   public void onUnbind(ChipsCarouselModel.ChipsCarouselHolder holder) {
      // X1 runs before the visibility listener is told about the unbind.
      super.X1(holder);
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, holder);
      }

   }

   @Override
   protected int q1() {
      return 2131558832;
   }

   @Override
   public String toString() {
      return "ChipsCarouselModel_{controller=" + this.controller + ", chips=" + this.chips + ", showFilterButton=" + this.getShowFilterButton() + "}" + super.toString();
   }

   @Override
   public q_2 x1(long id) {
      return this.id(id);
   }
}
