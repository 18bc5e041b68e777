/*
 * Enumerates eight fixed purchase or viewing actions as singleton objects; being sealed, it allows
 * exhaustive when checks.
 */
package app.purchase2

sealed class PurchaseOption {

    data object Buy : PurchaseOption()

    data object Rent : PurchaseOption()

    data object Continue : PurchaseOption()

    data object Watch : PurchaseOption()

    data object WatchEvent : PurchaseOption()

    data object Auth : PurchaseOption()

    data object None : PurchaseOption()

    data object Subscribe : PurchaseOption()
}
