/*
 * Describes one poster row for an Epoxy list. Chained setters store the asset id, title, subtitle,
 * image url, provider text, position, content type, click target and source in AssetPosterModel,
 * and equals, hashCode and toString read the same values back through its getters. Epoxy drives
 * the rest through the callbacks at the bottom. handlePreBind checks that the model has not
 * changed since it was added. handlePostBind runs the bound listener and then makes the same
 * check. unbind clears the holder and then runs the unbound listener. Both visibility callbacks
 * pass straight to the superclass.
 */
package app.content.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.ixdezo.android.domain.model.content.preview.IxveTix;

import analytics.Source;

import java.lang.ref.WeakReference;
import com.ixdezo.android_avocado.R;

public class ContentAreaFakePosterModel extends AssetPosterModel implements GeneratedModel<AssetPosterModel.Holder> {
   /**
    * Optional callbacks that run after binding and after unbinding; equals and hashCode count only
    * whether each one is set, not which listener it is.
    */
   private OnModelBoundListener boundListener;
   private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

   /**
    * Every setter calls onMutation before writing and returns this for chaining.
    */
   public ContentAreaFakePosterModel setUuid(String uuid) {
      // Setter names differ from the superclass names: uuid goes to the asset id, provider to the
      // extra text, onClickLiveData to the click target and onClickAction's Source to the asset.
      // toString labels its values with the setter names for this reason.
      this.onMutation();
      super.setAssetId(uuid);
      return this;
   }

   public ContentAreaFakePosterModel setSubtitle2(String subtitle) {
      this.onMutation();
      super.setSubtitle(subtitle);
      return this;
   }

   public ContentAreaFakePosterModel setProvider(String provider) {
      this.onMutation();
      super.setExtraText(provider);
      return this;
   }

   public ContentAreaFakePosterModel setImageUrl2(String imageUrl) {
      this.onMutation();
      super.setImageUrl(imageUrl);
      return this;
   }

   /**
    * The WeakReference becomes the click target. equals and hashCode only see whether it is null,
    * so replacing one non-null reference with another does not make two models differ.
    */
   public ContentAreaFakePosterModel setOnClickLiveData(WeakReference onClickLiveData) {
      this.onMutation();
      super.setClickTarget(onClickLiveData);
      return this;
   }

   public ContentAreaFakePosterModel setTitle2(String title) {
      this.onMutation();
      super.setTitle(title);
      return this;
   }

   public ContentAreaFakePosterModel setPosition2(int position) {
      this.onMutation();
      super.setPosition(position);
      return this;
   }

   public ContentAreaFakePosterModel setOnClickAction(Source source) {
      this.onMutation();
      super.setAsset(source);
      return this;
   }

   public ContentAreaFakePosterModel setContentType2(IxveTix.ContentType contentType) {
      this.onMutation();
      super.setContentType(contentType);
      return this;
   }

