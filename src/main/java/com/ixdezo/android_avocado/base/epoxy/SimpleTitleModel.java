/*
 * An Epoxy title-row model built on TitleModelBase that creates TitleHolder instances and includes
 * its title in equals and hashCode. The Object-typed overrides at the bottom cast their holder to
 * TitleHolder and forward to typed methods: M1 to j2, H1 to g2, G1 to f2, g1 to c2 and L to b2. b2
 * reports a bind to onBindListener and j2 reports an unbind to visibilityListener, each only when
 * the listener is set. The two title setters take different routes: the CharSequence one goes
 * through y1, the String one assigns the field itself.
 */
package com.ixdezo.android_avocado.base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SimpleTitleModel extends TitleModelBase implements GeneratedModel, TitleModelBuilder {
   private OnModelBoundListener onBindListener;
   private OnModelUnboundListener visibilityListener;

   public SimpleTitleModel() {
   }

   @Override
   protected TitleHolder R1(ViewParent parent) {
      // Each call returns a new TitleHolder; none is reused here.
      return new TitleHolder();
   }

   @Override
   protected int q1() {
      return 2131558685;
   }

   @Override
   public SimpleTitleModel x1(long id) {
      super.x1(id);
      return this;
   }

   @Override
   public SimpleTitleModel title(CharSequence title) {
      super.y1(title);
      return this;
   }

   @Override
   public SimpleTitleModel listener(EpoxyModel.SpanSizeOverrideCallback listener) {
      super.L1(listener);
      return this;
   }

   @Override
   public SimpleTitleModel title(String title) {
      // D1 is called before the inherited title field is written, in the same order
      // SimpleCarouselModel uses onMutation before its field writes.
      this.D1();
      this.title = title;
      return this;
   }

   public void b2(TitleHolder object, int position) {
      // The listener receives this model, the holder and the position before N1 is called with the
      // message.
      if (this.onBindListener != null) {
         this.onBindListener.onModelBound(this, object, position);
      }

      super.N1("The model was changed during the bind call.", position);
   }

   public void c2(EpoxyViewHolder previouslyBoundModel, TitleHolder object, int position) {
      super.N1("The model was changed between being added to the controller and being bound.", position);
   }

   public void f2(float xvel, float yvel, int left, int top, TitleHolder object) {
      super.V1(xvel, yvel, left, top, object);
   }

   public void g2(int position, TitleHolder object) {
      super.W1(position, object);
   }

   public void j2(TitleHolder object) {
      // Unlike SimpleCarouselModel's unbind, nothing is cleared on the holder after the listener
      // runs.
      super.X1(object);
      if (this.visibilityListener != null) {
         this.visibilityListener.onModelUnbound(this, object);
      }

   }

   @Override
   public void k1(EpoxyController controller) {
      super.k1(controller);
      // No required-property check follows, so a model without a title is accepted here.
      this.l1(controller);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SimpleTitleModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SimpleTitleModel that = (SimpleTitleModel)o;
         // Listeners count only by whether they are set, which matches the 1-or-0 terms in
         // hashCode.
         if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
         } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
         } else {
            if (this.title != null) {
               if (!this.title.equals(that.title)) {
                  return false;
               }
            } else if (that.title != null) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener != null ? 1 : 0);
      result = 31 * result + (this.visibilityListener != null ? 1 : 0);
      // 29791 is 31³, applied in one step before the title hash is mixed in.
      result = 29791 * result + (this.title != null ? this.title.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // Only the title and the superclass text appear; listeners are left out.
      String listeners = "SimpleTitleModel_{title=" + this.title + "}" + super.toString();
      return listeners;
   }

   @Override
   public void M1(final Object holder) {
      // Casting to TitleHolder means any other holder type throws ClassCastException in this and
      // every override below.
      this.j2((TitleHolder)holder);
   }

   @Override
   public void H1(final int visibilityState, final Object holder) {
      this.g2(visibilityState, (TitleHolder)holder);
   }

   @Override
   public void G1(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final Object holder) {
      this.f2(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (TitleHolder)holder);
   }

   @Override
   public void g1(final EpoxyViewHolder viewHolder, final Object holder, final int position) {
      this.c2(viewHolder, (TitleHolder)holder, position);
   }

   @Override
   public void L(final Object holder, final int position) {
      this.b2((TitleHolder)holder, position);
   }
}
