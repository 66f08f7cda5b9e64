package nz.norbenex

import android.content.Context
import android.util.AttributeSet

/** The Tangram chip: a checkable Material chip. */
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.google.android.material.chip.Chip(context, attrs)
