/*
 * Maps each list model to a view type, builds the matching holder and binds it. Each holder cast
 * in onBindViewHolder relies on the two mappings agreeing. ListAdapter diffs submitted lists with
 * DIFF on a background thread.
 */
package nz.co.fenrevel.configuration.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.configuration.ui.adapter.viewholder.BooleanConfigViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.DateConfigViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.DividerViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.HeaderViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.LongConfigViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.ResetToDefaultFooterViewHolder
import nz.co.fenrevel.configuration.ui.adapter.viewholder.StringConfigViewHolder

/**
 * The rows of the config list; [resetCallback] runs when the reset footer's button is tapped.
 */
internal class ConfigAdapter(
    private val resetCallback: () -> Unit
) : ListAdapter<ConfigAdapterModel, RecyclerView.ViewHolder>(DIFF) {

    /**
     * This when has no else, so a new model subtype won't compile until it is given a view type
     * here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        ConfigAdapterModel.Divider -> DIVIDER
        is ConfigAdapterModel.ResetToDefaultFooter -> RESET_FOOTER
        is ConfigAdapterModel.GroupHeader -> HEADER
        is ConfigAdapterModel.StringConfig -> STRING
        is ConfigAdapterModel.LongConfig -> LONG
        is ConfigAdapterModel.BooleanConfig -> BOOLEAN
        is ConfigAdapterModel.DateConfig -> DATE
    }

    /**
     * Any unknown view type falls to the Date holder, so new types must be listed above it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        DIVIDER -> DividerViewHolder(parent)
        RESET_FOOTER -> ResetToDefaultFooterViewHolder(parent)
        HEADER -> HeaderViewHolder(parent)
        STRING -> StringConfigViewHolder(parent)
        LONG -> LongConfigViewHolder(parent)
        BOOLEAN -> BooleanConfigViewHolder(parent)
        else -> DateConfigViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val model = getItem(position)) {
            // The divider row has nothing to bind.
            ConfigAdapterModel.Divider -> Unit
            is ConfigAdapterModel.ResetToDefaultFooter -> (holder as ResetToDefaultFooterViewHolder).bind(model, resetCallback)
            is ConfigAdapterModel.GroupHeader -> (holder as HeaderViewHolder).bind(model.name)
            is ConfigAdapterModel.StringConfig -> (holder as StringConfigViewHolder).bind(model)
            is ConfigAdapterModel.LongConfig -> (holder as LongConfigViewHolder).bind(model)
            is ConfigAdapterModel.BooleanConfig -> (holder as BooleanConfigViewHolder).bind(model)
            is ConfigAdapterModel.DateConfig -> (holder as DateConfigViewHolder).bind(model)
        }
    }

    private companion object {
        /**
         * These numbers only need to be distinct; they link getItemViewType to onCreateViewHolder.
         */
        const val DIVIDER = 0
        const val RESET_FOOTER = 1
        const val HEADER = 2
        const val STRING = 3
        const val LONG = 4
        const val BOOLEAN = 5
        const val DATE = 6

        val DIFF = object : DiffUtil.ItemCallback<ConfigAdapterModel>() {
            // Rows match when both class and key agree, and models whose key is null match by
            // their own equality, so the single Divider always matches itself. Two StringConfig
            // rows with the same key but new values count as one row with changed content, so it
            // is updated rather than removed and inserted.
            override fun areItemsTheSame(oldItem: ConfigAdapterModel, newItem: ConfigAdapterModel) =
                oldItem.javaClass == newItem.javaClass && (oldItem.key ?: oldItem) == (newItem.key ?: newItem)

            // Content compares with equals(); a false result rebinds the row.
            override fun areContentsTheSame(oldItem: ConfigAdapterModel, newItem: ConfigAdapterModel) = oldItem == newItem
        }
    }
}
