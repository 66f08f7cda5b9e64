/*
 * Shows a fixed title and subtitle in the recent-search empty-state row: bind copies both strings
 * into text views found by id under the holder's item view.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import android.view.View
import android.widget.TextView
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

abstract class RecentSearchEmptyModel(
    val title: String,
    val subtitle: String
) :
    EpoxyModelWithHolder<RecentSearchEmptyModel.RecentSearchTitleHolder>() {

    override fun getDefaultLayout(): Int = R.layout.recent_search_empty_state

    /**
     * Both texts are set on every bind, so a recycled row never keeps strings from an earlier
     * model.
     */
    override fun bind(holder: RecentSearchTitleHolder) {
        super.bind(holder)
        with(holder.itemView) {
            titleTextView.text = title
            subtitleTextView.text = subtitle
        }
    }

    class RecentSearchTitleHolder : BaseEpoxyHolder()
}

// The views, looked up by id.
private val View.titleTextView: TextView
    get() = findViewById(R.id.titleTextView)
private val View.subtitleTextView: TextView
    get() = findViewById(R.id.subtitleTextView)
