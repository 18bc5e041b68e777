/*
 * Declares a My Video poster controller that adds nothing of its own to ContentGroupController. It
 * passes the event reference, which defaults to null, and the span config through unchanged.
 */
package com.ixdezo.android_avocado.feature.myvideo.controller

import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupController
import java.lang.ref.WeakReference
import navigation2.ActionEvent

class MyVideoPosterController<T : IxveTix>(
    eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null,
    contentGroupSpansConfig: ContentGroupSpanConfig
) : ContentGroupController<T>(
    eventLiveDataRef,
    contentGroupSpansConfig
)
