/*
 * Registers in init the account routes that the shared BackendServer dispatches, each handler
 * reading and changing the in-memory State through the caller's session, and any Fail it throws
 * becomes the server's JSON error reply. Edits to an account's profile list or fields run inside
 * synchronized(account). Switching profile or checking the PIN changes the session itself, and the
 * callbacks list here is what BackendServer.callbacks() copies out. Setting the admin password
 * back works only in order: init sends a code and clears recoveryVerified, the otp call sets it,
 * and password/change uses it up.
 */
package backend

/**
 * The main REST backend's account calls: sign-in by phone and code (the code the server sent),
 * by contract number and password, by a confirmed connect-TV code, or by the token of a 371 answer
 * (an account without a TV package), which asks for an operator's call-back; sessions, profiles
 * (adult and kids), avatars, passwords, PIN, locale, age confirmation and the call-back request.
 */
class AccountRoutes(server: BackendServer) : Routes(server) {
    val callbacks = java.util.Collections.synchronizedList(ArrayList<String>())

    private fun me(call: Call, session: Session = call.requireSession()) =
        json(Views(server, session).profile(session.profile, session.account, session.id, session.otpAuth))

    private fun signIn(call: Call, account: Account, otpAuth: Boolean): Reply {
        val session = state.openSession(account, account.admin, otpAuth, call.deviceId)
        return Reply(200, me(call, session).body, "application/json; charset=utf-8", mapOf("Set-Cookie" to "JSESSIONID=${session.id}; Path=/"))
    }

    /** The login as "anonymous": a session of the anonymous account, shaped as the me view, that signs no one in. */
    private fun anonymousSignIn(): Reply {
        val id = state.openAnonymousSession()
        val body = Views(server, null).profile(state.anonymous.admin, state.anonymous, id)
        return Reply(200, mapper.writeValueAsBytes(body), "application/json; charset=utf-8", mapOf("Set-Cookie" to "JSESSIONID=$id; Path=/"))
    }

    private fun profileOf(call: Call, session: Session, id: String): Profile =
        session.account.profiles.firstOrNull { it.id == id } ?: throw Fail(404, 404, "No profile $id")

    private fun create(call: Call, type: String): Reply {
        val session = call.requireSession()
        val account = session.account
        synchronized(account) {
            if (account.profiles.size >= catalogue.root["maxProfileLimit"].asInt()) throw Fail(499, 322, "Too many profiles")
            val profile = state.profileOf(call.body, account.id).apply { this.type = type; isAdmin = false }
            if (profile.nickName.isBlank()) throw Fail(499, 160, "A profile needs a name")
            if (account.profiles.any { it.nickName.equals(profile.nickName.trim(), true) }) throw Fail(499, 160, "A profile of this name exists")
            account.profiles += profile
            return json(Views(server, session).profile(profile, account, null))
        }
    }

    private fun checkPassword(password: String) {
        if (password.length < 6) throw Fail(499, 134, "The password is too short")
    }

