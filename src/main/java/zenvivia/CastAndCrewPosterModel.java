/*
 * Describes one cast or crew card in an Epoxy list, bound through a CardHolder on top of
 * CrewCardModel. Chained setters write a content id, a title, a CrewType subtitle, an image URL
 * and a weak click reference, each after onMutation so that a change to an already added model can
 * be flagged. addTo records the hashCode, and the pre-bind and post-bind hooks compare against it.
 * For that reason equals and hashCode cover the same fields, with the listeners and the click
 * reference counted only by whether they are null.
 */
package zenvivia;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.base.epoxy.CardHolder;

import java.lang.ref.WeakReference;

import tv.oneplusone.core.model.crew.CrewType;

public class CastAndCrewPosterModel extends CrewCardModel implements GeneratedModel<CardHolder> {
   /**
    * Run in handlePostBind before the state check. It is compared only by null-ness.
    */
   private OnModelBoundListener<CastAndCrewPosterModel, CardHolder> bindListener;
   /**
    * Notified from unbind after super.unbind. It is compared only by null-ness.
    */
   private OnModelUnboundListener<CastAndCrewPosterModel, CardHolder> visibilityListener;

   public CastAndCrewPosterModel() {
   }

   @Override
   protected CardHolder createNewHolder(ViewParent parent) {
      return new CardHolder();
   }

   @Override
   public void unbind(CardHolder object) {
      super.unbind(object);
      if(this.visibilityListener != null) {
         this.visibilityListener.onModelUnbound(this, object);
      }

   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, CardHolder object, int position) {
      // Rejects the bind if hashCode no longer matches the value recorded when the model was
      // added.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected int getDefaultLayout() {
      // Fixed layout resource, returned when no other layout has been set on the model.
      return 2131558631;
   }

   @Override
   public CastAndCrewPosterModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public CastAndCrewPosterModel id(CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * Stores the string through setContentId. equals, hashCode and toString read it back with
    * getContentId, and toString prints it under the label uuid.
    */
   public CastAndCrewPosterModel setTrackingId(String contentId) {
      this.onMutation();
      super.setContentId(contentId);
      return this;
   }

   /**
    * title, subtitle and imageUrl are assigned straight to inherited fields, but still after
    * onMutation so that late changes are flagged.
    */
   public CastAndCrewPosterModel setTitle(String title) {
      this.onMutation();
      this.title = title;
      return this;
   }

   public CastAndCrewPosterModel setSubtitle(CrewType subtitle) {
      this.onMutation();
      this.subtitle = subtitle;
      return this;
   }

   public CastAndCrewPosterModel setImageUrl(String imageUrl) {
      this.onMutation();
      this.imageUrl = imageUrl;
      return this;
   }

   /**
    * Only whether this reference is null affects equals and hashCode.
    */
   public CastAndCrewPosterModel setClickListenerRef(WeakReference reference) {
      this.onMutation();
      super.setClickLiveData(reference);
      return this;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Records the controller and the current hashCode once the model is added. Both bind checks
      // compare against this baseline.
      this.addWithDebugValidation(controller);
   }

   @Override
   public void handlePostBind(CardHolder object, int position) {
      if(this.bindListener != null) {
         // The listener runs first and the check second, so any change made inside the listener is
         // caught.
         this.bindListener.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CardHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void onVisibilityStateChanged(int position, CardHolder object) {
      super.onVisibilityStateChanged(position, object);
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof CastAndCrewPosterModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         CastAndCrewPosterModel that = (CastAndCrewPosterModel)o;
         if((this.bindListener == null) != (that.bindListener == null)) {
            return false;
         } else if((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            // Content id, title, subtitle and image URL are each compared null-safely: both null
            // or equal passes, anything else returns false.
            if(this.getContentId() != null) {
               if(!this.getContentId().equals(that.getContentId())) {
                  return false;
               }
            } else if(that.getContentId() != null) {
               return false;
            }

            titleChecked: {
               if(this.title != null) {
                  if(this.title.equals(that.title)) {
                     break titleChecked;
                  }
               } else if(that.title == null) {
                  break titleChecked;
               }

               return false;
            }

            if(this.subtitle != null) {
               if(!this.subtitle.equals(that.subtitle)) {
                  return false;
               }
            } else if(that.subtitle != null) {
               return false;
            }

            if(this.imageUrl != null) {
               if(!this.imageUrl.equals(that.imageUrl)) {
                  return false;
               }
            } else if(that.imageUrl != null) {
               return false;
            }

            // The placeholder resource id is read from the base class and compared as an int. No
            // setter for it appears in this class.
            if(this.getPlaceholderResId() != that.getPlaceholderResId()) {
               return false;
            } else {
               // Last step: the presence of the click reference must match on both sides.
               return (this.getClickLiveData() == null) == (that.getClickLiveData() == null);
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Mirrors equals field for field. It starts from the base hash, then adds listener presence,
      // content id, title, subtitle, image URL, placeholder id and click-reference presence,
      // multiplying by 31 at each step and using 0 for null.
      int result = super.hashCode();
      result = 31 * result + (this.bindListener != null?1:0);
      result = 31 * result + (this.visibilityListener != null?1:0);
      // 29791 = 31^3
      int result1 = 29791 * result;
      int result2;
      if(this.getContentId() != null) {
         result2 = this.getContentId().hashCode();
      } else {
         result2 = 0;
      }

      result = result1 + result2;
      result1 = 31 * result;
      if(this.title != null) {
         result2 = this.title.hashCode();
      } else {
         result2 = 0;
      }

      result = result1 + result2;
      result1 = 31 * result;
      if(this.subtitle != null) {
         result2 = this.subtitle.hashCode();
      } else {
         result2 = 0;
      }

      result = result1 + result2;
      result1 = 31 * result;
      if(this.imageUrl != null) {
         result2 = this.imageUrl.hashCode();
      } else {
         result2 = 0;
      }

      // Worked example: if every earlier value is 0, the placeholder id is 5 and a click reference
      // is set, this line gives 31 × 5 = 155 and the method returns 156.
      result = 31 * (31 * (result1 + result2) + this.getPlaceholderResId());
      result1 = this.getClickLiveData() != null?1:0;

      return result + result1;
   }

   @Override
   public String toString() {
      // The content id prints under the label uuid and the placeholder id under placeholderColor.
      // The base class text follows.
      return "CastAndCrewPosterModel_{uuid=" + this.getContentId() + ", title=" + this.title + ", subtitle=" + this.subtitle + ", imageUrl=" + this.imageUrl + ", placeholderColor=" + this.getPlaceholderResId() + ", onClickLiveData=" + this.getClickLiveData() + "}" + super.toString();
   }
}
