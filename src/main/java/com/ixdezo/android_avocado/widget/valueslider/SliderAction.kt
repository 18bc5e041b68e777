package com.ixdezo.android_avocado.widget.valueslider

import android.view.MotionEvent

/**
 * Defines a set of user actions user can take to interact with the slider
 */
sealed class SliderAction {
    /**
     * User has tapped the view without changing the level
     */
    class SingleTap(val event: MotionEvent?) : SliderAction()

    /**
     * User has double tapped on the slider
     */
    object DoubleTap : SliderAction()

    //Level changed by a vertical drag, or such a drag has ended
    class UserChange(val fromUser: Boolean = false) : SliderAction()

    //Horizontal drag, or a touch ended outside of a slide
    class Scroll(val firstEvent: MotionEvent?, val event2: MotionEvent) : SliderAction()
}
