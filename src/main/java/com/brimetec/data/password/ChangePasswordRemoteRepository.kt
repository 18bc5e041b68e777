/*
 * Remote-side implementation of the domain ChangePasswordRepository contract, declared here with
 * no body of its own.
 */
package com.brimetec.data.password

import com.brimetec.domain.profile.ChangePasswordRepository

class ChangePasswordRemoteRepository : ChangePasswordRepository
