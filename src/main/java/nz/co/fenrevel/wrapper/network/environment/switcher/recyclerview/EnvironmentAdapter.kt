/*
 * Feeds a mixed list of titles, environment rows and a no-results row into a RecyclerView.
 * getItemViewType maps each Model subtype to an int, onCreateViewHolder maps that int back to a
 * holder class, and onBindViewHolder casts the item to match the holder. Clicks on environment
 * rows go straight to the onEnvironmentSelected callback. DiffUtil matches environment rows by
 * their wrapped ApiEnvironment and compares their content by the whole DisplayableEnvironment.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.switcher.DisplayableEnvironment

internal class EnvironmentAdapter(
    private val onEnvironmentSelected: (ApiEnvironment) -> Unit
) : ListAdapter<EnvironmentAdapter.Model, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    sealed class Model {
        data class Title(val title: String) : Model()
        data class Environment(val environment: DisplayableEnvironment) : Model()
        object NoResults : Model()
    }

    /**
     * These position values are the view-type ints. They must stay distinct and agree with
     * onCreateViewHolder.
     */
    private enum class ViewType(val position: Int) {
        TITLE(0),
        ENVIRONMENT(1),
        NO_RESULTS(2)
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Model.Title -> ViewType.TITLE.position
        is Model.Environment -> ViewType.ENVIRONMENT.position
        is Model.NoResults -> ViewType.NO_RESULTS.position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewType.TITLE.position -> TitleViewHolder(parent)
        ViewType.ENVIRONMENT.position -> ApiEnvironmentViewHolder(parent)
        ViewType.NO_RESULTS.position -> NoResultsViewHolder(parent)
        else -> throw IllegalArgumentException()
    }

    /**
     * NoResultsViewHolder matches neither branch, so nothing is bound for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts hold because getItemViewType picked this holder from the same item's subtype.
        if (holder is TitleViewHolder) {
            holder.bind((item as Model.Title).title)
        } else if (holder is ApiEnvironmentViewHolder) {
            item as Model.Environment
            holder.bind(
                item.environment,
                item.environment.isSelected(),
                onEnvironmentSelected
            )
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Model>() {
            override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean {
                // An environment row keeps its identity when its other fields change, so DiffUtil
                // updates that row in place instead of removing it and inserting a new one.
                return if (oldItem is Model.Environment && newItem is Model.Environment) {
                    oldItem.environment.environment == newItem.environment.environment
                } else {
                    // Titles match by their text; NoResults is a single object, so it always
                    // matches itself.
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean =
                if (oldItem is Model.Environment && newItem is Model.Environment) {
                    oldItem.environment == newItem.environment
                } else {
                    oldItem == newItem
                }
        }
    }
}
