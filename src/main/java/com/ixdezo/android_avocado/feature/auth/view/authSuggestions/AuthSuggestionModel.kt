/*
 * Renders one saved-account suggestion row in an Epoxy list and reports taps on it as an
 * `AuthSuggestionClicked` event carrying the bound `authData`. `bind` fills the user name and
 * registers the model itself as the row's click listener, and `unbind` clears that listener.
 */
package com.ixdezo.android_avocado.feature.auth.view.authSuggestions

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.login.AuthData
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.auth.event.AuthSuggestionAction

@EpoxyModelClass
abstract class AuthSuggestionModel : ListModel<AuthSuggestionModel.ViewHolder>(),
    View.OnClickListener {
    @EpoxyAttribute
    lateinit var authData: AuthData

    /**
     * Posts the `authData` currently bound to this model, so a recycled row always reports the
     * account it is showing at that moment.
     */
    override fun onClick(v: View?) {
        postEvent(
            AuthSuggestionAction.AuthSuggestionClicked(authData)
        )
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.userName.text = authData.userName

        // The model is the listener itself, so no new lambda is created on each bind.
        holder.root.setOnClickListener(this)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        // Clearing the listener keeps a recycled view from firing clicks into a model that is no
        // longer bound to it.
        holder.root.setOnClickListener(null)
    }

    /**
     * Both views are looked up lazily by id through `bind`, so the layout must contain
     * `rootAuthSuggestion` and `tvUserName`.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val root: LinearLayout by bind(R.id.rootAuthSuggestion)
        val userName: TextView by bind(R.id.tvUserName)
    }
}