   /**
    * Reached from onVisibilityChanged below; it hands the four measurements and the holder
    * unchanged to the superclass handler.
    */
   public void applyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AssetPosterModel.Holder object) {
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   /**
    * Called from onVisibilityStateChanged below; it passes the int and the holder unchanged to the
    * superclass's onVisibilityStateChanged.
    */
   public void bindWithPosition(int position, AssetPosterModel.Holder object) {
      super.onVisibilityStateChanged(position, object);
   }

   /**
    * The bound listener runs before validateStateHasNotChangedSinceAdded is given the bind-time message and position, so its effects
    * come before that call.
    */
   public void bindHolder(AssetPosterModel.Holder holder, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         // The listener gets the holder right after binding. Anything it changes on the model is
         // caught by the check that follows.
         listener.onModelBound(this, holder, position);
      }

      // Epoxy compares the current hashCode with the one recorded in addWithDebugValidation, so a
      // field that changed during bind surfaces here with this message.
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void clearHolder(AssetPosterModel.Holder object) {
      // The superclass clears the holder first, so the unbound listener receives a holder that is
      // already cleared.
      super.clearHolder(object);
      com.airbnb.epoxy.OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

   }

   @Override
   public ContentAreaFakePosterModel id(long id) {
      super.id(id);
      return this;
   }

   /**
    * Uses the CharSequence overload of id; Epoxy turns the text into a long id, so equal strings
    * give equal ids.
    */
   public ContentAreaFakePosterModel setId(CharSequence id) {
      super.id(id);
      return this;
   }

   public void warnModelChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, AssetPosterModel.Holder object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected AssetPosterModel.Holder createNewHolder(ViewParent parent) {
      // The parent is not used; each call returns a new, empty Holder.
      return new AssetPosterModel.Holder();
   }

   @Override
   public boolean equals(Object o) {
      // Order of checks: superclass state, then whether each listener is set, then every field a
      // setter writes. Strings, content type and source use equals, and null matches only null.
      // Position compares by value, and the click target compares only by whether it is set.
      if (o == this) {
         return true;
      } else if (!(o instanceof ContentAreaFakePosterModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ContentAreaFakePosterModel that = (ContentAreaFakePosterModel)o;
         if (this.boundListener == null != (that.boundListener == null)) {
            return false;
         } else if (this.unboundListener == null != (that.unboundListener == null)) {
            return false;
         } else {
            if (this.getAssetId() != null) {
               if (!this.getAssetId().equals(that.getAssetId())) {
                  return false;
               }
            } else if (that.getAssetId() != null) {
               return false;
            }

            if (this.getPosition() != that.getPosition()) {
               return false;
            } else {
               if (this.getTitle() != null) {
                  if (!this.getTitle().equals(that.getTitle())) {
                     return false;
                  }
               } else if (that.getTitle() != null) {
                  return false;
               }

               if (this.getSubtitle() != null) {
                  if (!this.getSubtitle().equals(that.getSubtitle())) {
                     return false;
                  }
               } else if (that.getSubtitle() != null) {
                  return false;
               }

               if (this.getImageUrl() != null) {
                  if (!this.getImageUrl().equals(that.getImageUrl())) {
                     return false;
                  }
               } else if (that.getImageUrl() != null) {
                  return false;
               }

               if (this.getContentType() != null) {
                  if (!this.getContentType().equals(that.getContentType())) {
                     return false;
                  }
               } else if (that.getContentType() != null) {
                  return false;
               }

               if (this.getExtraText() != null) {
                  if (!this.getExtraText().equals(that.getExtraText())) {
                     return false;
                  }
               } else if (that.getExtraText() != null) {
                  return false;
               }

               // The two click targets must both be null or both be non-null. The result then
               // rests on the Source: two nulls are equal, but a null and a non-null are not.
               if (this.getClickTarget() == null == (that.getClickTarget() == null)) {
                  return this.getAsset() != null ? this.getAsset().equals(that.getAsset()) : that.getAsset() == null;
               } else {
                  return false;
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies the running value by 31 and adds the next field, in the same order
      // that equals checks them, so equal models hash equally. Null fields add 0, and listeners
      // and the click target add 1 or 0 for being set.
      int result = super.hashCode();
      int hash = result * 31;
      int fieldHash = this.boundListener != null ? 1 : 0;
      result = (hash + fieldHash) * 31;
      fieldHash = this.unboundListener != null ? 1 : 0;
      // unused listener slots hash as 0
      hash = ((result + fieldHash) * 31 + 0) * 31 + 0;
      int sourceHash = 0;
      if (this.getAssetId() != null) {
         fieldHash = this.getAssetId().hashCode();
      } else {
         fieldHash = 0;
      }

      hash = hash * 31 + fieldHash;
      hash = hash * 31 + this.getPosition();
      if (this.getTitle() != null) {
         fieldHash = this.getTitle().hashCode();
      } else {
         fieldHash = 0;
      }

      hash = hash * 31 + fieldHash;
      if (this.getSubtitle() != null) {
         fieldHash = this.getSubtitle().hashCode();
      } else {
         fieldHash = 0;
      }

      // The multiply for the next field is done here in advance. With running value h, subtitle
      // hash s and image url hash i, the value after the following add is (h*31 + s)*31 + i.
      hash = (hash * 31 + fieldHash) * 31;
      if (this.getImageUrl() != null) {
         fieldHash = this.getImageUrl().hashCode();
      } else {
         fieldHash = 0;
      }

      hash += fieldHash;
      if (this.getContentType() != null) {
         fieldHash = this.getContentType().hashCode();
      } else {
         fieldHash = 0;
      }

      hash = (hash * 31 + fieldHash) * 31;
      if (this.getExtraText() != null) {
         fieldHash = this.getExtraText().hashCode();
      } else {
         fieldHash = 0;
      }

      hash += fieldHash;
      // With a click target set and a null source, the last two steps give (h*31 + 1)*31 + 0 for
      // running value h.
      fieldHash = this.getClickTarget() != null ? 1 : 0;
      hash = hash * 31 + fieldHash;
      if (this.getAsset() != null) {
         sourceHash = this.getAsset().hashCode();
      }

      return hash * 31 + sourceHash;
   }

   @Override
   public String toString() {
      // Labels follow the setter names while the values come from the superclass getters; for
      // example, provider prints getExtraText.
      return "ContentAreaFakePosterModel_{uuid=" + this.getAssetId() + ", position=" + this.getPosition() + ", title=" + this.getTitle() + ", subtitle=" + this.getSubtitle() + ", imageUrl=" + this.getImageUrl() + ", contentType=" + this.getContentType() + ", provider=" + this.getExtraText() + ", onClickLiveData=" + this.getClickTarget() + ", source=" + this.getAsset() + "}" + super.toString();
   }

   @Override
   protected int getDefaultLayout() {
      // The layout Epoxy inflates for this row when no other layout is given.
      return R.layout.model_content_area_fake_poster;
   }

   @Override
   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, AssetPosterModel.Holder object, int position) {
      // Epoxy calls this before binding, so the check here uses the message about changes made
      // between adding and binding.
      this.warnModelChangedBeforeBind(epoxyHolder, (AssetPosterModel.Holder)object, position);
   }

   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
      super.addTo(epoxyController);
      // super.addTo runs before addWithDebugValidation, and both get the same controller.
      this.addWithDebugValidation(epoxyController);
   }

   /**
    * This callback and the three after it each forward their arguments unchanged to a named method
    * above, so behavior added to those methods applies to every such call.
    */
   @Override
   public void onVisibilityStateChanged(int position, AssetPosterModel.Holder object) {
      this.bindWithPosition(position, (AssetPosterModel.Holder)object);
   }

   @Override
   public void handlePostBind(AssetPosterModel.Holder object, int position) {
      this.bindHolder((AssetPosterModel.Holder)object, position);
   }

   @Override
   public void unbind(AssetPosterModel.Holder object) {
      this.clearHolder((AssetPosterModel.Holder)object);
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AssetPosterModel.Holder object) {
      this.applyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (AssetPosterModel.Holder)object);
   }
}
