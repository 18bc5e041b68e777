/*
 * Describes a trailers group row for an Epoxy list, carrying a controller, a LiveData list and a
 * LifecycleOwner into TrailerPosterModel fields through chained setters. equals and hashCode look
 * only at whether each of these and the two listeners is set, so replacing one non-null value with
 * another leaves the model equal. Pre-bind and post-bind run the changed-since-added check. Unbind
 * runs the superclass cleanup and then the unbound listener. A visibility state change goes to the
 * superclass's bindWithPosition.
 */
package app.content.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController;
import com.ixdezo.android_avocado.R;

public class TrailersContentGroupModel extends TrailerPosterModel implements GeneratedModel<TrailerPosterModel.ViewHolder> {
   private OnModelBoundListener boundListener;
   private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

   /**
    * Each setter calls onMutation before assigning and returns this, so calls can be chained. New setters
    * should keep that order.
    */
   public TrailersContentGroupModel controller(AbstractTrailersContentGroupPosterController controller) {
      this.onMutation();
      // Written to the inherited field; only whether it is null reaches equals and hashCode.
      this.controller = controller;
      return this;
   }

   public TrailersContentGroupModel pagedList(LiveData pagedList) {
      this.onMutation();
      // Any two non-null LiveData values count the same in equals, so swapping one for another
      // does not by itself make the model differ.
      this.pagedList = pagedList;
      return this;
   }

   public TrailersContentGroupModel lifecycleOwner(LifecycleOwner lifecycleOwner) {
      this.onMutation();
      this.lifecycleOwner = lifecycleOwner;
      return this;
   }

   public void applyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TrailerPosterModel.ViewHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void bindWithPosition(int position, TrailerPosterModel.ViewHolder object) {
      // Only calls the superclass version. onVisibilityStateChanged below routes here, so a
      // visibility state change ends up in the superclass's bindWithPosition.
      super.bindWithPosition(position, object);
   }

   /**
    * The bound listener, if one is set, runs before validateStateHasNotChangedSinceAdded is called with the bind-time message.
    * Anything the listener does to the model therefore happens before that call.
    */
   public void bindHolder(TrailerPosterModel.ViewHolder holder, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         // Runs with the holder right after binding and before the check below, so a model change
         // made here fails that check.
         listener.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void unbindHolder(TrailerPosterModel.ViewHolder object) {
      // Superclass cleanup runs before the unbound listener is called.
      super.unbindHolder(object);
      com.airbnb.epoxy.OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

   }

   @Override
   public TrailersContentGroupModel id(long id) {
      super.id(id);
      return this;
   }

   public TrailersContentGroupModel setId(CharSequence id) {
      super.id(id);
      return this;
   }

   public void warnModelChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, TrailerPosterModel.ViewHolder object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected TrailerPosterModel.ViewHolder createNewHolder(ViewParent parent) {
      return new TrailerPosterModel.ViewHolder();
   }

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
         // All five checks compare presence only: each field must be null in both models or
         // non-null in both.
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
      int result = super.hashCode();
      int hash = result * 31;
      int fieldHash = this.boundListener != null ? 1 : 0;
      result = (hash + fieldHash) * 31;
      fieldHash = this.unboundListener != null ? 1 : 0;
      // unused listener slots hash as 0
      result = ((result + fieldHash) * 31 + 0) * 31 + 0;
      // controller, pagedList and lifecycleOwner each add 1 when set. With all three set and
      // running value r, the result is ((r*31 + 1)*31 + 1)*31 + 1.
      result = (result * 31 + (this.controller != null ? 1 : 0)) * 31;
      result = (result + (this.pagedList != null ? 1 : 0)) * 31;
      fieldHash = this.lifecycleOwner != null ? 1 : 0;
      return result + fieldHash;
   }

   @Override
   public String toString() {
      // Prints each object through its own toString, even though equality only looks at whether it
      // is set.
      return "TrailersContentGroupModel_{controller=" + this.controller + ", pagedList=" + this.pagedList + ", lifecycleOwner=" + this.lifecycleOwner + "}" + super.toString();
   }

   @Override
   protected int getDefaultLayout() {
      // The layout Epoxy inflates for this row when no other layout is given.
      return R.layout.model_trailers_content_group;
   }

   @Override
   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, TrailerPosterModel.ViewHolder object, int position) {
      // Epoxy calls this before binding; the check uses the message about changes between adding
      // and binding.
      this.warnModelChangedBeforeBind(epoxyHolder, (TrailerPosterModel.ViewHolder)object, position);
   }

   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
      // super.addTo runs before addWithDebugValidation, and both get the same controller.
      super.addTo(epoxyController);
      this.addWithDebugValidation(epoxyController);
   }

   @Override
   public void onVisibilityStateChanged(int position, TrailerPosterModel.ViewHolder object) {
      // Forwards to the overridden bindWithPosition above, not to the superclass's
      // onVisibilityStateChanged.
      this.bindWithPosition(position, (TrailerPosterModel.ViewHolder)object);
   }

   @Override
   public void handlePostBind(TrailerPosterModel.ViewHolder object, int position) {
      this.bindHolder((TrailerPosterModel.ViewHolder)object, position);
   }

   @Override
   public void unbind(TrailerPosterModel.ViewHolder object) {
      this.unbindHolder((TrailerPosterModel.ViewHolder)object);
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TrailerPosterModel.ViewHolder object) {
      this.applyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (TrailerPosterModel.ViewHolder)object);
   }
}
