package app.content.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController;

/**
 * Adapter-facing subclass of TrailerPosterModel. The one-letter overrides at the bottom take an
 * untyped holder, cast it to TrailerPosterModel.ViewHolder and pass it to the typed methods above.
 */
public class TrailersContentGroupModel extends TrailerPosterModel implements x_2 {
   private F_2 boundListener;
   private com.airbnb.epoxy.H_2 unboundListener;

   /**
    * Each setter calls D1 before assigning and returns this, so calls can be chained. New setters
    * should keep that order.
    */
   public TrailersContentGroupModel setController(AbstractTrailersContentGroupPosterController controller) {
      this.D1();
      this.controller = controller;
      return this;
   }

   public TrailersContentGroupModel setPagedList(LiveData pagedList) {
      this.D1();
      this.pagedList = pagedList;
      return this;
   }

   public TrailersContentGroupModel setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      this.D1();
      this.lifecycleOwner = lifecycleOwner;
      return this;
   }

   public void applyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TrailerPosterModel.ViewHolder object) {
      super.V1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void bindWithPosition(int position, TrailerPosterModel.ViewHolder object) {
      super.bindWithPosition(position, object);
   }

   /**
    * The bound listener, if one is set, runs before N1 is called with the bind-time message.
    * Anything the listener does to the model therefore happens before that call.
    */
   public void bindHolder(TrailerPosterModel.ViewHolder holder, int position) {
      F_2 listener = this.boundListener;
      if (listener != null) {
         listener.a(this, holder, position);
      }

      this.N1("The model was changed during the bind call.", position);
   }

   @Override
   public void unbindHolder(TrailerPosterModel.ViewHolder object) {
      // The base unbind runs first, and the unbound listener gets the holder afterwards.
      super.unbindHolder(object);
      com.airbnb.epoxy.H_2 listener = this.unboundListener;
      if (listener != null) {
         listener.a(this, object);
      }

   }

   @Override
   public TrailersContentGroupModel x1(long id) {
      super.x1(id);
      return this;
   }

   public TrailersContentGroupModel setId(CharSequence id) {
      super.y1(id);
      return this;
   }

   public void warnModelChangedBeforeBind(com.airbnb.epoxy.t epoxyHolder, TrailerPosterModel.ViewHolder object, int position) {
      this.N1("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected TrailerPosterModel.ViewHolder R1(ViewParent parent) {
      return new TrailerPosterModel.ViewHolder();
   }

   /**
    * Listeners, controller, pagedList and lifecycleOwner are compared only by whether they are
    * null. Two models holding different non-null controllers or lists are equal whenever the base
    * class agrees.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof TrailersContentGroupModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         TrailersContentGroupModel that = (TrailersContentGroupModel)o;
         if (this.boundListener == null != (that.boundListener == null)) {
            return false;
         } else if (this.unboundListener == null != (that.unboundListener == null)) {
            return false;
         } else if (this.controller == null != (that.controller == null)) {
            return false;
         } else if (this.pagedList == null != (that.pagedList == null)) {
            return false;
         } else {
            return this.lifecycleOwner == null == (that.lifecycleOwner == null);
         }
      }
   }

   @Override
   public int hashCode() {
      // This matches equals: each field adds 1 if set and 0 if null. The total is S*31^7 + b*31^6
      // + u*31^5 + c*31^2 + p*31 + l. With a base hash of 0, no listeners and the other three
      // fields set, that is 961 + 31 + 1 = 993. Larger values wrap in int arithmetic.
      int result = super.hashCode();
      int hash = result * 31;
      int fieldHash = this.boundListener != null ? 1 : 0;
      result = (hash + fieldHash) * 31;
      fieldHash = this.unboundListener != null ? 1 : 0;
      // unused listener slots hash as 0
      result = ((result + fieldHash) * 31 + 0) * 31 + 0;
      result = (result * 31 + (this.controller != null ? 1 : 0)) * 31;
      result = (result + (this.pagedList != null ? 1 : 0)) * 31;
      fieldHash = this.lifecycleOwner != null ? 1 : 0;
      return result + fieldHash;
   }

   @Override
   public String toString() {
      // Only this class's three fields are printed. Listeners are left out, and the base class's
      // text is appended.
      return "TrailersContentGroupModel_{controller=" + this.controller + ", pagedList=" + this.pagedList + ", lifecycleOwner=" + this.lifecycleOwner + "}" + super.toString();
   }

   @Override
   protected int q1() {
      return 2131558862;
   }

   @Override
   public void g1(com.airbnb.epoxy.t epoxyHolder, Object object, int position) {
      this.warnModelChangedBeforeBind(epoxyHolder, (TrailerPosterModel.ViewHolder)object, position);
   }

   @Override
   public void k1(com.airbnb.epoxy.l_2 epoxyController) {
      // super.k1 runs before l1, and both get the same controller.
      super.k1(epoxyController);
      this.l1(epoxyController);
   }

   @Override
   public void H1(int position, Object object) {
      // A holder of any other type fails this cast with ClassCastException.
      this.bindWithPosition(position, (TrailerPosterModel.ViewHolder)object);
   }

   @Override
   public void L(Object object, int position) {
      this.bindHolder((TrailerPosterModel.ViewHolder)object, position);
   }

   @Override
   public void M1(Object object) {
      this.unbindHolder((TrailerPosterModel.ViewHolder)object);
   }

   @Override
   public void G1(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
      this.applyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (TrailerPosterModel.ViewHolder)object);
   }
}
