package buttontext

import com.ixdezo.android_avocado.R

/**
 * The string resources of the purchase button's labels, named by the role the button rules give
 * them. PRICE_EVERY_MONTH takes the monthly amount as its one argument.
 */
object ButtonTextKeys {
    val RESTORE_WATCH = R.string.button_label_restore_watch
    val RESTORE_UPGRADE = R.string.button_label_restore_upgrade
    val RESTORE_ACTIVATE = R.string.button_label_restore_activate
    val CONTINUE_SUBSCRIPTION = R.string.button_label_continue_subscription
    val PRICE_EVERY_MONTH = R.string.button_label_price_every_month
    val RESTORE_PRICE_EMPTY = R.string.button_label_restore_price_empty
}
