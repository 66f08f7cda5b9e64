/*
 * Renders a save-search row whose button sends a SaveSearchAction carrying the search to the
 * action listener, if one is set. The loading flag swaps the button for a progress bar.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder
import nz.co.fenrevel.property.feature.search.model.SearchInfo

abstract class SaveSearchModel(
    val searchInfo: SearchInfo,
    val loading: Boolean
) :
    ClickableEpoxyModel<SaveSearchModel.SaveSearchHolder, Event>() {

    override fun getDefaultLayout(): Int = R.layout.save_search_row

    override fun bind(holder: SaveSearchHolder) {
        super.bind(holder)
        // Clearing the row's own click listener leaves the button as the only tap target.
        holder.itemView.setOnClickListener(null)
        with(holder.itemView) {
            saveSearchButton.setOnClickListener {
                actionClickListener?.onActionClicked(SaveSearchAction(searchInfo))
            }
            if (loading) {
                // INVISIBLE rather than GONE keeps the button's space, so the row does not change
                // size while loading. The progress bar becomes GONE again once loading ends.
                saveSearchButton.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
            } else {
                saveSearchButton.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * There is no generic click event here. The action carries Event.Home.SaveSearch instead.
     */
    override val analyticsEvent: Event?
        get() = null

    class SaveSearchHolder : BaseEpoxyHolder()

    data class SaveSearchAction(
        val searchInfo: SearchInfo
    ) : ClickableEpoxyModel.Action<Event>(Event.Home.SaveSearch)
}

// The views, looked up by id.
private val View.saveSearchButton: Button
    get() = findViewById(R.id.saveSearchButton)
private val View.progressBar: ProgressBar
    get() = findViewById(R.id.progressBar)
