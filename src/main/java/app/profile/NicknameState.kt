/*
 * The three nickname outcomes; only Named carries any text.
 */
package app.profile

sealed class NicknameState {
    class Named(val nickName: String) : NicknameState()
    class Unset : NicknameState()
    class Cleared : NicknameState()
}
