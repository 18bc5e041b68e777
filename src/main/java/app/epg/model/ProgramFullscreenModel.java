package app.epg.model;

import android.view.ViewParent;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.H_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x_2;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgPreviewController;

import app.resources2.ResourceProvider;

/**
 * Equality and hashing use the start time by value. Listeners, controller and resourcesProvider
 * count only by whether they are set.
 */
public class ProgramFullscreenModel extends EpgPreviewModel implements x_2, ProgramFullscreenModelBuilder {
   private F_2 bindListener;
   private H_2 unbindListener;

   @Override
   public void G1(float visibilityPercentHeight, float visibilityPercentWidth, int visibilityPixelsHeight, int visibilityPixelsWidth, Object object) {
      this.onVisibilityChanged(visibilityPercentHeight, visibilityPercentWidth, visibilityPixelsHeight, visibilityPixelsWidth, (EpgPreviewHolder)object);
   }

   @Override
   public void H1(int previousState, Object object) {
      this.onVisibilityStateChanged(previousState, (EpgPreviewHolder)object);
   }

   @Override
   public void L(Object object, int i) {
      this.bindModel((EpgPreviewHolder)object, i);
   }

   @Override
   public void M1(Object object) {
      this.onModelUnbound((EpgPreviewHolder)object);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ProgramFullscreenModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         ProgramFullscreenModel that = (ProgramFullscreenModel)o;
         if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
         } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
            return false;
         } else if ((this.controller == null) != (that.controller == null)) {
            return false;
         } else if (this.getStartTime() != that.getStartTime()) {
            return false;
         } else {
            return (this.resourcesProvider == null) != (that.resourcesProvider == null) ? false : true;
         }
      }
   }

   @Override
   public ProgramFullscreenModel controller2(EpgPreviewController controller2) {
      // D1 runs before the field is written, as in date, position and resourcesProvider; title and
      // x1 skip it.
      this.D1();
      this.controller = controller2;
      return this;
   }

   @Override
   public void g1(t epoxyHolder, Object model, int position) {
      this.onModelNotBound(epoxyHolder, (EpgPreviewHolder)model, position);
   }

   @Override
   protected EpgPreviewHolder R1(ViewParent parent) {
      // The parent is unused; every call returns a new holder.
      return new EpgPreviewHolder();
   }

   @Override
   public ProgramFullscreenModel position(int position) {
      this.D1();
      super.setScrollPosition(position);
      return this;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.bindListener != null ? 1 : 0);
      result = 31 * result + (this.unbindListener != null ? 1 : 0);
      // 29791 is 31 * 31 * 31, a larger multiplier than the 31 used in the other steps.
      result = 29791 * result + (this.controller != null ? 1 : 0);
      // Folds the 64-bit start time into an int by XOR of its halves. For example, 0x100000001
      // gives 0x100000000, which casts to 0.
      result = 31 * result + (int)(this.getStartTime() ^ this.getStartTime() >>> 32);
      return 31 * result + (this.resourcesProvider != null ? 1 : 0);
   }

   @Override
   public ProgramFullscreenModel date(long date) {
      this.D1();
      super.setStartTime(date);
      return this;
   }

   public void bindModel(EpgPreviewHolder object, int position) {
      F_2 listener = this.bindListener;
      if (listener != null) {
         listener.a(this, object, position);
      }

      // N1 runs on every bind, after the listener when one is set, with the same position.
      this.N1("The model was changed during the bind call.", position);
   }

   @Override
   public void k1(l_2 controller) {
      // super.k1 runs before l1, and both receive the same controller.
      super.k1(controller);
      this.l1(controller);
   }

   public void onModelNotBound(t epoxyHolder, EpgPreviewHolder model, int position) {
      this.N1("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public ProgramFullscreenModel x1(long id) {
      super.x1(id);
      return this;
   }

   @Override
   public ProgramFullscreenModel title(CharSequence title) {
      super.y1(title);
      return this;
   }

   public void onVisibilityChanged(float visibilityPercentHeight, float visibilityPercentWidth, int visibilityPixelsHeight, int visibilityPixelsWidth, EpgPreviewHolder object) {
      super.V1(visibilityPercentHeight, visibilityPercentWidth, visibilityPixelsHeight, visibilityPixelsWidth, object);
   }

   public void onVisibilityStateChanged(int previousState, EpgPreviewHolder object) {
      super.W1(previousState, object);
   }

   @Override
   public ProgramFullscreenModel resourcesProvider(ResourceProvider resourcesProvider) {
      this.D1();
      this.resourcesProvider = resourcesProvider;
      return this;
   }

   @Override
   protected int q1() {
      return 2131558527;
   }

   public void onModelUnbound(EpgPreviewHolder object) {
      // Unbind reverses the bind order: the superclass step runs first, then the listener.
      super.X1(object);
      H_2 listener = this.unbindListener;
      if (listener != null) {
         listener.a(this, object);
      }

   }

   @Override
   public String toString() {
      // The key currentProgramIndex prints the scroll position set through position().
      return "ProgramFullscreenModel_{controller=" + this.controller + ", date=" + this.getStartTime() + ", currentProgramIndex=" + this.getScrollPosition() + ", resourcesProvider=" + this.resourcesProvider + "}" + super.toString();
   }
}
