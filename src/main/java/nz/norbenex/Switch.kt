package nz.norbenex

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.materialswitch.MaterialSwitch

/** The Tangram switch: a Material switch with its label. */
class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialSwitch(context, attrs)
