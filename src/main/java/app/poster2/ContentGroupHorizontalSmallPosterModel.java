/*
 * Builds an Epoxy list item for a horizontal small poster with a progress value, on top of
 * ProgressPosterModel, which holds most of the data and does the binding. Callers chain the fluent
 * setters, then hand the model to an EpoxyController through addTo. Each data setter calls
 * onMutation before writing, so Epoxy can flag a change made after the model was added. At bind
 * time handlePreBind and handlePostBind check that the model's hashCode still matches the value
 * recorded at add time, so equals and hashCode must cover every field the setters write.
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

public class ContentGroupHorizontalSmallPosterModel extends ProgressPosterModel implements GeneratedModel<ProgressPosterModel.ProgressPosterHolder> {
   /**
    * Run after each bind when non-null. Equality and hashing look only at whether it is null, not
    * at which listener it is.
    */
   private OnModelBoundListener boundListener;
   /**
    * Run after the parent's unbind when non-null. Like boundListener, only its null-ness counts
    * toward equals and hashCode.
    */
   private OnModelUnboundListener unboundListener;

   /**
    * Writes the inherited field directly instead of going through a parent setter. onMutation
    * still runs first, so a late change is caught the same way as in the other setters.
    */
   public ContentGroupHorizontalSmallPosterModel setPosterType(ContentGroup.PosterType posterType) {
      onMutation();
      this.posterType = posterType;
      return this;
   }

   public ContentGroupHorizontalSmallPosterModel setContentType(IxveTix.ContentType contentType) {
      onMutation();
      this.contentType = contentType;
      return this;
   }

   /**
    * Storage is left to the parent setter. The value takes part in equals and hashCode, so a new
    * provider makes the diff treat the item as changed.
    */
   public ContentGroupHorizontalSmallPosterModel provider(String provider) {
      onMutation();
      super.setProvider(provider);
      return this;
   }

   public ContentGroupHorizontalSmallPosterModel purchaseState(IxveTix.PurchaseState purchaseState) {
      onMutation();
      super.setPurchaseState(purchaseState);
      return this;
   }

   /**
    * A null label is allowed and compares equal only to another null label.
    */
   public ContentGroupHorizontalSmallPosterModel setPaymentLabel(PaymentLabelUiResponseData paymentLabel) {
      onMutation();
      this.paymentLabel = paymentLabel;
      return this;
   }

   /**
    * Unlike the data setters, this does not call onMutation. It forwards to Epoxy's id handling
    * and returns this type, so the chain keeps access to the subclass setters.
    */
   public ContentGroupHorizontalSmallPosterModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   public ContentGroupHorizontalSmallPosterModel imageUrl(String imageUrl) {
      onMutation();
      super.setImageUrl(imageUrl);
      return this;
   }

   /**
    * Takes a raw WeakReference. Only its null-ness affects equals and hashCode, so swapping one
    * non-null reference for another does not make the model differ.
    */
   public ContentGroupHorizontalSmallPosterModel setWeakTarget(WeakReference onClickLiveData) {
      onMutation();
      super.setOnClickLiveData(onClickLiveData);
      return this;
   }

   /**
    * Stored as data and compared in equals, so the same poster moved to a new position counts as a
    * changed model.
    */
   public ContentGroupHorizontalSmallPosterModel position(int position) {
      onMutation();
      super.setPosition(position);
      return this;
   }

   /**
    * Compared by value and added to the hash unmasked. Four more terms follow it, so going from 5
    * to 6 moves the final hash by 31^4 = 923521.
    */
   public ContentGroupHorizontalSmallPosterModel progress(int progress) {
      onMutation();
      super.setProgress(progress);
      return this;
   }

   public ContentGroupHorizontalSmallPosterModel source(Source source) {
      onMutation();
      super.setSource(source);
      return this;
   }

   public ContentGroupHorizontalSmallPosterModel title(String title) {
      onMutation();
      super.setTitle(title);
      return this;
   }

   /**
    * Compared with equals, so two models holding different tracker instances differ unless the
    * tracker type defines its own equality.
    */
   public ContentGroupHorizontalSmallPosterModel tracker(SelectionTracker tracker) {
      onMutation();
      super.setTracker(tracker);
      return this;
   }

   public ContentGroupHorizontalSmallPosterModel uuid(String uuid) {
      onMutation();
      super.setUuid(uuid);
      return this;
   }

   /**
    * Like id, this skips onMutation and only narrows the return type.
    */
   public ContentGroupHorizontalSmallPosterModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   /**
    * Notifies the listener before re-checking the hash. A listener that changes the model during
    * bind therefore fails the same validation, with a message that names the bind call.
    */
   @Override
   public void handlePostBind(ProgressPosterHolder object, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, object, position);
      }

      super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * The parent's unbind runs first, so the listener sees the holder after the parent's own
    * cleanup.
    */
   @Override
   public void unbind(ProgressPosterHolder object) {
      super.unbind(object);
      OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

   }

   /**
    * Runs before binding. Validation fails if the hash no longer matches the value recorded by
    * addTo, for example when a setter was called after the controller built its list.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder holder, ProgressPosterHolder object, int position) {
      super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Forwards unchanged to the parent implementation with the typed holder.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProgressPosterHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   /**
    * Forwards unchanged, like onVisibilityChanged.
    */
   @Override
   public void onVisibilityStateChanged(int newState, ProgressPosterHolder object) {
      super.onVisibilityStateChanged(newState, object);
   }

   /**
    * Overrides only to return this type for chaining. The id itself is stored by Epoxy.
    */
   @Override
   public ContentGroupHorizontalSmallPosterModel id(long id) {
      super.id(id);
      return this;
   }

   /**
    * The adapter inflates this layout resource for the model, and the holder from createNewHolder
    * is attached to the inflated view.
    */
   @Override
   protected int getDefaultLayout() {
      return R.layout.model_content_group_horizontal_small_poster;
   }

   /**
    * Adds the model first, then registers it for the debug checks that handlePreBind and
    * handlePostBind run later.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * The parent argument is ignored, and every call returns a fresh holder.
    */
   @Override
   protected ProgressPosterHolder createNewHolder(ViewParent parent) {
      return new ProgressPosterHolder();
   }

   /**
    * Lists this model's fields, then appends the parent's text. The field order differs from
    * equals, which does not matter here.
    */
   @Override
   public String toString() {
      return "ContentGroupHorizontalSmallPosterModel_{posterType=" + this.posterType + ", contentType=" + this.contentType + ", provider=" + this.getProvider() + ", purchaseState=" + this.getPurchaseState() + ", paymentLabelUiResponseData=" + this.paymentLabel + ", title=" + this.getTitle() + ", imageUrl=" + this.getImageUrl() + ", source=" + this.getSource() + ", progress=" + this.getProgress() + ", onClickLiveData=" + this.getOnClickLiveData() + ", uuid=" + this.getUuid() + ", position=" + this.getPosition() + ", tracker=" + this.getTracker() + "}" + super.toString();
   }

   /**
    * Checks identity and type first, then inherited equality, then each field in turn, returning
    * false at the first mismatch. Nullable fields compare equal when both are null.
    */
   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(!(o instanceof ContentGroupHorizontalSmallPosterModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         ContentGroupHorizontalSmallPosterModel that = (ContentGroupHorizontalSmallPosterModel)o;
         // Listeners count only by presence, matching the 1 or 0 terms in hashCode.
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

            // Labeled block: a match breaks out past the return false at its end, so falling
            // through means the providers differ. imageUrl and uuid use the same pattern.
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

            // Progress and position compare as ints. The click target compares only by null-ness,
            // as in hashCode.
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
    * Folds super.hashCode and each field from equals into the result with the multiplier 31, in
    * the same order, and int overflow wraps silently. The bind-time validation compares this
    * value, so a field left out here could change without being noticed.
    */
   @Override
   public int hashCode() {
      int _result = super.hashCode();
      int _result2 = 31 * _result + (this.boundListener != null?1:0);
      _result2 = 31 * _result2 + (this.unboundListener != null?1:0);
      // These two constant zero terms still multiply the running value by 31 each. Removing them
      // would change every hash this method produces.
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
      _result2 = 31 * _result2 + this.getProgress();
      _result2 = 31 * _result2 + (this.getOnClickLiveData() != null?1:0);
      _result2 = 31 * _result2 + (this.getUuid() != null?this.getUuid().hashCode():0);
      _result2 = 31 * _result2 + this.getPosition();
      _result2 = 31 * _result2 + (this.getTracker() != null?this.getTracker().hashCode():0);
      return _result2;
   }
}
