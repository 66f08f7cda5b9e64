package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons

/**
 * Represents possible variants for buttons.
 */
enum class ButtonSize {

    /** A smaller sized button, compared to the [Medium] and [Large] sized button variations. */
    Small,

    /** A medium sized button, this is the median button size between [Small] and [Large]. */
    Medium,

    /** A larger sized button, compared to the [Small] and [Medium] sized button variations. */
    Large,
}
