/*
 * Feeds a RecyclerView a mixed list of titles, environment rows and a no-results placeholder held
 * in the sealed Model. getItemViewType turns each subtype into a ViewType number, and
 * onCreateViewHolder turns that number back into a holder. onBindViewHolder then casts the item to
 * the subtype that matches the holder, so these three mappings must stay in step. List changes are
 * diffed with DIFF_CALLBACK.
 */
package nz.co.fenrevel.environment.switcher.ui.view.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.environment.switcher.data.DisplayableEnvironment
import nz.co.fenrevel.wrapper.network.ApiEnvironment

@Instrumented
internal class EnvironmentAdapter(
    private val onEnvironmentSelected: (ApiEnvironment) -> Unit
) : ListAdapter<EnvironmentAdapter.Model, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    sealed class Model {
        data class Title(val title: String) : Model()
        object NoResults : Model()
        data class Environment(val environment: DisplayableEnvironment) : Model()
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Model.Title -> ViewType.TITLE.position
            is Model.Environment -> ViewType.ENVIRONMENT.position
            is Model.NoResults -> ViewType.NO_RESULTS.position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.TITLE.position -> TitleViewHolder(parent)
            ViewType.ENVIRONMENT.position -> ApiEnvironmentViewHolder(parent)
            ViewType.NO_RESULTS.position -> NoResultsViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // NoResultsViewHolder has nothing to bind and falls through.
        when (holder) {
            is TitleViewHolder -> holder.bind((item as Model.Title).title)
            is ApiEnvironmentViewHolder -> with(item as Model.Environment) {
                // Selection comes from the DisplayableEnvironment itself, not from adapter state.
                holder.bind(environment, environment.isSelected, onEnvironmentSelected)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Model>() {
            // Environment rows match by their wrapped ApiEnvironment alone, so a row whose other
            // fields change stays the same item.
            override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean {
                if (oldItem is Model.Environment && newItem is Model.Environment) {
                    return oldItem.environment.environment == newItem.environment.environment
                }

                // Title compares its text as a data class, and NoResults equals only itself.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean {
                if (oldItem is Model.Environment && newItem is Model.Environment) {
                    // Any difference the whole DisplayableEnvironment reports through equals
                    // triggers a rebind.
                    return oldItem.environment == newItem.environment
                }

                return oldItem == newItem
            }
        }
    }

    /**
     * These numbers are the view type ids given to RecyclerView, and each must be distinct.
     */
    private enum class ViewType(val position: Int) {
        TITLE(0),
        ENVIRONMENT(1),
        NO_RESULTS(2)
    }
}
