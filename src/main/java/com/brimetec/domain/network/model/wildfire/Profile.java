/*
 * Extends Subscriber with login, registration and personal details, all starting at Unknown, empty
 * or false values. Construction passes the raw data string to Subscriber, so validity and access
 * checks rest on the id set there. getAccessLevel ranks a given id against this profile, and
 * isForeign builds on it. getName chooses between a formatted phone number and the joined phone
 * and email.
 */
package com.brimetec.domain.network.model.wildfire;

import com.ixdezo.android.login.PhoneVerifier;
import com.brimetec.domain.network.model.wildfire.enums.Gender;
import com.brimetec.domain.network.model.wildfire.enums.RegistrationStatus;
import com.brimetec.domain.network.model.wildfire.enums.RegistrationType;
import com.brimetec.domain.network.model.wildfire.enums.ValidationState;
import com.brimetec.util.serialization.JsonParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

public class Profile extends Subscriber {

	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {
	}

	public static final Profile EMPTY2 = new NullProfile();

	/**
	 * Builds a Profile from a JSON string and reports Profile as its type.
	 */
	private static final JsonParcelable.Builder BUILDER2 = new JsonParcelable.Builder<Profile>(){
		@Override public Profile build(String jsonData) {
			return new Profile(jsonData);
		}
		@Override public Class getType() {
			return Profile.class;
		}
	};

	private final String validationMessage = "";
	private final ValidationState validationState = ValidationState.Unknown;

	private final Set<String> phones = new HashSet<>();
	private final Set<String> emails = new HashSet<>();

	private String secondaryId = "";

	/**
	 * Until assigned, getBirthDate returns Long.MIN_VALUE, not 0.
	 */
	private long birthDate = Long.MIN_VALUE;
	private Gender gender = Gender.Unknown;
	private String token = "";
	private RegistrationStatus registrationStatus = RegistrationStatus.Unknown;
	private RegistrationType registrationType = RegistrationType.Unknown;
	private boolean phoneLogin = false;

	public Profile(String data) {
		super(data);
	}

	/**
	 * Joins phone and email with one space, so with both empty the result is a single space.
	 */
	private String getFullName() {
		return phone + " " + email;
	}

	public boolean isForeign(String id) {
		// True only for level 2, so an invalid profile, which is level 0, is never foreign.
		return 2 == getAccessLevel(id);
	}

	public boolean isPhoneLogin() {
		return phoneLogin;
	}

	public String getName() {
		// The formatted phone is used only when all three checks pass: phone login, a phone
		// containing 380, and a phone equal to email; if phone login is off, it falls back to
		// getFullName.
		if (phoneLogin && phone.contains("380") && phone.equals(email))
			return new PhoneVerifier().formatPhone(phone);
		else
			return getFullName();
	}

	public String getToken() {
		return token;
	}

	public long getBirthDate() {
		return birthDate;
	}

	public Gender getGender() {
		return gender;
	}

	public String getSecondaryId() {
		return secondaryId;
	}

	// 0: profile not valid, 1: id matches this profile, 2: any other id
	public int getAccessLevel(String id) {
		// Checked first, so an invalid profile returns 0 even for a null id, while a valid one
		// calls id.equals and throws on null.
		if (!isValid())
			return 0;

		// Level 1 means the id equals firstName; getId is not compared here.
		if (id.equals(firstName))
			return 1;
		else
			return 2;
	}

	public RegistrationStatus getRegistrationStatus() {
		return registrationStatus;
	}

	public boolean isActive() {
		return active;
	}

	private static class NullProfile extends Profile {

		private NullProfile() {
			// Empty data gives an empty id, so isValid is false and getAccessLevel returns 0 for
			// any id.
			super("");
		}
	}
}
