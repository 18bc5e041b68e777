/*
 * Describes one horizontal poster card in an Epoxy list. Chained setters store the asset title,
 * images, purchase and payment data, progress and tracking values on the BaseIxveTixModel base,
 * and this class adds Epoxy's bind and unbind hooks around them. Every setter except
 * setSpanSizeOverride calls onMutation before it writes, so Epoxy's debug validation can flag a
 * change made after the model was added to a controller. addTo records the current hashCode, and
 * handlePreBind and handlePostBind compare against that record, which is why equals and hashCode
 * must cover every field that shapes the card. Listeners and the click reference count in equality
 * only by whether they are null.
 */
package app.poster2;

import analytics.Source;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android.domain.model.content.preview.IxveTix;
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class ContentGroupHorizontalPosterModel extends BaseIxveTixModel implements GeneratedModel<BaseIxveTixModel.BaseIxveTixHolder> {
   /**
    * Called from handlePostBind before the state check. equals and hashCode test only whether it
    * is null, so two models holding different listener instances still compare equal on this
    * field.
    */
   private OnModelBoundListener<ContentGroupHorizontalPosterModel, BaseIxveTixHolder> bindListener;
   /**
    * Holds the OnModelUnboundListener that unbind notifies after super.unbind. Like bindListener,
    * it counts in equality only by null-ness.
    */
   private OnModelUnboundListener<ContentGroupHorizontalPosterModel, BaseIxveTixHolder> visibilityListener;

   public ContentGroupHorizontalPosterModel() {
   }

   @Override
   protected BaseIxveTixHolder createNewHolder(ViewParent parent) {
      // Returns a fresh, empty holder each time Epoxy asks for one. Epoxy attaches it to the
      // inflated view afterwards.
      return new BaseIxveTixHolder();
   }

   @Override
   public void unbind(BaseIxveTixHolder object) {
      // The base class cleanup runs before the unbound listener is told, so the listener sees the
      // holder after that cleanup.
      super.unbind(object);
      if(this.visibilityListener != null) {
         this.visibilityListener.onModelUnbound(this, object);
      }

   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, BaseIxveTixHolder object, int position) {
      // Compares the current hashCode with the value recorded in addTo. This catches any setter
      // called between adding the model and binding it.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected int getDefaultLayout() {
      // Layout Epoxy inflates for this model when no other layout has been set.
      return R.layout.model_content_group_horizontal_poster;
   }

   @Override
   public ContentGroupHorizontalPosterModel id(long id) {
      // Calls the base id and returns this with the narrower type, so id can sit anywhere in a
      // setter chain.
      super.id(id);
      return this;
   }

   @Override
   public ContentGroupHorizontalPosterModel id(CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * The setters below follow one pattern: onMutation first, then the write through the base
    * class, then return this for chaining.
    */
   public ContentGroupHorizontalPosterModel assetTitle(String title) {
      this.onMutation();
      super.setAssetTitle(title);
      return this;
   }

   /**
    * The WeakReference is stored as the click live data. equals and hashCode here look only at
    * whether it is null, so replacing one non-null reference with another changes neither result.
    */
   public ContentGroupHorizontalPosterModel setClickListenerRef(WeakReference reference) {
      this.onMutation();
      super.setClickLiveData(reference);
      return this;
   }

   /**
    * Writes the string through setTitle. equals reads it back with getTitle, and toString prints
    * it under the label provider.
    */
   public ContentGroupHorizontalPosterModel setProviderLogo(String provider) {
      this.onMutation();
      super.setTitle(provider);
      return this;
   }

   /**
    * Writes through setBadgeText. toString prints the value under the label providerLogo.
    */
   public ContentGroupHorizontalPosterModel setSource(String badgeText) {
      this.onMutation();
      super.setBadgeText(badgeText);
      return this;
   }

   public ContentGroupHorizontalPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
      this.onMutation();
      super.setPurchaseState(purchaseState);
      return this;
   }

   /**
    * Assigns the inherited field directly instead of using a base setter. The value is compared
    * and hashed with its own equals and hashCode.
    */
   public ContentGroupHorizontalPosterModel setPaymentLabelUiResponseData(PaymentLabelUiResponseData paymentLabelUiResponseData) {
      this.onMutation();
      this.paymentLabelUiResponseData = paymentLabelUiResponseData;
      return this;
   }

   public ContentGroupHorizontalPosterModel contentType(IxveTix.ContentType contentType) {
      this.onMutation();
      super.setContentType(contentType);
      return this;
   }

   public ContentGroupHorizontalPosterModel previewUrl(String previewUrl) {
      this.onMutation();
      super.setPreviewUrl(previewUrl);
      return this;
   }

   /**
    * Stores the analytics Source as the recommendations state tracker. equals compares it by
    * value.
    */
   public ContentGroupHorizontalPosterModel recommendationsStateTracker(Source source) {
      this.onMutation();
      super.setRecommendationsStateTracker(source);
      return this;
   }

   public ContentGroupHorizontalPosterModel uuid(String uuid) {
      this.onMutation();
      super.setUuid(uuid);
      return this;
   }

   /**
    * Stored as model data and compared as an int in equals, so two models that differ only in
    * position are not equal.
    */
   public ContentGroupHorizontalPosterModel position(int position) {
      this.onMutation();
      super.setPosition(position);
      return this;
   }

   public ContentGroupHorizontalPosterModel imageUrl(String imageUrl) {
      this.onMutation();
      super.setImageUrl(imageUrl);
      return this;
   }

   /**
    * Compared and hashed as a plain int. No range check is made here.
    */
   public ContentGroupHorizontalPosterModel progress(int progress) {
      this.onMutation();
      super.setProgress(progress);
      return this;
   }

   /**
    * Hands the callback to Epoxy's spanSizeOverride and returns this. This method makes no
    * onMutation call, and equals and hashCode here do not read the callback.
    */
   public ContentGroupHorizontalPosterModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public void addTo(EpoxyController controller) {
      // super.addTo puts the model into the controller. addWithDebugValidation then records the
      // controller and the current hashCode, the baseline that both bind checks compare against.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public void handlePostBind(BaseIxveTixHolder object, int position) {
      // The bound listener runs before the check below, so any change the listener makes to the
      // model is caught.
      if(this.bindListener != null) {
         this.bindListener.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseIxveTixHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void onVisibilityStateChanged(int position, BaseIxveTixHolder object) {
      super.onVisibilityStateChanged(position, object);
   }

   @Override
   public boolean equals(Object o) {
      // Identity returns true at once. Otherwise the other object must be this type or a subclass
      // and must pass the base class comparison before any field is checked.
      if(this == o) {
         return true;
      } else if(!(o instanceof ContentGroupHorizontalPosterModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ContentGroupHorizontalPosterModel that = (ContentGroupHorizontalPosterModel)o;
         // Both listeners are compared by presence only.
         if((this.bindListener == null) != (that.bindListener == null)) {
            return false;
         } else if((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            // This labelled block and the ones after it break out when both sides are null or
            // equal, and otherwise fall through to return false. The plain if chains between them
            // apply the same null-safe rule.
            providerChecked: {
               if(this.getTitle() != null) {
                  if(this.getTitle().equals(that.getTitle())) {
                     break providerChecked;
                  }
               } else if(that.getTitle() == null) {
                  break providerChecked;
               }

               return false;
            }

            purchaseStateChecked: {
               if(this.getPurchaseState() != null) {
                  if(this.getPurchaseState().equals(that.getPurchaseState())) {
                     break purchaseStateChecked;
                  }
               } else if(that.getPurchaseState() == null) {
                  break purchaseStateChecked;
               }

               return false;
            }

            providerLogoChecked: {
               if(this.getBadgeText() != null) {
                  if(this.getBadgeText().equals(that.getBadgeText())) {
                     break providerLogoChecked;
                  }
               } else if(that.getBadgeText() == null) {
                  break providerLogoChecked;
               }

               return false;
            }

            if(this.paymentLabelUiResponseData != null) {
               if(!this.paymentLabelUiResponseData.equals(that.paymentLabelUiResponseData)) {
                  return false;
               }
            } else if(that.paymentLabelUiResponseData != null) {
               return false;
            }

            posterLabelChecked: {
               if(this.getPosterLabel() != null) {
                  if(this.getPosterLabel().equals(that.getPosterLabel())) {
                     break posterLabelChecked;
                  }
               } else if(that.getPosterLabel() == null) {
                  break posterLabelChecked;
               }

               return false;
            }

            if(this.getContentType() != null) {
               if(!this.getContentType().equals(that.getContentType())) {
                  return false;
               }
            } else if(that.getContentType() != null) {
               return false;
            }

            assetTitleChecked: {
               if(this.getAssetTitle() != null) {
                  if(this.getAssetTitle().equals(that.getAssetTitle())) {
                     break assetTitleChecked;
                  }
               } else if(that.getAssetTitle() == null) {
                  break assetTitleChecked;
               }

               return false;
            }

            if(this.getImageUrl() != null) {
               if(!this.getImageUrl().equals(that.getImageUrl())) {
                  return false;
               }
            } else if(that.getImageUrl() != null) {
               return false;
            }

            if(this.getPreviewUrl() != null) {
               if(!this.getPreviewUrl().equals(that.getPreviewUrl())) {
                  return false;
               }
            } else if(that.getPreviewUrl() != null) {
               return false;
            }

            // Progress is compared as an int. isDemo and position are compared directly in the
            // same way further down.
            if(this.getProgress() != that.getProgress()) {
               return false;
            } else {
               recommendationsTrackerChecked: {
                  if(this.getRecommendationsStateTracker() != null) {
                     if(this.getRecommendationsStateTracker().equals(that.getRecommendationsStateTracker())) {
                        break recommendationsTrackerChecked;
                     }
                  } else if(that.getRecommendationsStateTracker() == null) {
                     break recommendationsTrackerChecked;
                  }

                  return false;
               }

               if(this.isDemo() != that.isDemo()) {
                  return false;
               } else {
                  sourceChecked: {
                     if(this.getSource() != null) {
                        if(this.getSource().equals(that.getSource())) {
                           break sourceChecked;
                        }
                     } else if(that.getSource() == null) {
                        break sourceChecked;
                     }

                     return false;
                  }

                  if(this.getElementCount() != null) {
                     if(!this.getElementCount().equals(that.getElementCount())) {
                        return false;
                     }
                  } else if(that.getElementCount() != null) {
                     return false;
                  }

                  // Only the presence of the click reference is compared, which matches the 1-or-0
                  // term in hashCode.
                  if((this.getClickLiveData() == null) != (that.getClickLiveData() == null)) {
                     return false;
                  } else {
                     if(this.getUuid() != null) {
                        if(!this.getUuid().equals(that.getUuid())) {
                           return false;
                        }
                     } else if(that.getUuid() != null) {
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

                        // Every field compared above also feeds hashCode, so equal models hash
                        // alike. Epoxy's change check depends on this.
                        return true;
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Worked example: with a base hash of 1 and both listeners null, result becomes 31 and then
      // 961. The 31-cubed step then gives 28,629,151 before the title hash is added.
      result = 31 * result + (this.bindListener != null?1:0);
      result = 31 * result + (this.visibilityListener != null?1:0);
      // 29791 = 31^3
      int result1 = 29791 * result;
      int result2;
      if(this.getTitle() != null) {
         result2 = this.getTitle().hashCode();
      } else {
         result2 = 0;
      }

      result = result1 + result2;
      result1 = 31 * result;
      if(this.getPurchaseState() != null) {
         result2 = this.getPurchaseState().hashCode();
      } else {
         result2 = 0;
      }

      result = result1 + result2;
      result1 = 31 * result;
      if(this.getBadgeText() != null) {
         result2 = this.getBadgeText().hashCode();
      } else {
         result2 = 0;
      }

      // Several steps are merged into single expressions from here on, but each still multiplies
      // the running value by 31 before adding the next field. A field added to equals but not here
      // would let Epoxy's hashCode-based validation miss a change.
      result = 31 * (result1 + result2);
      result1 = this.paymentLabelUiResponseData != null?this.paymentLabelUiResponseData.hashCode():0;
      result2 = 31 * (result + result1);
      result1 = this.getPosterLabel() != null?this.getPosterLabel().hashCode():0;
      // Folds in, in order, the poster label, content type, asset title, image URL, preview URL,
      // progress and recommendations tracker. Int overflow wraps as Java int arithmetic does.
      result = 31 * (31 * (31 * (31 * (31 * (31 * (result2 + result1) + (this.getContentType() != null?this.getContentType().hashCode():0)) + (this.getAssetTitle() != null?this.getAssetTitle().hashCode():0)) + (this.getImageUrl() != null?this.getImageUrl().hashCode():0)) + (this.getPreviewUrl() != null?this.getPreviewUrl().hashCode():0)) + this.getProgress()) + (this.getRecommendationsStateTracker() != null?this.getRecommendationsStateTracker().hashCode():0);
      result1 = (31 * result + (this.isDemo()?1:0)) * 31;
      if(this.getSource() != null) {
         result2 = this.getSource().hashCode();
      } else {
         result2 = 0;
      }

      result = 31 * (result1 + result2) + (this.getElementCount() != null?this.getElementCount().hashCode():0);
      result1 = this.getClickLiveData() != null?1:0;

      // Finishes with click-reference presence, uuid, position and tracker, the same fields equals
      // checks last.
      return 31 * (31 * (31 * (31 * result + result1) + (this.getUuid() != null?this.getUuid().hashCode():0)) + this.getPosition()) + (this.getTracker() != null?this.getTracker().hashCode():0);
   }

   @Override
   public String toString() {
      // Labels follow setter and field names rather than getters; for example, getAssetTitle
      // prints as title. placeHolderBackground is printed here although equals and hashCode do not
      // read it. The base class text is appended after the closing brace.
      return "ContentGroupHorizontalPosterModel_{provider=" + this.getTitle() + ", purchaseState=" + this.getPurchaseState() + ", providerLogo=" + this.getBadgeText() + ", paymentLabelUiResponseData=" + this.paymentLabelUiResponseData + ", details=" + this.getPosterLabel() + ", contentType=" + this.getContentType() + ", title=" + this.getAssetTitle() + ", imageUrl=" + this.getImageUrl() + ", previewUrl=" + this.getPreviewUrl() + ", progress=" + this.getProgress() + ", recommendationsStateTracker=" + this.getRecommendationsStateTracker() + ", isDemo=" + this.isDemo() + ", source=" + this.getSource() + ", elementCount=" + this.getElementCount() + ", placeHolderBackground=" + this.getPlaceHolderBackground() + ", onClickLiveData=" + this.getClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }
}
