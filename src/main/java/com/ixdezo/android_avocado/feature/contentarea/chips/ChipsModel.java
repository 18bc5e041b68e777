package com.ixdezo.android_avocado.feature.contentarea.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android.domain.model.filter.QuickFilter;

import java.lang.ref.WeakReference;

/**
 * The quick filter is compared by equals and included in hashCode. onClickLiveData counts only by
 * presence.
 */
public class ChipsModel extends QuickFilterChipModel implements x_2 {

   private F_2 onModelBoundListener_epoxyGeneratedModel;
   private H_2 onModelVisibilityChangedListener_epoxyGeneratedModel;


   @Override
   public void G1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
      // The holder cast is unchecked. A holder that is not a QuickFilterChipHolder throws
      // ClassCastException.
      this.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (QuickFilterChipModel.QuickFilterChipHolder)holder);
   }

   @Override
   public void H1(int visibilityState, Object holder) {
      this.onVisibilityStateChanged(visibilityState, (QuickFilterChipModel.QuickFilterChipHolder)holder);
   }

   @Override
   public void L(Object object, int position) {
      this.bindModel((QuickFilterChipHolder)object, position);
   }

   @Override
   public void M1(Object holder) {
      this.unbindHolder((QuickFilterChipHolder)holder);
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof ChipsModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ChipsModel that = (ChipsModel)o;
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
   public void g1(t modelHolder, Object holder, int position) {
      this.bindWithoutListener(modelHolder, (QuickFilterChipHolder)holder, position);
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
      // 29791 equals 31*31*31. The quick filter's hash is weighted here and then shifted by four
      // more 31-steps.
      result = 29791 * result + (this.quickFilter != null?this.quickFilter.hashCode():0);
      result = 31 * result + (this.getOnClickLiveData() != null?1:0);
      result = 31 * result + (this.getUuid() != null?this.getUuid().hashCode():0);
      result = 31 * result + this.getPosition();
      result = 31 * result + (this.getTracker() != null?this.getTracker().hashCode():0);
      return result;
   }

   @Override
   public void k1(l_2 controller) {
      // Calls super first, then l1 with the same controller.
      super.k1(controller);
      this.l1(controller);
   }

   @Override
   public void unbindHolder(QuickFilterChipModel.QuickFilterChipHolder holder) {
      // The visibility listener is notified only after the superclass has unbound the holder.
      super.unbindHolder(holder);
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, holder);
      }

   }

   @Override
   protected QuickFilterChipModel.QuickFilterChipHolder R1(ViewParent parent) {
      return new QuickFilterChipModel.QuickFilterChipHolder();
   }

   @Override
   protected int q1() {
      return 2131558628;
   }

   /**
    * The bound listener, if set, runs before N1.
    */
   public void bindModel(QuickFilterChipModel.QuickFilterChipHolder object, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
      }

      this.N1("The model was changed during the bind call.", position);
   }

   public void bindWithoutListener(t modelHolder, QuickFilterChipModel.QuickFilterChipHolder holder, int position) {
      this.N1("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ChipsModel x1(long id) {
      super.x1(id);
      return this;
   }

   public ChipsModel uuid(CharSequence key) {
      super.y1(key);
      return this;
   }

   @Override
   public String toString() {
      return "ChipsModel_{quickFilter=" + this.quickFilter + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   public ChipsModel setTrackerReference(WeakReference trackerReference) {
      this.D1();
      super.setTracker(trackerReference);
      return this;
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, QuickFilterChipModel.QuickFilterChipHolder holder) {
      super.V1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   public void onVisibilityStateChanged(int visibilityState, QuickFilterChipModel.QuickFilterChipHolder holder) {
      super.W1(visibilityState, holder);
   }

   /**
    * D1 is called before the position changes, as in the other setters.
    */
   public ChipsModel position(int position) {
      this.D1();
      super.setPosition(position);
      return this;
   }

   public ChipsModel quickFilter(QuickFilter quickFilter) {
      this.D1();
      // Stores the reference as passed. A null quickFilter is allowed and hashes as 0.
      this.quickFilter = quickFilter;
      return this;
   }
}
