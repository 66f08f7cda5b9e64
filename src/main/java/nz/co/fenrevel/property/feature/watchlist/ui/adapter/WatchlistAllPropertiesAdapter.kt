/*
 * Backs a paged watchlist list in which listing rows are mixed with region-and-district, suburb
 * and category header rows, mapping each WatchlistItem subtype to its own view type and view
 * holder. Listing rows show their content, a notes button and a selection marker. A tap opens
 * listing details, or in multi-select mode toggles the listing id in the shared selections list. A
 * long press outside that mode selects the row and reports the action to analytics. Selection
 * changes go through setItemSelection, selectAll or removeAllSelections, which report counts to
 * the listener and ask for a rebind, and the nested item decoration adds bottom spacing under
 * listing rows only.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.ref.WeakReference
import javax.inject.Inject
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.property.feature.watchlist.analytics.Event
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalytics
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger
import nz.co.fenrevel.property.feature.watchlist.analytics.SortType
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistItem
import nz.co.fenrevel.property.feature.watchlist.di.util.propertyWatchlistComponent
import nz.co.fenrevel.property.feature.watchlist.ui.viewholder.BaseWatchlistViewHolder
import nz.co.fenrevel.property.feature.watchlist.ui.viewholder.CategoryHeaderViewHolder
import nz.co.fenrevel.property.feature.watchlist.ui.viewholder.RegionDistHeaderViewHolder
import nz.co.fenrevel.property.feature.watchlist.ui.viewholder.SuburbHeaderViewHolder
import nz.co.fenrevel.property.feature.watchlist.ui.viewholder.bindToViewHolder
import nz.co.fenrevel.property.feature.watchlist.util.DataDeleteListener
import nz.co.fenrevel.property.feature.watchlist.util.ItemSelectionCountChangeListener
import nz.co.fenrevel.property.watchlist.R
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator
import nz.co.fenrevel.property.watchlist.databinding.ListViewItemBreadcrumbsHeaderBinding
import nz.co.fenrevel.property.watchlist.databinding.ListViewItemCategoryHeaderBinding
import nz.co.fenrevel.property.watchlist.databinding.ListViewItemSuburbHeaderBinding
import nz.co.fenrevel.property.watchlist.databinding.WatchlistViewItemBaseListingBinding
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The selections list is the caller's own object and is changed in place, so the caller sees the
 * same ids. getSortType is called at each notes tap, so the sort current at that moment is
 * reported rather than the one at construction.
 */
