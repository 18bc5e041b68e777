/*
 * Holds the current user, their children and the account profile in memory, readable directly or
 * observed through LiveData.
 */
package com.ixdezo.android.domain.repository.profile

import androidx.lifecycle.LiveData
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserProfile

interface UserInMemoryStorage {
    fun getUser(): User?
    fun getUserById(id: String): User
    fun getUserLiveData(): LiveData<User>
    fun getUserProfileLiveData(): LiveData<UserProfile>
    /**
     * inMainThread defaults to true here, but setChildren requires callers to pass it explicitly.
     */
    fun updateUser(user: User, inMainThread: Boolean = true)
    fun setChildren(children: List<User>, inMainThread: Boolean)
    fun setUserProfile(user: UserProfile)
}
