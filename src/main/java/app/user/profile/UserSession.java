/*
 * Gives the current user and the profiles both as direct reads and as observable LiveData and
 * StateFlow streams. updateUser and updateProfiles take a kidsMode flag with each write.
 * DefaultImpls holds the static helper that fills in the default for updateUser's kidsMode.
 */
package app.user.profile;

import androidx.lifecycle.LiveData;

import com.ixdezo.android.domain.model.login.User;
import com.ixdezo.android.domain.model.login.UserProfile;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface UserSession {

    User getCurrentUser();

    void saveProfile(UserProfile userProfile);

    User findUser(String token);

    LiveData<List<User>> getUserLiveData();

    LiveData<User> getProfileLiveData();

    StateFlow<User> getUserFlow();

    void updateUser(User user, boolean kidsMode);

    void updateProfiles(List<User> profiles, boolean kidsMode);

    abstract class DefaultImpls {
        // kidsMode falls back to true when bit 2 of the mask is set
        public static void updateUser$default(UserSession session, User user, boolean kidsMode, int mask, Object superMarker) {
            if (superMarker != null) {
                // Any non-null marker aborts before updateUser is reached, so callers must pass
                // null.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUser");
            }
            // With mask 2 and kidsMode false, the session receives true. With mask 0, it receives
            // the caller's false.
            session.updateUser(user, (mask & 2) != 0 ? true : kidsMode);
        }
    }
}
