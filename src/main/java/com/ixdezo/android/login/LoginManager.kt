/*
 * Declares an empty class whose companion object is named Error and has no members of its own.
 */
package com.ixdezo.android.login

class LoginManager {

    companion object Error
}