@Instrumented
class WatchlistAllPropertiesAdapter(
    containerActivity: Activity,
    private val dataDeleteListener: DataDeleteListener,
    private val itemSelectionCountChangeListener: ItemSelectionCountChangeListener,
    val selections: ArrayList<String>,
    private val getSortType: () -> String
) : PagedListAdapter<WatchlistItem, RecyclerView.ViewHolder>(diffUtilItemCB) {

    /**
     * These lateinit fields are set by the injection in init; reading one before that runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var navigator: WatchlistNavigator

    @Inject
    lateinit var analytics: PropertyWatchlistAnalyticsLogger

    /**
     * Held weakly so the adapter does not keep the activity alive; navigation goes through get()
     * and does nothing once the activity has been collected.
     */
    private val containerActivity = WeakReference(containerActivity)
    /**
     * Resolved once from the activity before it is wrapped, then passed to every listing bind.
     */
    private val iconTintColor = ContextCompat.getColor(containerActivity, R.color.icon_tint_color)
    /**
     * Decides both what a tap does and whether selection markers show; it changes only through
     * switchMultiSelectionState.
     */
    private var isMultiSelectEnabled = false

    init {
        // Must run before any binding, because the click handlers use navigator and analytics.
        containerActivity.propertyWatchlistComponent.inject(this)
    }

    companion object {
        /**
         * Both checks compare whole items by equality, so an item with any changed field counts as
         * a different item, and the diff treats it as a removal plus an insertion.
         */
        private val diffUtilItemCB = object : DiffUtil.ItemCallback<WatchlistItem>() {
            override fun areItemsTheSame(oldItem: WatchlistItem, newItem: WatchlistItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: WatchlistItem, newItem: WatchlistItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * These view type numbers must match getItemViewType: 0 listing, 1 region and district
     * breadcrumb, 2 suburb, 3 category.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                BaseWatchlistViewHolder(WatchlistViewItemBaseListingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            1 -> {
                RegionDistHeaderViewHolder(ListViewItemBreadcrumbsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            2 -> {
                SuburbHeaderViewHolder(ListViewItemSuburbHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            3 -> {
                CategoryHeaderViewHolder(ListViewItemCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                throw IllegalArgumentException("An unsupported view type was used to create view holder")
            }
        }

    /**
     * Dispatches on the holder's class, so each bind helper casts getItem(position) to the subtype
     * that holder was created for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is BaseWatchlistViewHolder -> onBindWatchlistAllViewHolder(holder, position)
        is RegionDistHeaderViewHolder -> onBindRegionDistViewHolder(holder, position)
        is SuburbHeaderViewHolder -> onBindSuburbViewHolder(holder, position)
        is CategoryHeaderViewHolder -> onBindCategoryViewHolder(holder, position)
        else -> throw IllegalArgumentException("An unsupported view holder was being bound to")
    }

    /**
     * Only listing holders have cleanup to run when they scroll off; header holders are left as
     * they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is BaseWatchlistViewHolder -> holder.onViewRecycled()
        }
    }

    private fun onBindWatchlistAllViewHolder(holder: BaseWatchlistViewHolder, position: Int) {
        val watchlistAll = (getItem(position) as WatchlistItem.WatchlistAllItem).watchlistAll

        watchlistAll.bindToViewHolder(holder, iconTintColor)
        bindNotesView(
            holder.binding.imageviewNotes,
            watchlistAll.listingId,
            watchlistAll.noteId,
            watchlistAll.note
        )
        bindSelection(
            holder.binding.selectionImageView,
            selections.contains(watchlistAll.listingId),
            isMultiSelectEnabled
        )

        // Listeners are set again on every bind so that the captured watchlistAll matches the item
        // now in this holder.
        holder.binding.searchResultCell.setOnClickListener {
            if (isMultiSelectEnabled) {
                // The position is read again at click time because the bound position can be stale
                // after inserts or removals; NO_POSITION means the holder is no longer in the
                // data.
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    setItemSelection(adapterPosition, !selections.contains(watchlistAll.listingId))
                }
            } else {
                containerActivity.get()?.let {
                    navigator.toListingDetails(it, watchlistAll.listingId)
                }
            }
        }

        // Outside multi-select mode a long press toggles this row and returns true to consume the
        // event; in multi-select mode it returns false and leaves the event unconsumed.
        holder.binding.searchResultCell.setOnLongClickListener {
            if (!isMultiSelectEnabled) {
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    setItemSelection(adapterPosition, !selections.contains(watchlistAll.listingId))
                }

                analytics.track(Event.SelectWatchlistAction)

                return@setOnLongClickListener true
            }

            return@setOnLongClickListener false
        }

        // Hide cells divider for last item.
        if (position == itemCount - 1) {
            holder.binding.divider.visibility = View.GONE
        }
    }

    /**
     * Fills both breadcrumb levels and sets the separator and both labels visible on every bind.
     */
    private fun onBindRegionDistViewHolder(holder: RegionDistHeaderViewHolder, position: Int) {
        val regionAndDistHeader = getItem(position) as WatchlistItem.RegionAndDistHeader
        holder.binding.apply {
            firstBreadcrumbTextView.text = regionAndDistHeader.region
            firstBreadcrumbTextView.visibility = View.VISIBLE
            firstSeparatorView.visibility = View.VISIBLE
            secondBreadcrumbTextView.text = regionAndDistHeader.dist
            secondBreadcrumbTextView.visibility = View.VISIBLE
        }
    }

    private fun onBindSuburbViewHolder(holder: SuburbHeaderViewHolder, position: Int) {
        val suburbLabel = (getItem(position) as WatchlistItem.SuburbHeader).label

        // Adds 8 dp of top padding unless the row above is a region breadcrumb. At density 2.75,
        // for example, 8 * 2.75 = 22.0 gives 22 px. The first row, and lists of two items or
        // fewer, keep the layout's padding.
        if (position > 0 && itemCount > 2 && getItemViewType(position - 1) != 1) {
            val marginTopInPixels =
                (8 * holder.itemView.resources.displayMetrics.density).toInt()

            holder.binding.suburbTextView.setPadding(
                holder.binding.suburbTextView.paddingLeft,
                marginTopInPixels,
                holder.binding.suburbTextView.paddingRight,
                holder.binding.suburbTextView.paddingBottom
            )
        }

        holder.binding.suburbTextView.text = suburbLabel
    }

    private fun onBindCategoryViewHolder(holder: CategoryHeaderViewHolder, position: Int) {
        val categoryDisplayLabel =
            (getItem(position) as WatchlistItem.CategoryHeader).categoryDisplayLabel
        holder.binding.textView.text = categoryDisplayLabel
    }

    /**
     * Any other subtype throws, so a new WatchlistItem subtype needs a case here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WatchlistItem.WatchlistAllItem -> 0
            is WatchlistItem.RegionAndDistHeader -> 1
            is WatchlistItem.SuburbHeader -> 2
            is WatchlistItem.CategoryHeader -> 3
            else -> throw IllegalArgumentException("An unsupported view type was queried for")
        }
    }

    /**
     * Returns true when the selection changed or the row is a header, and returns false only when
     * a listing row already had the requested state. The listener gets the new selection size and
     * itemCount, and itemCount includes header rows.
     */
    fun setItemSelection(itemPosition: Int, selected: Boolean): Boolean {
        if (getItemViewType(itemPosition) == 0) {
            val watchlistItem = getItem(itemPosition) as WatchlistItem.WatchlistAllItem
            val listingId = watchlistItem.watchlistAll.listingId

            val isAlreadySelected = selections.contains(listingId)

            if (isAlreadySelected != selected) {
                if (selected) {
                    selections.add(listingId)
                } else {
                    selections.remove(listingId)
                }
                itemSelectionCountChangeListener.onItemSelectionCountChanged(
                    selections.size,
                    itemCount
                )
                notifyItemChanged(itemPosition)

                return true
            }

            return false
        } else {
            return true
        }
    }

    /**
     * Rebuilds the selection from the listing rows among the itemCount positions, skipping
     * headers, and reports the selection size as both counts. With no listing rows it leaves the
     * selection empty, sends no update and returns false.
     */
    fun selectAll(): Boolean {
        selections.clear()

        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item is WatchlistItem.WatchlistAllItem) {
                selections.add(item.watchlistAll.listingId)
            }
        }

        if (selections.isNotEmpty()) {
            itemSelectionCountChangeListener.onItemSelectionCountChanged(
                selections.size,
                selections.size
            )
            notifyDataSetChanged()

            return true
        }

        return false
    }

    /**
     * When nothing is selected it returns false and sends no callback or rebind.
     */
    fun removeAllSelections(): Boolean {
        if (selections.isNotEmpty()) {
            selections.clear()
            itemSelectionCountChangeListener.onItemSelectionCountChanged(0, itemCount)
            notifyDataSetChanged()

            return true
        }

        return false
    }

    /**
     * Returns the same list object as selections, not a copy, so later selection changes show
     * through it.
     */
    fun getSelections(): List<String> {
        return selections
    }

    @SuppressLint("NotifyDataSetChanged")
    fun switchMultiSelectionState(switchToMultiSelect: Boolean) {
        isMultiSelectEnabled = switchToMultiSelect
        notifyDataSetChanged()
    }

    /**
     * A null or blank note shows the empty drawable, and any other text shows the filled one.
     */
    private fun bindNotesView(noteView: ImageView, listingId: String, noteId: Int?, note: String?) {
        val resource: Int

        if (note.isNullOrBlank()) {
            resource = R.drawable.empty_note
        } else {
            resource = R.drawable.filled_note
        }

        noteView.visibility = View.VISIBLE
        noteView.setImageResource(resource)
        noteView.setOnClickListener {
            // Tracks the note event with the current sort order and a fixed "All" refinement, then
            // the open event, and then navigates; nothing happens if the activity is gone.
            containerActivity.get()?.let { context ->
                val options = PropertyWatchlistAnalytics.Note(
                    listingId = listingId,
                    sortOrder = SortType.getSortValueByName(getSortType()),
                    refinementOption = "All"
                )
                analytics.track(options)
                analytics.track(Event.OpenNotes)
                navigator.toNote(context, listingId, noteId, note)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the marker's space in the layout, so rows do not shift when
     * the mode changes.
     */
    private fun bindSelection(selectionView: View, isSelected: Boolean, isMultiSelectionEnabled: Boolean) {
        selectionView.visibility = if (isMultiSelectionEnabled) {
            if (isSelected) {
                (selectionView as ImageView).setImageResource(R.drawable.ellipse_filled)
            } else {
                (selectionView as ImageView).setImageResource(R.drawable.ellipse_empty)
            }

            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Gives listing rows a bottom offset only; headers get no offset, and no side or top offsets
     * are added.
     */
    @Instrumented
    class WatchlistAllPropertiesInsetLookup(context: Context) :
        RecyclerView.ItemDecoration() {
        // Bottom gap below each listing cell; the last listing gets a larger one.
        private val dividerMargin = MetricUtil.convertDpToPixel(1F, context).toInt()
        private val bottomMargin = MetricUtil.convertDpToPixel(56F, context).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0

            outRect.bottom = if (parent.getChildViewHolder(view) is BaseWatchlistViewHolder) {
                // The listing at the last index gets the 56 dp gap (with 10 items, position 9),
                // and every other listing gets the 1 dp gap.
                if (parent.layoutManager?.getPosition(view) == parent.adapter?.itemCount?.minus(1)) {
                    bottomMargin
                } else {
                    dividerMargin
                }
            } else {
                0
            }
        }
    }
}
