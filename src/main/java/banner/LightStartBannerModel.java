/*
 * Epoxy model for a start banner that adds bind and unbind listener hooks, fluent setters and
 * value equality on top of LightStartBannerBaseModel. Setters call onMutation before changing
 * state so Epoxy can catch changes made after the model was added to a controller, and the
 * pre-bind and post-bind hooks check that state has not changed since the add. equals and hashCode
 * compare banner, source, uuid, position, tracker and item view type by value, but compare
 * listeners, analytics manager and click source only by whether they are null; Epoxy's diffing
 * relies on these to decide whether to rebind.
 */
package banner;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;

import tv.oneplusone.ui.mobile.banner.model.MobileAreaBanner;
import com.ixdezo.android_avocado.R;

public class LightStartBannerModel extends LightStartBannerBaseModel implements GeneratedModel<LightStartBannerBaseModel.Holder>, BannerModelBuilder {
   /**
    * Invoked after each bind when non-null; equals and hashCode only look at whether it is set.
    */
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;

   @Override
   protected LightStartBannerBaseModel.Holder createNewHolder(ViewParent vp) {
      return new LightStartBannerBaseModel.Holder();
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.model_light_start_banner;
   }

   /**
    * Forwards the varargs to Epoxy's id(Number...), which combines them into the model's single
    * id, and returns this for chaining.
    */
   public LightStartBannerModel setIds(Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public void unbind(LightStartBannerBaseModel.Holder dataBinding) {
      super.unbind(dataBinding);
      // Reads the field once so the null check and the call use the same reference.
      OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, dataBinding);
      }
   }

   /**
    * Reached from handlePostBind: runs the bound listener, then has the base class check that the
    * model's state has not changed since it was added.
    */
   public void handleBind(LightStartBannerBaseModel.Holder dataBinding, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, dataBinding, position);
      }
      LightStartBannerModel.super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, LightStartBannerBaseModel.Holder dataBinding, int position) {
      this.warnBoundAfterAdd(viewHolder, (LightStartBannerBaseModel.Holder) dataBinding, position);
   }

   @Override
   public void handlePostBind(LightStartBannerBaseModel.Holder dataBinding, int position) {
      this.handleBind((LightStartBannerBaseModel.Holder) dataBinding, position);
   }

   /**
    * Validates with the pre-bind message that state is unchanged since the model was added to the
    * controller.
    */
   public void warnBoundAfterAdd(EpoxyViewHolder controller, LightStartBannerBaseModel.Holder dataBinding, int position) {
      LightStartBannerModel.super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Forwards to the base visibility handler; the onVisibilityChanged override routes through
    * here.
    */
   public void onVisibilityChangedDetailed(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LightStartBannerBaseModel.Holder dataBinding) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
   }

   public void onVisibilityStateChanged(int visibilityState, LightStartBannerBaseModel.Holder dataBinding) {
      super.onVisibilityStateChanged(visibilityState, dataBinding);
   }

   /**
    * equals only checks whether the manager is null, so replacing one non-null manager with
    * another does not count as a model change.
    */
   public LightStartBannerModel setAnalyticsManager(AnalyticsManager analyticsManager) {
      // Every setter calls onMutation before writing its field; keep that order in new setters.
      onMutation();
      super.updateAnalyticsManager(analyticsManager);
      return this;
   }

   /**
    * Stored as the click source; like the analytics manager it is compared by null-ness only.
    */
   public LightStartBannerModel setLiveDataListener(Source onClickLiveData) {
      onMutation();
      super.updateOnClickLiveData(onClickLiveData);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LightStartBannerBaseModel.Holder dataBinding) {
      this.onVisibilityChangedDetailed(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (LightStartBannerBaseModel.Holder) dataBinding);
   }

   /**
    * Written straight to the field and compared with banner.equals, so the banner's own equals
    * decides whether Epoxy sees a change.
    */
   public LightStartBannerModel setBanner(MobileAreaBanner banner) {
      onMutation();
      this.banner = banner;
      return this;
   }

   /**
    * Part of both equals and hashCode, so a new value makes the model differ.
    */
   public LightStartBannerModel setItemViewType(int itemViewType) {
      onMutation();
      super.updateItemViewType(itemViewType);
      return this;
   }

   @Override
   public void addTo(EpoxyController holder) {
      super.addTo(holder);
      addWithDebugValidation(holder);
   }

   @Override
   public LightStartBannerModel setId(long id) {
      super.id(id);
      return this;
   }

   @Override
   public LightStartBannerModel setReference(WeakReference reference) {
      onMutation();
      super.updateReference(reference);
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof LightStartBannerModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         LightStartBannerModel that = (LightStartBannerModel)o;
         // Listeners count only by presence, so two models with different non-null listeners are
         // still equal.
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if (this.getItemViewType() != that.getItemViewType()) {
            return false;
         } else if ((this.getAnalyticsManager() == null) != (that.getAnalyticsManager() == null)) {
            return false;
         } else if (this.getSource() != null) {
            if (!this.getSource().equals(that.getSource())) {
               return false;
            }
         } else if (that.getSource() != null) {
            return false;
         }

         if (this.banner != null) {
            if (!this.banner.equals(that.banner)) {
               return false;
            }
         } else if (that.banner != null) {
            return false;
         }

         // The click source is compared by presence only, matching the 1-or-0 term in hashCode.
         if ((this.getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
            return false;
         } else if (this.getUuid() != null) {
            if (!this.getUuid().equals(that.getUuid())) {
               return false;
            }
         } else if (that.getUuid() != null) {
            return false;
         }

         // Position is a primitive int compared directly before the nullable tracker.
         if (this.getPosition() != that.getPosition()) {
            return false;
         } else if (this.getTracker() != null) {
            if (!this.getTracker().equals(that.getTracker())) {
               return false;
            }
         } else if (that.getTracker() != null) {
            return false;
         }
         return true;
      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      // Multiplies by 31 cubed (29791) instead of 31; continuing the example with item view type 2
      // gives 29791*6759+2 = 201357371. Larger values wrap on int overflow.
      result = 31 * 31 * 31 * result + this.getItemViewType();
      result = 31 * result + (this.getAnalyticsManager() != null ? 1 : 0);
      result = 31 * result + (this.getSource() != null ? this.getSource().hashCode() : 0);
      result = 31 * result + (this.banner != null ? this.banner.hashCode() : 0);
      result = 31 * result + (this.getOnClickLiveData() != null ? 1 : 0);
      result = 31 * result + (this.getUuid() != null ? this.getUuid().hashCode() : 0);
      result = 31 * result + this.getPosition();
      result = 31 * result + (this.getTracker() != null ? this.getTracker().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // Lists the subclass fields, then appends the base toString; the two listeners are left out.
      return "LightStartBannerModel_{itemViewType=" + this.getItemViewType() + ", analyticsManager=" + this.getAnalyticsManager() + ", source=" + this.getSource() + ", banner=" + this.banner + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   @Override
   public EpoxyModel id(long id) {
      return this.setId(id);
   }
}
