/*
 * Read-only contract for an event shown in the UI: id, title, image URL, EventState and a float
 * progress, plus Parcelable and EventInfo.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.data.model;

import events.model.EventInfo;

import android.os.Parcelable;

import com.ixdezo.android.domain.model.content.preview.EventState;

public interface AbstractEventUiModel extends Parcelable, EventInfo {

  String getId();

  String getTitle();

  String getImageUrl();

  EventState getState();

  float getProgress();

}