    init {
        post("api/v2/otp") { call ->
            val phone = state.digits(call.text("phoneNumber") ?: throw Fail(400, 400, "No phoneNumber"))
            if (phone.length < 9) throw Fail(499, 160, "Bad phone number")
            state.sendCode(phone)
            Reply.empty()
        }
        post("api/v1/authentication/login/v3") { call ->
            val login = (call.text("username") ?: call.text("login") ?: throw Fail(400, 400, "No username")).substringAfterLast('\\')
            val password = call.text("password")
            val otp = call.text("otp")
            val token = call.text("token")
            when {
                otp != null -> if (state.useCode(state.digits(login), otp)) state.accountForPhone(login).let { account ->
                    if (account.tvPackage) signIn(call, account, true) else state.newId("t").let { token ->
                        state.callbackTokens[token] = account
                        throw Fail(499, 371, "The subscriber has no TV package", "token" to token)
                    }
                } else throw Fail(499, 111, "Wrong or used code")
                login == "anonymous" && password == "anonymous" -> anonymousSignIn()
                password != null -> state.accountByLogin(login)?.takeIf { it.password == password }?.let { signIn(call, it, false) }
                    ?: throw Fail(499, 111, "Wrong login or password")
                token != null -> state.accessCodes.remove(token)?.sessionId?.let { state.sessions[it] }?.let { signIn(call, it.account, false) }
                    ?: state.callbackTokens.remove(token)?.let { callbacks += it.phone; signIn(call, it, false) }
                    ?: throw Fail(499, 111, "The code is not confirmed")
                else -> throw Fail(499, 111, "No credentials")
            }
        }
        get("api/v1/authentication/logout") { call -> call.requireSession(); state.sessions.remove(call.sessionId); ok() }
        get("api/v1/subscribers/me") { call -> me(call) }
        get("api/v1/subscribers") { call ->
            val session = call.requireSession()
            val views = Views(server, session)
            json(session.account.profiles.map { views.profile(it, session.account, null) })
        }
        post("api/v1/subscribers/v2/switch") { call ->
            val session = call.requireSession()
            val target = profileOf(call, session, call["id"])
            val password = call.text("password")
            val needed = target.password ?: session.account.password.takeIf { target.isAdmin && session.account.requirePasswordForSwitchAdmin }
            if (needed != null && password != needed) throw Fail(499, 111, "Wrong profile password")
            session.profile = target
            session.pinValidated = false
            me(call, session)
        }
        post("api/v1/subscribers/additional-profile") { call -> create(call, "ADULT") }
        post("api/v1/subscribers/kids-profile") { call -> create(call, "KIDS") }
        put("api/v1/subscribers/additional-profile/{id}") { call ->
            val session = call.requireSession()
            val profile = profileOf(call, session, call["id"])
            synchronized(session.account) { state.update(profile, call.body) }
            Reply.empty()
        }
        post("api/v1/subscribers/delete") { call ->
            val session = call.requireSession()
            val profile = profileOf(call, session, call["id"])
            if (profile.isAdmin) throw Fail(499, 160, "The main profile can't be deleted")
            synchronized(session.account) { session.account.profiles.remove(profile) }
            state.sessions.values.filter { it.profile === profile }.forEach { it.profile = it.account.admin }
            ok()
        }
        for (type in listOf("adult", "kids")) get("api/v1/subscribers/avatars/$type") { call ->
            val views = Views(server, call.session)
            json(catalogue.strings(catalogue.root["avatars"], type).map { views.imageEntity(it, "1_1_M") })
        }
        get("api/v1/subscribers/account/settings") { call ->
            val account = call.requireSession().account
            json(obj("requiredPasswordForPurchase" to account.requirePasswordForPurchase,
                "requiredPasswordForSwitchAdmin" to account.requirePasswordForSwitchAdmin, "maxProfileLimit" to catalogue.root["maxProfileLimit"].asInt()))
        }
        post("api/v1/subscribers/account/password-purchase/{state}") { call ->
            call.requireSession().account.requirePasswordForPurchase = call["state"] == "enable"; ok()
        }
        post("api/v1/subscribers/account/password-switch-admin/{state}") { call ->
            call.requireSession().account.requirePasswordForSwitchAdmin = call["state"] == "enable"; ok()
        }
        post("api/v1/subscribers") { call ->
            val session = call.requireSession()
            val body = call.body
            synchronized(session.account) {
                call.text("pin")?.let { if (it.length != 4 || it.any { c -> !c.isDigit() }) throw Fail(499, 302, "A PIN has four digits"); session.account.pin = it }
                call.text("emailAddress")?.let { if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) throw Fail(499, 346, "Bad e-mail"); session.account.email = it }
                if (body.has("nickName") || body.has("firstName") || body.has("lastName") || body.has("gender")) state.update(session.profile, body)
            }
            ok()
        }
        post("api/v1/subscribers/passwordChange") { call ->
            val account = call.requireSession().account
            val new = call.text("newPassword").orEmpty()
            if (call.text("oldPassword") != account.password) throw Fail(499, 111, "Wrong password")
            if (new == account.password) throw Fail(499, 138, "The new password is the old one")
            checkPassword(new)
            account.password = new
            ok()
        }
        put("api/v1/subscribers/password/change/{subscriberId}") { call ->
            val session = call.requireSession()
            val profile = profileOf(call, session, call["subscriberId"])
            profile.password = call.text("password")?.ifBlank { null }
            ok()
        }
        put("api/v1/subscribers/password/change") { call ->
            val account = call.requireSession().account
            if (!account.recoveryVerified) throw Fail(499, 111, "Confirm the code first")
            val password = call.text("password").orEmpty()
            checkPassword(password)
            account.admin.password = password
            account.recoveryVerified = false
            Reply.empty()
        }
        post("api/v1/subscribers/additional-profile/admin-password-change/init") { call ->
            val account = call.requireSession().account
            state.sendCode(account.phone)
            account.recoveryVerified = false
            Reply.empty()
        }
        put("api/v1/subscribers/additional-profile/admin-password-change/otp") { call ->
            val account = call.requireSession().account
            if (!state.useCode(account.phone, call.text("otp").orEmpty())) throw Fail(499, 111, "Wrong code")
            account.recoveryVerified = true
            Reply.empty()
        }
        post("authentication/passwordReset") { call ->
            val account = state.accountByLogin(call["userId"]) ?: throw Fail(404, 404, "No such user")
            state.sendCode(account.phone)
            ok()
        }
        get("api/v1/subscribers/pincode") { call ->
            val session = call.requireSession()
            if (call["pin"] != session.account.pin) throw Fail(499, 302, "Wrong PIN")
            session.pinValidated = true
            ok()
        }
        get("api/v1/subscribers/pincode/status") { call -> json(obj("validated" to call.requireSession().pinValidated)) }
        put("api/v1/subscribers/pincode/reset") { call -> call.requireSession().pinValidated = false; Reply.empty() }
        post("api/v1/subscribers/locale/change") { call ->
            call.requireSession().account.locale = call.text("locale") ?: throw Fail(400, 400, "No locale"); ok()
        }
        post("api/v1/subscribers/confirm-age") { call ->
            call.requireSession().account.confirmedAge21 = call.body.path("confirmedAge21").asBoolean(); ok()
        }
        post("api/v1/cas/callback") { call ->
            callbacks += state.digits(call.text("phoneNumber") ?: throw Fail(400, 400, "No phoneNumber"))
            Reply.empty()
        }
    }
}
