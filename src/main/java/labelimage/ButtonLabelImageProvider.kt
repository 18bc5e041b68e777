package labelimage

/**
 * Gives the icon shown beside a purchase button's label.
 */
interface ButtonLabelImageProvider {
    fun getImageRes(): Int
}
