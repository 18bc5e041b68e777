/*
 * Builds an Epoxy list item for a vertical content-group poster, layered on AssetPosterModel,
 * which holds the asset data, the details and the view binding. Callers chain fluent setters, and
 * each data setter calls onMutation before writing so Epoxy can flag changes after the model was
 * added. addTo then places the model in an EpoxyController and registers it for validation. The
 * pre-bind and post-bind hooks compare the current hashCode with the value recorded when it was
 * added, so equals and hashCode cover every field here. That includes details, which no setter in
 * this class writes but which still counts toward equality.
 */
package app.poster2;

import analytics.Source;

import android.view.ViewParent;

import androidx.recyclerview.selection.SelectionTracker;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class ContentGroupVerticalPosterModel extends AssetPosterModel implements GeneratedModel<AssetPosterModel.ViewHolder> {
   /**
    * Run after each bind when non-null. Equality and hashing use only whether it is set.
    */
   private OnModelBoundListener boundListener;
   /**
    * Run after the parent's unbind when non-null. Only its presence counts toward equality.
    */
   private OnModelUnboundListener unboundListener;

   /**
    * Writes the inherited field directly. onMutation runs first so a change made after adding is
    * caught.
    */
   public ContentGroupVerticalPosterModel setPosterType(ContentGroup.PosterType posterType) {
      onMutation();
      this.posterType = posterType;
      return this;
   }

   /**
    * Same pattern as setPosterType: mutation check, then a direct write to the inherited field.
    */
   public ContentGroupVerticalPosterModel setContentType(IxveTix.ContentType contentType) {
      onMutation();
      this.contentType = contentType;
      return this;
   }

   /**
    * A separate string from provider. The two are compared independently, so both must match for
    * models to be equal.
    */
   public ContentGroupVerticalPosterModel providerLogo(String providerLogo) {
      onMutation();
      super.setProviderLogo(providerLogo);
      return this;
   }

   public ContentGroupVerticalPosterModel provider(String provider) {
      onMutation();
      super.setProvider(provider);
      return this;
   }

   public ContentGroupVerticalPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
      onMutation();
      super.setPurchaseState(purchaseState);
      return this;
   }

   /**
    * May be null. It matches only another null label or an equal one.
    */
   public ContentGroupVerticalPosterModel setPaymentLabel(PaymentLabelUiResponseData paymentLabel) {
      onMutation();
      this.paymentLabel = paymentLabel;
      return this;
   }

   /**
    * The registry takes part in equals and hashCode through its own equals, so handing in a
    * different registry instance usually makes the model differ.
    */
   public ContentGroupVerticalPosterModel recommendationsStateTracker(ToggleCallbackRegistry recommendationsStateTracker) {
      onMutation();
      super.setRecommendationsStateTracker(recommendationsStateTracker);
      return this;
   }

   /**
    * Goes straight to Epoxy's id handling without onMutation, returning this type to keep the
    * chain on the subclass.
    */
   public ContentGroupVerticalPosterModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   public ContentGroupVerticalPosterModel imageUrl(String imageUrl) {
      onMutation();
      super.setImageUrl(imageUrl);
      return this;
   }

   public ContentGroupVerticalPosterModel source(Source source) {
      onMutation();
      super.setSource(source);
      return this;
   }

   /**
    * A raw WeakReference, counted only by null-ness in equals and hashCode. Swapping one live
    * reference for another leaves the model equal.
    */
   public ContentGroupVerticalPosterModel setWeakTarget(WeakReference onClickLiveData) {
      onMutation();
      super.setOnClickLiveData(onClickLiveData);
      return this;
   }

   /**
    * Compared as an int. In hashCode it has four later terms, so a change of 1 moves the final
    * hash by 31^4 = 923521.
    */
   public ContentGroupVerticalPosterModel progress(int progress) {
      onMutation();
      super.setProgress(progress);
      return this;
   }

   /**
    * Part of equality, so the same item at a new index counts as a changed model.
    */
   public ContentGroupVerticalPosterModel position(int position) {
      onMutation();
      super.setPosition(position);
      return this;
   }

   public ContentGroupVerticalPosterModel uuid(String uuid) {
      onMutation();
      super.setUuid(uuid);
      return this;
   }

   /**
    * Compared through the tracker's equals, so different tracker instances usually make models
    * unequal.
    */
   public ContentGroupVerticalPosterModel tracker(SelectionTracker tracker) {
      onMutation();
      super.setTracker(tracker);
      return this;
   }

   public ContentGroupVerticalPosterModel title(String title) {
      onMutation();
      super.setTitle(title);
      return this;
   }

   /**
    * Only narrows the return type, and does not call onMutation.
    */
   public ContentGroupVerticalPosterModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   /**
    * Notifies the listener before validating. A model change made by the listener during bind is
    * reported with the bind-call message.
    */
   @Override
   public void handlePostBind(ViewHolder object, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, object, position);
      }

      super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * The parent unbinds first, and the listener runs afterwards on the same holder.
    */
   @Override
   public void unbind(ViewHolder object) {
      super.unbind(object);
      OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

   }

   /**
    * Runs before binding. Validation fails when a setter changed the model after addTo recorded
    * its hash.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder holder, ViewHolder object, int position) {
      super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Visibility data goes unchanged to the parent implementation.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   /**
    * The new visibility state goes unchanged to the parent.
    */
   @Override
   public void onVisibilityStateChanged(int newState, ViewHolder object) {
      super.onVisibilityStateChanged(newState, object);
   }

   /**
    * Returns this type so chained calls keep the subclass setters. The id itself is kept by Epoxy.
    */
   @Override
   public ContentGroupVerticalPosterModel id(long id) {
      super.id(id);
      return this;
   }

   /**
    * The adapter inflates this layout for the vertical poster, and the holder from createNewHolder
    * is attached to it.
    */
   @Override
   protected int getDefaultLayout() {
      return R.layout.model_content_group_vertical_poster;
   }

   /**
    * Adds the model, then registers it so the pre-bind and post-bind checks can compare its hash.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * The parent view is unused, and each call creates a new holder.
    */
   @Override
   protected ViewHolder createNewHolder(ViewParent parent) {
      return new ViewHolder();
   }

   /**
    * Prints the fields in roughly the order equals checks them, including details and the
    * recommendations registry, then appends the parent's text.
    */
   @Override
   public String toString() {
      return "ContentGroupVerticalPosterModel_{providerLogo=" + this.getProviderLogo() + ", provider=" + this.getProvider() + ", purchaseState=" + this.getPurchaseState() + ", paymentLabelUiResponseData=" + this.paymentLabel + ", posterType=" + this.posterType + ", contentType=" + this.contentType + ", recommendationsStateTracker=" + this.getRecommendationsStateTracker() + ", title=" + this.getTitle() + ", imageUrl=" + this.getImageUrl() + ", details=" + this.getDetails() + ", source=" + this.getSource() + ", progress=" + this.getProgress() + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   /**
    * Checks identity, type and inherited equality first, then compares each field and returns
    * false at the first difference. Nullable fields match when both are null.
    */
   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof ContentGroupVerticalPosterModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ContentGroupVerticalPosterModel that = (ContentGroupVerticalPosterModel)o;
         // Listener presence only, consistent with the 1 or 0 terms in hashCode.
         if((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else {
            // Labeled block: a match breaks past the return false at its end, so falling through
            // means the logos differ. The provider, registry, imageUrl and uuid blocks work the
            // same way.
            providerLogoMatches: {
               if(this.getProviderLogo() != null) {
                  if(this.getProviderLogo().equals(that.getProviderLogo())) {
                     break providerLogoMatches;
                  }
               } else if(that.getProviderLogo() == null) {
                  break providerLogoMatches;
               }

               return false;
            }

            providerMatches: {
               if(this.getProvider() != null) {
                  if(this.getProvider().equals(that.getProvider())) {
                     break providerMatches;
                  }
               } else if(that.getProvider() == null) {
                  break providerMatches;
               }

               return false;
            }

            if(this.getPurchaseState() != null) {
               if(!this.getPurchaseState().equals(that.getPurchaseState())) {
                  return false;
               }
            } else if(that.getPurchaseState() != null) {
               return false;
            }

            if(this.paymentLabel != null) {
               if(!this.paymentLabel.equals(that.paymentLabel)) {
                  return false;
               }
            } else if(that.paymentLabel != null) {
               return false;
            }

            if(this.posterType != null) {
               if(!this.posterType.equals(that.posterType)) {
                  return false;
               }
            } else if(that.posterType != null) {
               return false;
            }

            if(this.contentType != null) {
               if(!this.contentType.equals(that.contentType)) {
                  return false;
               }
            } else if(that.contentType != null) {
               return false;
            }

            trackerStateMatches: {
               if(this.getRecommendationsStateTracker() != null) {
                  if(this.getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker())) {
                     break trackerStateMatches;
                  }
               } else if(that.getRecommendationsStateTracker() == null) {
                  break trackerStateMatches;
               }

               return false;
            }

            if(this.getTitle() != null) {
               if(!this.getTitle().equals(that.getTitle())) {
                  return false;
               }
            } else if(that.getTitle() != null) {
               return false;
            }

            imageUrlMatches: {
               if(this.getImageUrl() != null) {
                  if(this.getImageUrl().equals(that.getImageUrl())) {
                     break imageUrlMatches;
                  }
               } else if(that.getImageUrl() == null) {
                  break imageUrlMatches;
               }

               return false;
            }

            // details has no setter in this class, yet it is compared here, so a parent-side
            // change to it also makes models unequal.
            if(this.getDetails() != null) {
               if(!this.getDetails().equals(that.getDetails())) {
                  return false;
               }
            } else if(that.getDetails() != null) {
               return false;
            }

            if(this.getSource() != null) {
               if(!this.getSource().equals(that.getSource())) {
                  return false;
               }
            } else if(that.getSource() != null) {
               return false;
            }

            // Progress and position compare as ints, and the click target compares by null-ness
            // only.
            if(this.getProgress() != that.getProgress()) {
               return false;
            } else if((this.getOnClickLiveData() == null) != (that.getOnClickLiveData() == null)) {
               return false;
            } else {
               uuidMatches: {
                  if(this.getUuid() != null) {
                     if(this.getUuid().equals(that.getUuid())) {
                        break uuidMatches;
                     }
                  } else if(that.getUuid() == null) {
                     break uuidMatches;
                  }

                  return false;
               }

               if(this.getPosition() != that.getPosition()) {
                  return false;
               } else {
                  if(this.getTracker() != null) {
                     if(!this.getTracker().equals(that.getTracker())) {
                        return false;
                     }
                  } else if(that.getTracker() != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      }
   }

   /**
    * Combines super.hashCode with every field compared in equals, using the multiplier 31 in the
    * same order, and int overflow wraps. The bind-time validation compares this value, so each
    * field equals checks must also appear here.
    */
   @Override
   public int hashCode() {
      int _result = super.hashCode();
      int _result2 = 31 * _result + (this.boundListener != null?1:0);
      _result2 = 31 * _result2 + (this.unboundListener != null?1:0);
      // The two constant zero terms still multiply the running total by 31 each. Removing them
      // would change every hash this method produces.
      _result2 = 31 * _result2 + 0;
      _result2 = 31 * _result2 + 0;
      _result2 = 31 * _result2 + (this.getProviderLogo() != null?this.getProviderLogo().hashCode():0);
      _result2 = 31 * _result2 + (this.getProvider() != null?this.getProvider().hashCode():0);
      _result2 = 31 * _result2 + (this.getPurchaseState() != null?this.getPurchaseState().hashCode():0);
      _result2 = 31 * _result2 + (this.paymentLabel != null?this.paymentLabel.hashCode():0);
      _result2 = 31 * _result2 + (this.posterType != null?this.posterType.hashCode():0);
      _result2 = 31 * _result2 + (this.contentType != null?this.contentType.hashCode():0);
      _result2 = 31 * _result2 + (this.getRecommendationsStateTracker() != null?this.getRecommendationsStateTracker().hashCode():0);
      _result2 = 31 * _result2 + (this.getTitle() != null?this.getTitle().hashCode():0);
      _result2 = 31 * _result2 + (this.getImageUrl() != null?this.getImageUrl().hashCode():0);
      // Keeps details in the hash, matching its check in equals. Otherwise a change to details
      // alone could pass validation unnoticed.
      _result2 = 31 * _result2 + (this.getDetails() != null?this.getDetails().hashCode():0);
      _result2 = 31 * _result2 + (this.getSource() != null?this.getSource().hashCode():0);
      _result2 = 31 * _result2 + this.getProgress();
      _result2 = 31 * _result2 + (this.getOnClickLiveData() != null?1:0);
      _result2 = 31 * _result2 + (this.getUuid() != null?this.getUuid().hashCode():0);
      _result2 = 31 * _result2 + this.getPosition();
      _result2 = 31 * _result2 + (this.getTracker() != null?this.getTracker().hashCode():0);
      return _result2;
   }
}
