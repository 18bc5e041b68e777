/*
 * Builds an Epoxy list item for a square poster, layered on PosterModel, which holds the shared
 * poster data and does the binding. Fluent setters fill the model, and each data setter calls
 * onMutation before writing so Epoxy can flag changes made after the model was added. addTo places
 * the model in an EpoxyController and registers it for validation. The pre-bind and post-bind
 * hooks then compare the current hashCode against the one recorded when it was added, so equals
 * and hashCode must cover every field the setters write, including cropCenter.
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

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class ContentGroupSquarePosterModel extends PosterModel implements GeneratedModel<PosterModel.PosterHolder> {
   /**
    * Run after each bind when non-null. equals and hashCode use only its presence.
    */
   private OnModelBoundListener boundListener;
   /**
    * Run after the parent's unbind when non-null. Only its presence counts toward equality.
    */
   private OnModelUnboundListener unboundListener;

   /**
    * Sets the inherited field directly. onMutation comes first so a change after adding is caught,
    * as in the setters that delegate to the parent.
    */
   public ContentGroupSquarePosterModel setPosterType(ContentGroup.PosterType posterType) {
      onMutation();
      this.posterType = posterType;
      return this;
   }

   public ContentGroupSquarePosterModel setContentType(IxveTix.ContentType contentType) {
      onMutation();
      this.contentType = contentType;
      return this;
   }

   /**
    * Delegates to the parent setter. The string is compared with equals, so a different provider
    * name yields a changed model.
    */
   public ContentGroupSquarePosterModel provider(String provider) {
      onMutation();
      super.setProvider(provider);
      return this;
   }

   public ContentGroupSquarePosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
      onMutation();
      super.setPurchaseState(purchaseState);
      return this;
   }

   /**
    * May be null. Two models match on this field only if both labels are null or the labels are
    * equal.
    */
   public ContentGroupSquarePosterModel setPaymentLabel(PaymentLabelUiResponseData paymentLabel) {
      onMutation();
      this.paymentLabel = paymentLabel;
      return this;
   }

   /**
    * Passes straight to Epoxy's id handling without onMutation, returning this type to keep the
    * chain on the subclass.
    */
   public ContentGroupSquarePosterModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   public ContentGroupSquarePosterModel imageUrl(String imageUrl) {
      onMutation();
      super.setImageUrl(imageUrl);
      return this;
   }

   /**
    * Only null versus non-null matters to equals and hashCode, so replacing the reference with
    * another live one leaves the model equal.
    */
   public ContentGroupSquarePosterModel setWeakTarget(WeakReference onClickLiveData) {
      onMutation();
      super.setOnClickLiveData(onClickLiveData);
      return this;
   }

   /**
    * Position is part of equality, so moving the same poster to another index counts as a change
    * for the diff.
    */
   public ContentGroupSquarePosterModel position(int position) {
      onMutation();
      super.setPosition(position);
      return this;
   }

   /**
    * In hashCode a true value contributes 1 and false contributes 0. Flipping it shifts the final
    * hash by 31^4 = 923521, because four more terms follow.
    */
   public ContentGroupSquarePosterModel cropCenter(boolean cropCenter) {
      onMutation();
      super.setCropCenter(cropCenter);
      return this;
   }

   public ContentGroupSquarePosterModel source(Source source) {
      onMutation();
      super.setSource(source);
      return this;
   }

   public ContentGroupSquarePosterModel title(String title) {
      onMutation();
      super.setTitle(title);
      return this;
   }

   /**
    * Compared with the tracker's own equals, so different tracker instances usually make models
    * unequal.
    */
   public ContentGroupSquarePosterModel tracker(SelectionTracker tracker) {
      onMutation();
      super.setTracker(tracker);
      return this;
   }

   public ContentGroupSquarePosterModel uuid(String uuid) {
      onMutation();
      super.setUuid(uuid);
      return this;
   }

   /**
    * Only narrows the return type for chaining, and does not call onMutation.
    */
   public ContentGroupSquarePosterModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   /**
    * Calls the listener before the hash check. Any change the listener makes to the model during
    * bind is then reported with the bind-call message.
    */
   @Override
   public void handlePostBind(PosterHolder object, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, object, position);
      }

      super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * The parent's unbind runs before the listener, so the listener sees the holder already
    * processed by the parent.
    */
   @Override
   public void unbind(PosterHolder object) {
      super.unbind(object);
      OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

   }

   /**
    * Runs before the view is bound. Validation fails if a setter changed the model after addTo
    * recorded its hash.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder holder, PosterHolder object, int position) {
      super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Passes visibility data unchanged to the parent implementation.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PosterHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   /**
    * Passes the new visibility state unchanged to the parent.
    */
   @Override
   public void onVisibilityStateChanged(int newState, PosterHolder object) {
      super.onVisibilityStateChanged(newState, object);
   }

   /**
    * Returns this type for chaining, and the id value itself is kept by Epoxy.
    */
   @Override
   public ContentGroupSquarePosterModel id(long id) {
      super.id(id);
      return this;
   }

   /**
    * The adapter inflates this layout for square posters, and the holder from createNewHolder is
    * attached to it.
    */
   @Override
   protected int getDefaultLayout() {
      return R.layout.model_content_group_square_poster;
   }

   /**
    * Adds the model, then registers it so later binds can check that its hash has not changed.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * The parent view is not used, and a new holder is created on each call.
    */
   @Override
   protected PosterHolder createNewHolder(ViewParent parent) {
      return new PosterHolder();
   }

   /**
    * Prints this model's fields, including cropCenter, followed by the parent's own text.
    */
   @Override
   public String toString() {
      return "ContentGroupSquarePosterModel_{posterType=" + this.posterType + ", contentType=" + this.contentType + ", provider=" + this.getProvider() + ", purchaseState=" + this.getPurchaseState() + ", paymentLabelUiResponseData=" + this.paymentLabel + ", title=" + this.getTitle() + ", imageUrl=" + this.getImageUrl() + ", source=" + this.getSource() + ", cropCenter=" + this.getCropCenter() + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   /**
    * Tests identity, type and inherited equality before comparing fields one at a time, and
    * returns false at the first difference. A null field matches only a null field.
    */
   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof ContentGroupSquarePosterModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ContentGroupSquarePosterModel that = (ContentGroupSquarePosterModel)o;
         // Listener presence only, consistent with the 1 or 0 terms in hashCode.
         if((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else {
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

            // A match breaks out of the labeled block and skips the return false at its end.
            // Reaching that return means the providers differ.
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

            if(this.getSource() != null) {
               if(!this.getSource().equals(that.getSource())) {
                  return false;
               }
            } else if(that.getSource() != null) {
               return false;
            }

            // cropCenter compares as a boolean and the click target by null-ness only. uuid,
            // position and tracker follow.
            if(this.getCropCenter() != that.getCropCenter()) {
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
    * same order, and overflow wraps. This value is what the bind-time check compares against the
    * one recorded in addTo.
    */
   @Override
   public int hashCode() {
      int _result = super.hashCode();
      int _result2 = 31 * _result + (this.boundListener != null?1:0);
      _result2 = 31 * _result2 + (this.unboundListener != null?1:0);
      // Each constant zero still multiplies the total by 31. Dropping either line would change all
      // hashes.
      _result2 = 31 * _result2 + 0;
      _result2 = 31 * _result2 + 0;
      _result2 = 31 * _result2 + (this.posterType != null?this.posterType.hashCode():0);
      _result2 = 31 * _result2 + (this.contentType != null?this.contentType.hashCode():0);
      _result2 = 31 * _result2 + (this.getProvider() != null?this.getProvider().hashCode():0);
      _result2 = 31 * _result2 + (this.getPurchaseState() != null?this.getPurchaseState().hashCode():0);
      _result2 = 31 * _result2 + (this.paymentLabel != null?this.paymentLabel.hashCode():0);
      _result2 = 31 * _result2 + (this.getTitle() != null?this.getTitle().hashCode():0);
      _result2 = 31 * _result2 + (this.getImageUrl() != null?this.getImageUrl().hashCode():0);
      _result2 = 31 * _result2 + (this.getSource() != null?this.getSource().hashCode():0);
      _result2 = 31 * _result2 + (this.getCropCenter()?1:0);
      _result2 = 31 * _result2 + (this.getOnClickLiveData() != null?1:0);
      _result2 = 31 * _result2 + (this.getUuid() != null?this.getUuid().hashCode():0);
      _result2 = 31 * _result2 + this.getPosition();
      _result2 = 31 * _result2 + (this.getTracker() != null?this.getTracker().hashCode():0);
      return _result2;
   }
}
