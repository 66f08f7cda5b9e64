package nz.co.fenrevel.common.component.shimmer

import android.content.Context
import android.util.AttributeSet

/**
 * The shimmer placeholder that loading layouts wrap their views in: the served shimmer layout.
 */
open class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : io.supercharge.shimmerlayout.ShimmerLayout(context, attrs)
