package com.ixdezo.android_avocado.feature.contentarea.chips;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;

import java.lang.ref.WeakReference;

/**
 * Listeners and onClickLiveData take part in equals and hashCode only by whether they are null.
 */
public class ChipFilterMenuModel extends FilterButtonModel implements x_2 {

   private F_2 onModelBoundListener_epoxyGeneratedModel;
   private H_2 onModelVisibilityChangedListener_epoxyGeneratedModel;


   @Override
   public void G1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
      this.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (FilterButtonModel.FilterButtonHolder)holder);
   }

   @Override
   public void H1(int visibilityState, Object holder) {
      this.onVisibilityStateChanged(visibilityState, (FilterButtonModel.FilterButtonHolder)holder);
   }

   @Override
   public void L(Object object, int position) {
      this.bindModel((FilterButtonHolder)object, position);
   }

   @Override
   public void M1(Object holder) {
      this.unbindHolder((FilterButtonHolder)holder);
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof ChipFilterMenuModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ChipFilterMenuModel that = (ChipFilterMenuModel)o;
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
      this.bindWithoutListener(modelHolder, (FilterButtonHolder)holder, position);
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null?1:0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null?1:0);
      // 29791 equals 31*31*31. Each field must keep the same multiplier so that equal models hash
      // alike.
      result = 29791 * result + (this.getOnClickLiveData() != null?1:0);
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
   public void unbindHolder(FilterButtonModel.FilterButtonHolder holder) {
      // The visibility listener is notified only after the superclass has unbound the holder.
      super.unbindHolder(holder);
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, holder);
      }

   }

   @Override
   protected FilterButtonModel.FilterButtonHolder R1(ViewParent parent) {
      return new FilterButtonModel.FilterButtonHolder();
   }

   /**
    * The bound listener, if set, runs before N1.
    */
   public void bindModel(FilterButtonModel.FilterButtonHolder object, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
      }

      this.N1("The model was changed during the bind call.", position);
   }

   @Override
   protected int q1() {
      return 2131558626;
   }

   public void bindWithoutListener(t modelHolder, FilterButtonModel.FilterButtonHolder holder, int position) {
      this.N1("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ChipFilterMenuModel x1(long id) {
      super.x1(id);
      return this;
   }

   public ChipFilterMenuModel uuid(CharSequence key) {
      super.y1(key);
      return this;
   }

   /**
    * D1 runs before the tracker is replaced. The same order applies to every setter here.
    */
   public ChipFilterMenuModel setTrackerReference(WeakReference trackerReference) {
      this.D1();
      super.setTracker(trackerReference);
      return this;
   }

   @Override
   public String toString() {
      return "ChipFilterMenuModel_{onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FilterButtonModel.FilterButtonHolder holder) {
      super.V1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   public void onVisibilityStateChanged(int visibilityState, FilterButtonModel.FilterButtonHolder holder) {
      super.W1(visibilityState, holder);
   }
}
