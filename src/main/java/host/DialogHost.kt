package host

/**
 * An activity that exists only to show a dialog; closing the dialog's flow closes the host too.
 */
interface DialogHost {
    fun dismissHost()
}
