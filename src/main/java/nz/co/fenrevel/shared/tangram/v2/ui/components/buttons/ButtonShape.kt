package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons

/**
 * Represents possible shapes for buttons.
 */
enum class ButtonShape {

    /** Specifies a round button shape. This shape is not affected by variant types. */
    Round,

    /**
     * Specifies a square button shape which is corner rounded. This shape is affected by variant
     * types, and allows for greater customisation in the rounding level.
     */
    Square,
}
