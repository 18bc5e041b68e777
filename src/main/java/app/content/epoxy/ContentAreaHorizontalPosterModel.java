/*
 * Describes one purchasable poster row for an Epoxy list on top of PurchasePosterModel. Chained
 * setters write provider and price text, purchase state, title, image and preview urls, progress,
 * the demo flag, position, source, the click reference, content type, uuid and an actions callback
 * registry through superclass update methods. Payment label data goes straight into an inherited
 * field. equals and hashCode compare all of that plus element count and tracker, which no setter
 * here writes. Epoxy's pre-bind and post-bind callbacks both run the changed-since-added check,
 * and unbind runs the superclass cleanup and then the unbound listener.
 */
package app.content.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import analytics.Source;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class ContentAreaHorizontalPosterModel extends PurchasePosterModel implements GeneratedModel<PurchasePosterModel.Holder> {
   /**
    * Optional callbacks that run after binding and after unbinding; equals and hashCode only look
    * at whether each one is set.
    */
   private OnModelBoundListener boundListener;
   private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

   /**
    * Every setter calls onMutation before writing and returns this for chaining.
    */
   public ContentAreaHorizontalPosterModel setProvider(String provider) {
      // provider becomes the label text and providerLogo, below, becomes the price text. toString
      // therefore prints getLabelText as provider and getPriceText as providerLogo.
      this.onMutation();
      super.setLabelText(provider);
      return this;
   }

   public ContentAreaHorizontalPosterModel setPaymentLabelData(PaymentLabelUiResponseData paymentLabelData) {
      this.onMutation();
      // Unlike the other setters, this one assigns the inherited field directly rather than
      // calling a superclass update method, and equals and hashCode read the field the same way.
      this.paymentLabelData = paymentLabelData;
      return this;
   }

   public ContentAreaHorizontalPosterModel setPurchaseState(IxveTix.PurchaseState purchaseState) {
      this.onMutation();
      super.updatePurchaseState(purchaseState);
      return this;
   }

   public ContentAreaHorizontalPosterModel setProviderLogo(String providerLogo) {
      this.onMutation();
      super.setPriceText(providerLogo);
      return this;
   }

   public ContentAreaHorizontalPosterModel setTitle(String title) {
      this.onMutation();
      super.updateTitle(title);
      return this;
   }

   public ContentAreaHorizontalPosterModel setImageUrl(String imageUrl) {
      this.onMutation();
      super.updateImageUrl(imageUrl);
      return this;
   }

   public ContentAreaHorizontalPosterModel setPreviewUrl(String previewUrl) {
      this.onMutation();
      super.updatePreviewUrl(previewUrl);
      return this;
   }

   public ContentAreaHorizontalPosterModel setProgress(int progress) {
      this.onMutation();
      super.updateProgress(progress);
      return this;
   }

   /**
    * The ToggleCallbackRegistry is stored as the recommendations state tracker. equals and
    * hashCode use its own equals and hashCode, so its notion of equality decides whether the row
    * counts as changed.
    */
   public ContentAreaHorizontalPosterModel setAssetActionsOption(ToggleCallbackRegistry assetActionsCallbacks) {
      this.onMutation();
      super.updateRecommendationsStateTracker(assetActionsCallbacks);
      return this;
   }

   /**
    * In hashCode a true demo flag adds 1 and a false one adds 0.
    */
   public ContentAreaHorizontalPosterModel setDemo(boolean demo) {
      this.onMutation();
      super.updateDemo(demo);
      return this;
   }

   public ContentAreaHorizontalPosterModel setPosition(int position) {
      this.onMutation();
      super.updatePosition(position);
      return this;
   }

   public ContentAreaHorizontalPosterModel setOnClickAction(Source source) {
      this.onMutation();
      super.updateSource(source);
      return this;
   }

   /**
    * Only whether this reference is null reaches equals and hashCode, so a different non-null
    * reference leaves the model equal.
    */
   public ContentAreaHorizontalPosterModel setOnClickLiveData(WeakReference onClickLiveData) {
      this.onMutation();
      super.updateOnClickLiveData(onClickLiveData);
      return this;
   }

   public ContentAreaHorizontalPosterModel setContentType(IxveTix.ContentType contentType) {
      this.onMutation();
      super.updateContentType(contentType);
      return this;
   }

   public ContentAreaHorizontalPosterModel setUuid(String uuid) {
      this.onMutation();
      super.updateUuid(uuid);
      return this;
   }

   /**
    * Reached from onVisibilityChanged below; it forwards the measurements and holder unchanged to
    * the superclass.
    */
   public void applyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PurchasePosterModel.Holder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   /**
    * Called from onVisibilityStateChanged below; it passes its arguments unchanged to the
    * superclass's onVisibilityStateChanged.
    */
   public void bindWithPosition(int position, PurchasePosterModel.Holder object) {
      super.onVisibilityStateChanged(position, object);
   }

   /**
    * The bound listener runs before validateStateHasNotChangedSinceAdded is given the bind-time message and position, so its changes
    * come before that call.
    */
   public void bindHolder(PurchasePosterModel.Holder holder, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         // The listener runs with the holder just after binding, ahead of the check below, so a
         // model change it makes fails that check.
         listener.onModelBound(this, holder, position);
      }

      // Compares the current hashCode with the value recorded when addWithDebugValidation ran; a
      // mismatch is reported with the during-bind message.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void unbindPurchasePoster(PurchasePosterModel.Holder object) {
      // The superclass cleanup runs first, so the unbound listener receives the holder after the
      // superclass has finished with it.
      super.unbindPurchasePoster(object);
      com.airbnb.epoxy.OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

   }

   @Override
   public ContentAreaHorizontalPosterModel id(long id) {
      super.id(id);
      return this;
   }

   /**
    * Goes through the CharSequence overload of id, which Epoxy turns into a long id; equal strings
    * therefore give equal ids.
    */
   public ContentAreaHorizontalPosterModel setId(CharSequence id) {
      super.id(id);
      return this;
   }

   public void warnModelChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, PurchasePosterModel.Holder object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected PurchasePosterModel.Holder createNewHolder(ViewParent parent) {
      // The parent is not used; each call returns a new, empty Holder.
      return new PurchasePosterModel.Holder();
   }

   @Override
   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, PurchasePosterModel.Holder object, int position) {
      // Epoxy calls this before binding; the check here reports with the message about changes
      // between adding and binding.
      this.warnModelChangedBeforeBind(epoxyHolder, (PurchasePosterModel.Holder)object, position);
   }

   @Override
   public boolean equals(Object o) {
      // Order of checks: superclass state, then listener presence, then each field in the same
      // order hashCode uses. Reference fields use equals with null matching only null, progress,
      // demo and position compare by value, and the click reference compares only by whether it is
      // set.
      if (o == this) {
         return true;
      } else if (!(o instanceof ContentAreaHorizontalPosterModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ContentAreaHorizontalPosterModel that = (ContentAreaHorizontalPosterModel)o;
         if (this.boundListener == null != (that.boundListener == null)) {
            return false;
         } else if (this.unboundListener == null != (that.unboundListener == null)) {
            return false;
         } else {
            if (this.getLabelText() != null) {
               if (!this.getLabelText().equals(that.getLabelText())) {
                  return false;
               }
            } else if (that.getLabelText() != null) {
               return false;
            }

            if (this.paymentLabelData != null) {
               if (!this.paymentLabelData.equals(that.paymentLabelData)) {
                  return false;
               }
            } else if (that.paymentLabelData != null) {
               return false;
            }

            if (this.getPurchaseState() != null) {
               if (!this.getPurchaseState().equals(that.getPurchaseState())) {
                  return false;
               }
            } else if (that.getPurchaseState() != null) {
               return false;
            }

            if (this.getPriceText() != null) {
               if (!this.getPriceText().equals(that.getPriceText())) {
                  return false;
               }
            } else if (that.getPriceText() != null) {
               return false;
            }

            if (this.getContentType() != null) {
               if (!this.getContentType().equals(that.getContentType())) {
                  return false;
               }
            } else if (that.getContentType() != null) {
               return false;
            }

            if (this.getTitle() != null) {
               if (!this.getTitle().equals(that.getTitle())) {
                  return false;
               }
            } else if (that.getTitle() != null) {
               return false;
            }

            if (this.getImageUrl() != null) {
               if (!this.getImageUrl().equals(that.getImageUrl())) {
                  return false;
               }
            } else if (that.getImageUrl() != null) {
               return false;
            }

            if (this.getPreviewUrl() != null) {
               if (!this.getPreviewUrl().equals(that.getPreviewUrl())) {
                  return false;
               }
            } else if (that.getPreviewUrl() != null) {
               return false;
            }

            // Progress is an int compared by value; a row whose progress moves from 40 to 41 is no
            // longer equal.
            if (this.getProgress() != that.getProgress()) {
               return false;
            } else {
               if (this.getRecommendationsStateTracker() != null) {
                  if (!this.getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker())) {
                     return false;
                  }
               } else if (that.getRecommendationsStateTracker() != null) {
                  return false;
               }

               if (this.isDemo() != that.isDemo()) {
                  return false;
               } else {
                  if (this.getSource() != null) {
                     if (!this.getSource().equals(that.getSource())) {
                        return false;
                     }
                  } else if (that.getSource() != null) {
                     return false;
                  }

                  // Element count has no setter here but still takes part, so a change made to it
                  // through the superclass makes two rows differ.
                  if (this.getElementCount() != null) {
                     if (!this.getElementCount().equals(that.getElementCount())) {
                        return false;
                     }
                  } else if (that.getElementCount() != null) {
                     return false;
                  }

                  // Both click references must be null or both non-null. If they match that way,
                  // uuid, position and tracker settle the result.
                  if (this.getOnClickLiveData() == null == (that.getOnClickLiveData() == null)) {
                     if (this.getUuid() != null) {
                        if (!this.getUuid().equals(that.getUuid())) {
                           return false;
                        }
                     } else if (that.getUuid() != null) {
                        return false;
                     }

                     if (this.getPosition() != that.getPosition()) {
                        return false;
                     } else {
                        return this.getTracker() != null ? this.getTracker().equals(that.getTracker()) : that.getTracker() == null;
                     }
                  } else {
                     return false;
                  }
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Mirrors equals: superclass hash first, then 1 or 0 for each listener, then each field in
      // equals' order, every step multiplying the running value by 31 and adding the field's hash.
      int result = super.hashCode();
      int hash = result * 31;
      int fieldHash = this.boundListener != null ? 1 : 0;
      result = (hash + fieldHash) * 31;
      fieldHash = this.unboundListener != null ? 1 : 0;
      // unused listener slots hash as 0
      result = ((result + fieldHash) * 31 + 0) * 31 + 0;
      // Null fields add 0. The multiply for the following field is sometimes done ahead of time,
      // as on the next line.
      result = result * 31 + (this.getLabelText() != null ? this.getLabelText().hashCode() : 0);
      result *= 31;
      PaymentLabelUiResponseData paymentLabel = this.paymentLabelData;
      int trackerHash = 0;
      if (paymentLabel != null) {
         fieldHash = paymentLabel.hashCode();
      } else {
         fieldHash = 0;
      }

      result += fieldHash;
      if (this.getPurchaseState() != null) {
         fieldHash = this.getPurchaseState().hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result * 31 + fieldHash) * 31;
      if (this.getPriceText() != null) {
         fieldHash = this.getPriceText().hashCode();
      } else {
         fieldHash = 0;
      }

      result += fieldHash;
      if (this.getContentType() != null) {
         fieldHash = this.getContentType().hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result * 31 + fieldHash) * 31;
      if (this.getTitle() != null) {
         fieldHash = this.getTitle().hashCode();
      } else {
         fieldHash = 0;
      }

      result += fieldHash;
      if (this.getImageUrl() != null) {
         fieldHash = this.getImageUrl().hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result * 31 + fieldHash) * 31;
      if (this.getPreviewUrl() != null) {
         fieldHash = this.getPreviewUrl().hashCode();
      } else {
         fieldHash = 0;
      }

      // With running value r, preview hash p, progress 50, tracker registry hash t and demo true,
      // this gives (((r + p)*31 + 50)*31 + t)*31 + 1.
      hash = (((result + fieldHash) * 31 + this.getProgress()) * 31 + (this.getRecommendationsStateTracker() != null ? this.getRecommendationsStateTracker().hashCode() : 0)) * 31 + (this.isDemo() ? 1 : 0);
      if (this.getSource() != null) {
         fieldHash = this.getSource().hashCode();
      } else {
         fieldHash = 0;
      }

      hash = hash * 31 + fieldHash;
      if (this.getElementCount() != null) {
         fieldHash = this.getElementCount().hashCode();
      } else {
         fieldHash = 0;
      }

      hash = (hash * 31 + fieldHash) * 31;
      // Presence of the click reference adds 1 or 0, matching the null-only comparison in equals.
      fieldHash = this.getOnClickLiveData() != null ? 1 : 0;
      hash = (hash + fieldHash) * 31;
      if (this.getUuid() != null) {
         fieldHash = this.getUuid().hashCode();
      } else {
         fieldHash = 0;
      }

      hash = ((hash + fieldHash) * 31 + this.getPosition()) * 31;
      if (this.getTracker() != null) {
         trackerHash = this.getTracker().hashCode();
      }

      // A null tracker leaves trackerHash at 0, so the final add changes nothing.
      return hash + trackerHash;
   }

   @Override
   public String toString() {
      // placeHolderBackground is printed here but is absent from equals and hashCode, so rows that
      // differ only there compare equal.
      return "ContentAreaHorizontalPosterModel_{provider=" + this.getLabelText() + ", paymentLabelUiResponseData=" + this.paymentLabelData + ", purchaseState=" + this.getPurchaseState() + ", providerLogo=" + this.getPriceText() + ", contentType=" + this.getContentType() + ", title=" + this.getTitle() + ", imageUrl=" + this.getImageUrl() + ", previewUrl=" + this.getPreviewUrl() + ", progress=" + this.getProgress() + ", recommendationsStateTracker=" + this.getRecommendationsStateTracker() + ", isDemo=" + this.isDemo() + ", source=" + this.getSource() + ", elementCount=" + this.getElementCount() + ", placeHolderBackground=" + this.getPlaceHolderBackground() + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   @Override
   protected int getDefaultLayout() {
      // The layout Epoxy inflates for this row when no other layout is given.
      return R.layout.model_content_area_horizontal_poster;
   }

   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
      super.addTo(epoxyController);
      // super.addTo runs before addWithDebugValidation, and both get the same controller.
      this.addWithDebugValidation(epoxyController);
   }

   /**
    * Each of the four callbacks from here down forwards its arguments unchanged to a named method
    * above.
    */
   @Override
   public void onVisibilityStateChanged(int position, PurchasePosterModel.Holder object) {
      this.bindWithPosition(position, (PurchasePosterModel.Holder)object);
   }

   @Override
   public void handlePostBind(PurchasePosterModel.Holder object, int position) {
      this.bindHolder((PurchasePosterModel.Holder)object, position);
   }

   @Override
   public void unbind(PurchasePosterModel.Holder object) {
      this.unbindPurchasePoster((PurchasePosterModel.Holder)object);
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PurchasePosterModel.Holder object) {
      this.applyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (PurchasePosterModel.Holder)object);
   }
}
