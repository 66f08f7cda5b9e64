package nz.norbenex

/** How a [FragmentContainerBottomSheet] was dismissed. */
enum class DismissalSource {
    /** The close button of the sheet's header. */
    CLOSE_BUTTON,

    /** Dragged down out of sight, or a tap outside the sheet. */
    SWIPE,

    /** The system back button. */
    BACK_BUTTON,

    /** The code dismissed it. */
    PROGRAMMATIC,
}
