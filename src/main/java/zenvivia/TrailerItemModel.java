/*
 * Describes one trailer entry in an Epoxy list, bound through a TrailerHolder on top of
 * TrailerProgressModel. Chained setters write an image URL, a selection flag, a content id, a data
 * type, a title, progress text and a ResultCallback, each after onMutation so that a change to a
 * model already added to a controller can be flagged. addTo records the hashCode, and the pre-bind
 * and post-bind hooks compare against it. That is why hashCode covers every field equals compares.
 * Listeners and the click reference count only by whether they are null.
 */
package zenvivia;

import android.view.ViewParent;

import callbacks.ResultCallback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo;

import java.lang.ref.WeakReference;

public class TrailerItemModel extends TrailerProgressModel implements GeneratedModel<TrailerProgressModel.TrailerHolder> {
   /**
    * Run in handlePostBind before the state check. It is compared only by null-ness.
    */
   private OnModelBoundListener<TrailerItemModel, TrailerHolder> bindListener;
   /**
    * Notified from unbind after super.unbind. It is compared only by null-ness.
    */
   private OnModelUnboundListener<TrailerItemModel, TrailerHolder> visibilityListener;

   public TrailerItemModel() {
   }

   @Override
   protected TrailerHolder createNewHolder(ViewParent parent) {
      return new TrailerHolder();
   }

   @Override
   public void unbind(TrailerHolder object) {
      super.unbind(object);
      if(this.visibilityListener != null) {
         this.visibilityListener.onModelUnbound(this, object);
      }

   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, TrailerHolder object, int position) {
      // Fails if hashCode changed after addTo recorded it, meaning a setter ran after the model
      // was handed over.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected int getDefaultLayout() {
      // Fixed layout resource, returned when no other layout has been set on the model.
      return 2131558702;
   }

   @Override
   public TrailerItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public TrailerItemModel id(CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * Stores the string through setImageUrl. equals and hashCode read it back with getImageUrl.
    */
   public TrailerItemModel setSourceTag(String imageUrl) {
      this.onMutation();
      super.setImageUrl(imageUrl);
      return this;
   }

   /**
    * Compared directly and hashed as 1 or 0, so toggling selection on an added model changes its
    * hash and can be flagged by onMutation.
    */
   public TrailerItemModel selected(boolean selected) {
      this.onMutation();
      super.setSelected(selected);
      return this;
   }

   public TrailerItemModel setClickListenerRef(WeakReference reference) {
      this.onMutation();
      super.setClickLiveData(reference);
      return this;
   }

   /**
    * Stores the string through setContentId. toString prints it under the label uuid.
    */
   public TrailerItemModel setDescription(String contentId) {
      this.onMutation();
      super.setContentId(contentId);
      return this;
   }

   public TrailerItemModel setDataType(AssetAuxInfo.DataType dataType) {
      this.onMutation();
      this.dataType = dataType;
      return this;
   }

   public TrailerItemModel setTitle(String title) {
      this.onMutation();
      this.title = title;
      return this;
   }

   /**
    * Progress is held as a String and compared with String.equals, so "5" and "05" count as
    * different.
    */
   public TrailerItemModel setProgress(String progress) {
      this.onMutation();
      this.progress = progress;
      return this;
   }

   /**
    * The callback is compared and hashed with its own equals and hashCode. Two models differ
    * unless their callbacks report themselves equal.
    */
   public TrailerItemModel setAuxiliaryData(ResultCallback auxiliaryData) {
      this.onMutation();
      this.auxiliaryData = auxiliaryData;
      return this;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Records the controller and the current hashCode once the model is added, the baseline for
      // both bind checks.
      this.addWithDebugValidation(controller);
   }

   @Override
   public void handlePostBind(TrailerHolder object, int position) {
      if(this.bindListener != null) {
         // The listener runs before the check, so any change it makes to the model is caught.
         this.bindListener.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TrailerHolder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void onVisibilityStateChanged(int position, TrailerHolder object) {
      super.onVisibilityStateChanged(position, object);
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof TrailerItemModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         TrailerItemModel that = (TrailerItemModel)o;
         if((this.bindListener == null) != (that.bindListener == null)) {
            return false;
         } else if((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            // Content id, data type, title, progress text and image URL are compared null-safely
            // in turn. Plain if chains and labelled blocks both pass only when the values are both
            // null or equal, and otherwise return false.
            if(this.getContentId() != null) {
               if(!this.getContentId().equals(that.getContentId())) {
                  return false;
               }
            } else if(that.getContentId() != null) {
               return false;
            }

            dataTypeChecked: {
               if(this.dataType != null) {
                  if(this.dataType.equals(that.dataType)) {
                     break dataTypeChecked;
                  }
               } else if(that.dataType == null) {
                  break dataTypeChecked;
               }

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

            if(this.progress != null) {
               if(!this.progress.equals(that.progress)) {
                  return false;
               }
            } else if(that.progress != null) {
               return false;
            }

            if(this.getImageUrl() != null) {
               if(!this.getImageUrl().equals(that.getImageUrl())) {
                  return false;
               }
            } else if(that.getImageUrl() != null) {
               return false;
            }

            // Selection is compared directly, ahead of the callback and the click-reference
            // presence check.
            if(this.isSelected() != that.isSelected()) {
               return false;
            } else {
               if(this.auxiliaryData != null) {
                  if(!this.auxiliaryData.equals(that.auxiliaryData)) {
                     return false;
                  }
               } else if(that.auxiliaryData != null) {
                  return false;
               }

               return (this.getClickLiveData() == null) == (that.getClickLiveData() == null);
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the base hash, listener presence and each field equals checks, in the same order,
      // multiplying by 31 each time. Null contributes 0, and booleans and presence checks
      // contribute 1 or 0.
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
      if(this.dataType != null) {
         result2 = this.dataType.hashCode();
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
      if(this.progress != null) {
         result2 = this.progress.hashCode();
      } else {
         result2 = 0;
      }

      // The running value is multiplied by 31 here, before the image URL hash is chosen, so that
      // field still enters the fold in its usual place.
      result = (result1 + result2) * 31;
      if(this.getImageUrl() != null) {
         result1 = this.getImageUrl().hashCode();
      } else {
         result1 = 0;
      }

      // Worked example: with every earlier value 0, the item selected and a null callback, this
      // gives 31 × (31 × 0 + 1) = 31, then 31 × 31 = 961. The return adds 1 more if a click
      // reference is set.
      result1 = 31 * (31 * (31 * (result + result1) + (this.isSelected()?1:0)) + (this.auxiliaryData != null?this.auxiliaryData.hashCode():0));
      int result3 = this.getClickLiveData() != null?1:0;

      return result1 + result3;
   }

   @Override
   public String toString() {
      // Labels follow field names, with the content id printed as uuid. The base class text is
      // appended after the brace.
      return "TrailerItemModel_{uuid=" + this.getContentId() + ", dataType=" + this.dataType + ", title=" + this.title + ", progress=" + this.progress + ", imageUrl=" + this.getImageUrl() + ", isSelected=" + this.isSelected() + ", onClickEventLiveData=" + this.getClickLiveData() + "}" + super.toString();
   }
}
