/*
 * Base for the refine dialog's parameter rows: a subclass names its layout in layoutRes and fills
 * a view of that layout in bindView, with the activity and searchInfo at hand.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine.parameter

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * A row of the refine dialog that shows one parameter from its own layout and acts when tapped.
 */
abstract class ParameterClickListener(
    protected val activity: Activity,
    protected val searchInfo: SearchInfo<*>,
    val parameter: Parameter
) {
    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun bindView(view: View)
}
