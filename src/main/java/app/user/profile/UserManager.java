/*
 * Declares the account operations on top of UserSession: login and logout, profile load, create,
 * update, select and delete, kids mode, and user-type switching. In RxJava, asynchronous results
 * come back as Single, which emits one value or an error, or as Completable, which only signals
 * completion or error. The one exception is the login flag, which is read and set synchronously.
 */
package app.user.profile;

import com.ixdezo.android.domain.model.login.Avatar;
import com.ixdezo.android.domain.model.login.ProfileSettings;
import com.ixdezo.android.domain.model.login.RegistrationData;
import com.ixdezo.android.domain.model.login.User;
import com.ixdezo.android.domain.model.login.UserProfile;
import com.ixdezo.android.domain.model.login.UserType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface UserManager extends UserSession {

    Single<Integer> logout();

    Single<UserProfile> refreshUserData();

    Single<User> updateKidsProfile(RegistrationData.Kids kidsData);

    Single<ProfileSettings> fetchUserProfile();

    Single<List<Avatar>> switchUserType(UserType userType);

    void setLoggedIn(boolean loggedIn);

    boolean isLoggedIn();

    Single<Boolean> setKidsMode(boolean kidMode);

    Single<User> updateAdultProfile(RegistrationData.Adult adultUser);

    Single<Boolean> deleteProfile(String profileId);

    Single<Boolean> createAdultProfile(RegistrationData.Adult adultUser);

    Single<Boolean> sendCode(String code);

    Single<List<User>> loadProfiles();

    Completable login(String token);

    Completable updateUserData(RegistrationData userData);

    Completable selectProfile(int profileId);
}
