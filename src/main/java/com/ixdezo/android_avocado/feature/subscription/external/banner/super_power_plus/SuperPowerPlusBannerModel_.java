/*
 * Epoxy model for the super-power Plus banner, wrapping SuperPowerPlusBannerModel with fluent
 * setters, optional listeners and value-based equality. Every setter that changes state calls
 * onMutation before writing, so Epoxy can block edits after the model is added to a controller.
 * addTo enables debug validation, and the hooks around binding verify that the model still matches
 * what was added. Unbind and visibility events reach both the parent class and any listener that
 * is set. Epoxy relies on equals and hashCode to skip rebinding unchanged models, so the two must
 * stay consistent with each other.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_plus;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.analytics.model.Source;

import java.lang.ref.WeakReference;

public class SuperPowerPlusBannerModel_ extends SuperPowerPlusBannerModel implements GeneratedModel<SuperPowerPlusBannerModel.ViewHolder>, SuperPowerPlusBannerModelBuilder {
   /**
    * Optional listeners, each null-checked before it is called; equality and hashing consider only
    * whether each one is present.
    */
   private OnModelBoundListener<SuperPowerPlusBannerModel_, ViewHolder> boundListener;
   private OnModelUnboundListener<SuperPowerPlusBannerModel_, ViewHolder> unboundListener;
   private OnModelVisibilityStateChangedListener<SuperPowerPlusBannerModel_, ViewHolder> visibilityStateChangedListener;
   private OnModelVisibilityChangedListener<SuperPowerPlusBannerModel_, ViewHolder> visibilityChangedListener;

   /**
    * The parent unbinds first, and the unbound listener, if set, is notified afterwards.
    */
   @Override
   public void unbind(SuperPowerPlusBannerModel.ViewHolder holder) {
      super.unbind(holder);
      if (this.unboundListener != null) {
         this.unboundListener.onModelUnbound(this, holder);
      }

   }

   /**
    * onMutation guards the write so that a model already handed to a controller is not altered.
    * Only whether the manager is null matters for equals.
    */
   public SuperPowerPlusBannerModel_ analyticsManager(AnalyticsManager analyticsManager) {
      this.onMutation();
      super.setAnalyticsManager(analyticsManager);
      return this;
   }

   /**
    * Assigns the banner field directly; because equals compares the banner by value, a different
    * banner marks the model as changed.
    */
   public SuperPowerPlusBannerModel_ setBanner(AvocadoPromoBanner banner) {
      this.onMutation();
      this.banner = banner;
      return this;
   }

   /**
    * Returns a new empty holder; the parent view is not consulted.
    */
   @Override
   protected SuperPowerPlusBannerModel.ViewHolder createNewHolder(ViewParent parent) {
      return new SuperPowerPlusBannerModel.ViewHolder();
   }

   /**
    * The bound listener runs before the state check, so edits the listener makes to the model are
    * also caught, reported with the given message and position.
    */
   @Override
   public void handlePostBind(SuperPowerPlusBannerModel.ViewHolder holder, int position) {
      if (this.boundListener != null) {
         this.boundListener.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Detects changes made after addTo but before binding; neither holder is used.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder epoxyHolder, SuperPowerPlusBannerModel.ViewHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Narrows the return type to this subclass so chained calls still compile.
    */
   @Override
   public SuperPowerPlusBannerModel_ id(long id) {
      super.id(id);
      return this;
   }

   /**
    * Hands the numbers to Epoxy's multi-value id, which combines them into one long id; the same
    * sequence of numbers always gives the same id.
    */
   public SuperPowerPlusBannerModel_ setIds(Number... ids) {
      super.id(ids);
      return this;
   }

   /**
    * Writes through setBannerPosition; that int is compared directly in equals and shown as
    * itemViewType in toString.
    */
   public SuperPowerPlusBannerModel_ setItemPosition(int value) {
      this.onMutation();
      super.setBannerPosition(value);
      return this;
   }

   /**
    * Stores a raw WeakReference through setLiveDataRef; equality and hashing see only whether it
    * is null, not its referent.
    */
   public SuperPowerPlusBannerModel_ setTrackerReference(WeakReference value) {
      this.onMutation();
      super.setLiveDataRef(value);
      return this;
   }

   /**
    * The visibility listener, if set, receives the four measurements before the parent class does.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SuperPowerPlusBannerModel.ViewHolder holder) {
      if (this.visibilityChangedListener != null) {
         this.visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   /**
    * Any state listener is notified before the parent processes the new visibility state.
    */
   @Override
   public void onVisibilityStateChanged(int visibilityState, SuperPowerPlusBannerModel.ViewHolder holder) {
      if (this.visibilityStateChangedListener != null) {
         this.visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   /**
    * Stored through setSource; equals uses Source's own equality, so distinct but equal instances
    * still match.
    */
   public SuperPowerPlusBannerModel_ source(Source value) {
      this.onMutation();
      super.setSource(value);
      return this;
   }

   /**
    * Returns false at the first differing property, in a fixed order. Listeners, the analytics
    * manager and the weak reference are compared only by presence. Source, banner, label and
    * selection tracker use their own equals, with null equal only to null. Banner position and
    * position are int comparisons. For example, models that differ only in which non-null manager
    * they hold are equal, and Epoxy does not rebind them.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SuperPowerPlusBannerModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SuperPowerPlusBannerModel_ that = (SuperPowerPlusBannerModel_)o;
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
         } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
         } else if (this.getBannerPosition() != that.getBannerPosition()) {
            return false;
         } else if ((this.getAnalyticsManager() == null) != (that.getAnalyticsManager() == null)) {
            return false;
         } else {
            if (this.getSource() != null) {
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

            if ((this.getLiveDataRef() == null) != (that.getLiveDataRef() == null)) {
               return false;
            } else {
               if (this.getLabel() != null) {
                  if (!this.getLabel().equals(that.getLabel())) {
                     return false;
                  }
               } else if (that.getLabel() != null) {
                  return false;
               }

               if (this.getPosition() != that.getPosition()) {
                  return false;
               } else {
                  if (this.getSelectionTracker() != null) {
                     if (!this.getSelectionTracker().equals(that.getSelectionTracker())) {
                        return false;
                     }
                  } else if (that.getSelectionTracker() != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      }
   }

   /**
    * Combines the same properties as equals, in the same order, multiplying by 31 at each step.
    * Presence-only properties contribute 1 when set and 0 when null, which keeps the hash
    * consistent with equals.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
      result = 31 * result + this.getBannerPosition();
      result = 31 * result + (this.getAnalyticsManager() != null ? 1 : 0);
      result = 31 * result + (this.getSource() != null ? this.getSource().hashCode() : 0);
      result = 31 * result + (this.banner != null ? this.banner.hashCode() : 0);
      result = 31 * result + (this.getLiveDataRef() == null ? 0 : 1);
      result = 31 * result + (this.getLabel() != null ? this.getLabel().hashCode() : 0);
      result = 31 * result + this.getPosition();
      result = 31 * result + (this.getSelectionTracker() != null ? this.getSelectionTracker().hashCode() : 0);
      return result;
   }

   /**
    * Adding happens in the parent first; addWithDebugValidation then registers the model so the
    * bind hooks can check it.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * Layout resource that Epoxy inflates for this banner.
    */
   @Override
   protected int getDefaultLayout() {
      return R.layout.model_banner_super_power_plus;
   }

   /**
    * Prints the fields under the labels shown, followed by the parent's text; the manager and the
    * weak reference print through their own toString.
    */
   @Override
   public String toString() {
      return "SuperPowerPlusBannerModel_{itemViewType=" + this.getBannerPosition() + ", analyticsManager=" + this.getAnalyticsManager() + ", source=" + this.getSource() + ", banner=" + this.banner + ", onClickLiveData=" + this.getLiveDataRef() + ", uuid=" + this.getLabel() + ", position=" + this.getPosition() + ", tracker=" + this.getSelectionTracker() + "}" + super.toString();
   }
}
