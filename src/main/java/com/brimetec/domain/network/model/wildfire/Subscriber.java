/*
 * JSON-parcelable subscriber whose id is the raw data string given to the constructor, with name
 * and contact fields starting as empty strings. Validity depends only on that id, so EMPTY, built
 * from an empty string, is invalid. BUILDER wraps the constructor as a JsonParcelable.Builder that
 * reports Subscriber as its type.
 */
package com.brimetec.domain.network.model.wildfire;

import android.text.TextUtils;

import com.brimetec.util.serialization.JsonParcelable;

public class Subscriber extends JsonParcelable {
	
	public static final Subscriber EMPTY = new Subscriber("");

	public static final JsonParcelable.Builder BUILDER = new JsonParcelable.Builder<Subscriber>(){
		@Override public Subscriber build(String jsonData) {
			return new Subscriber(jsonData);
		}
		@Override public Class getType() {
			return Subscriber.class;
		}		
	};

	protected String id;
	protected boolean active;
	
	protected String firstName = "";
	protected String lastName = "";
	protected String middleName = "";
	protected String phone = "";
	protected String email = "";
	protected String region = "";

	protected String imageUrl = "";
	/**
	 * Unlike the string fields above, mediaId has no initializer.
	 */
	protected String mediaId;
	protected boolean verified;

	Subscriber(String data) {
		super(data);
		// Assigned after super(data) runs, so it overwrites any value the superclass gave id.
		id = data;
	}

	public String getFirstName() {
		return firstName;
	}
	
	public boolean isValid() {
		// TextUtils.isEmpty treats null and "" the same way, so either one makes a subscriber
		// invalid.
		return !TextUtils.isEmpty(getId());
	}
	
	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getRegion() {
		return region;
	}

	public String getMediaId() {
		return mediaId;
	}

	public boolean isVerified() {
		return verified;
	}
	
	public String getId() {
		return id;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
}
