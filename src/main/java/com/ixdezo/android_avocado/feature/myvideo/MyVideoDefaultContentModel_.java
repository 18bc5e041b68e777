/*
 * Epoxy model for a placeholder content item inflated from item_content_placeholder, adding fluent
 * setters and optional lifecycle listeners to MyVideoDefaultContentModel. Each setter calls
 * onMutation before writing, which lets Epoxy flag changes made after the model was added to a
 * controller. handlePreBind and handlePostBind repeat that check around binding. equals and
 * hashCode cover text, the image URL and whether each listener is present; Epoxy relies on them
 * when diffing models.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.kyivstar.tv.mobile.R;

import kotlin.jvm.functions.Function1;

public class MyVideoDefaultContentModel_ extends MyVideoDefaultContentModel implements GeneratedModel<MyVideoDefaultContentModel.ViewHolder>,
    MyVideoDefaultContentModelBuilder {
   /**
    * Each listener is optional; while one is null, its callback below runs only the base
    * behaviour.
    */
   private OnModelBoundListener boundListener;
   private OnModelUnboundListener unboundListener;
   private OnModelVisibilityStateChangedListener visibilityStateChangedListener;
   private OnModelVisibilityChangedListener visibilityChangedListener;

   @Override
   public MyVideoDefaultContentModel_ id(CharSequence titleText) {
      super.id(titleText);
      return this;
   }

   @Override
   public MyVideoDefaultContentModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public void handlePostBind(MyVideoDefaultContentModel.ViewHolder holder, int position) {
      OnModelBoundListener listener = this.boundListener;
      if (listener != null) {
         // The listener runs before the state check, so a listener that changes the model is
         // caught by the validation right after it.
         listener.onModelBound(this, holder, position);
      }
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, MyVideoDefaultContentModel.ViewHolder object, int position) {
      // Catches setter calls made after addTo and before binding, compared against the state
      // captured when the model was added.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   protected int getDefaultLayout() {
      return R.layout.item_content_placeholder;
   }

   @Override
   public MyVideoDefaultContentModel_ text(String text) {
      this.onMutation();
      // onMutation must come before the write, so a forbidden change is reported before the
      // model's state is altered.
      this.text = text;
      return this;
   }

   @Override
   public MyVideoDefaultContentModel_ imageUrl(String subtitle) {
      this.onMutation();
      // Writes through setImageUrl rather than a field, and equals, hashCode and toString read it
      // back through getImageUrl.
      super.setImageUrl(subtitle);
      return this;
   }

   @Override
   public MyVideoDefaultContentModel_ imageLoadListener(Function1 imageLoadListener) {
      this.onMutation();
      this.imageLoadListener = imageLoadListener;
      return this;
   }

   @Override
   protected MyVideoDefaultContentModel.ViewHolder createNewHolder(ViewParent parent) {
      return new MyVideoDefaultContentModel.ViewHolder();
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof MyVideoDefaultContentModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         MyVideoDefaultContentModel_ that = (MyVideoDefaultContentModel_)o;
         // Listeners are compared by presence only, so two models holding different non-null
         // listeners still count as equal.
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
             == null)) {
            return false;
         } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            {
            return false;
         } else if ((this.imageLoadListener == null) != (that.imageLoadListener == null)) {
            return false;
         } else if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
            return false;
         } else {
            return this.getImageUrl() != null ? this.getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() == null;
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes in the same flags and values that equals checks, which keeps equal models hashing
      // alike.
      int result = super.hashCode();
      // Example: with no listeners, null text and null image URL every step adds 0, so the result
      // is super.hashCode() multiplied by 31 seven times, with int overflow wrapping.
      result = 31 * result + (this.boundListener != null ? 1 : 0);
      result = 31 * result + (this.unboundListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
      result = 31 * result + (this.imageLoadListener != null ? 1 : 0);
      result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
      return 31 * result + (this.getImageUrl() != null ? this.getImageUrl().hashCode() : 0);
   }

   @Override
   public String toString() {
      return "MyVideoDefaultContentModel_{text=" + this.text + ", imageRes=" + this.getImageUrl()
          + "}" + super.toString();
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Runs Epoxy's debug validation after adding, which records the state that later
      // validateStateHasNotChangedSinceAdded calls compare against.
      this.addWithDebugValidation(controller);
   }

   @Override
   public void onVisibilityChanged(
       float percentVisibleHeight,
       float percentVisibleWidth,
       int visibleHeight,
       int visibleWidth,
       MyVideoDefaultContentModel.ViewHolder object)
   {
      OnModelVisibilityChangedListener listener = this.visibilityChangedListener;
      if (listener != null) {
         // The external listener hears about the change before the base model's own handler runs.
         listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, MyVideoDefaultContentModel.ViewHolder object) {
      OnModelVisibilityStateChangedListener listener = this.visibilityStateChangedListener;
      if (listener != null) {
         listener.onVisibilityStateChanged(this, object, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, object);
   }

   @Override
   public void unbind(MyVideoDefaultContentModel.ViewHolder object) {
      // The base unbind runs first and then the listener, the reverse of binding, where the
      // listener fires after the bind.
      super.unbind(object);
      OnModelUnboundListener listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }
   }
}
