/*
 * Binds a section heading whose title is a string resource id. The divider is shown only after
 * setDividerShown(true). Either view is hidden rather than left in its last state.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModelWithHolder
import android.view.View
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.property.feature.base.util.setGone
import nz.co.fenrevel.property.feature.base.util.setVisible
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

abstract class SectionTitleModel : EpoxyModelWithHolder<SectionTitleModel.SectionTitleHolder>() {

    /**
     * 0 means no title, and bind then hides the text view instead of loading a resource.
     */
    @StringRes
    var title: Int = 0

    /**
     * Private with an explicit setter; it starts false, so the divider stays hidden unless set.
     */
    private var dividerShown = false

    override fun getDefaultLayout(): Int = R.layout.section_title

    override fun bind(holder: SectionTitleHolder) {
        super.bind(holder)
        // Both branches set visibility, so a recycled holder always matches this model.
        if (title != 0) {
            holder.titleTextView.setText(title)
            holder.titleTextView.setVisible()
        } else {
            holder.titleTextView.setGone()
        }

        if (dividerShown) {
            holder.divider.setVisible()
        } else {
            holder.divider.setGone()
        }
    }

    fun setDividerShown(dividerShown: Boolean) {
        this.dividerShown = dividerShown
    }

    class SectionTitleHolder : BaseEpoxyHolder()
}

// The views, looked up by id.
private val LayoutContainer.titleTextView: TextView
    get() = containerView!!.findViewById(R.id.titleTextView)
private val LayoutContainer.divider: View
    get() = containerView!!.findViewById(R.id.divider)
