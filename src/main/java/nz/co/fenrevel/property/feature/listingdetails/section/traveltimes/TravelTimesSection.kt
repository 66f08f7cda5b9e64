/*
 * Shows a listing's travel times as tabs, one per travel mode, over a view pager whose pages are
 * Epoxy lists with one row per destination. On each bind, updateView copies the listener's
 * mode-to-times map into the shared travelTimes map, which the inner adapter reads by reference;
 * the key order of that map gives each tab's and page's index. A full bind rebuilds every page
 * through the adapter, while payload 100 refreshes the pages already attached. The last selected
 * mode is stored in AppPreferences and restored on the next bind, and tab changes are reported to
 * analytics.
 */
package nz.co.fenrevel.property.feature.listingdetails.section.traveltimes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.maps.model.TravelMode
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.TintUtil
import nz.co.fenrevel.property.feature.base.util.childViews
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailViewHolder
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.data.TravelDestination
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTime
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener
import nz.co.fenrevel.property.feature.listingdetails.section.AutoSizingViewPager
import timber.log.Timber

/**
 * A listing detail view holder that also acts as a LayoutContainer over its own itemView.
 */
class TravelTimesSection(itemView: View, listener: ListingDetailsActionsListener)
    : ListingDetailViewHolder(itemView, listener), LayoutContainer {

    /**
     * Both fields are filled by the injection in init, which runs before the adapter is created
     * with analytics.
     */
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var appPreferences: AppPreferences

    /**
     * Holds the analytics subscription for the current bind, so that the next bind can dispose it.
     */
    private var pageSelectedDisposable: Disposable? = null
    override val containerView: View = itemView

    /**
     * Shared with CustomPagerAdapter and filled in place, so the adapter sees each update without
     * being recreated. mutableMapOf keeps insertion order, and that order turns a key into a tab
     * or page position.
     */
    private val travelTimes: MutableMap<TravelMode, List<TravelTime>> = mutableMapOf()
    private lateinit var viewPagerAdapter: CustomPagerAdapter

    init {
        // Injection must run first, because reading the lateinit analytics on the adapter line
        // would otherwise throw.
        BasePropertyApplication.getInstance().createSubComponent(ListingDetailsComponent::class.java).inject(this)

        containerView.findViewById<ImageView>(R.id.addDestinationImageView).setColorFilter(itemView.context.resources.getColor(R.color.listing_icon_tint_color))

        // create and set up view pager
        val context = itemView.context
        viewPagerAdapter = CustomPagerAdapter(context, analytics, travelTimes)
        val viewPager = containerView.findViewById<AutoSizingViewPager>(R.id.viewPager)
        // Clears any page change listeners before this holder adds its own.
        viewPager.clearOnPageChangeListeners()
        viewPager.adapter = viewPagerAdapter

        // Creates one tab per adapter page; the adapter gives empty titles, so updateTabIcons
        // supplies the only visible content of each tab.
        containerView.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        // The map is still empty at this point, so this call does nothing until data arrives.
        updateTabIcons()

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Moves the tab indicator along with a partial swipe instead of letting it jump
                // when the swipe ends.
                containerView.findViewById<TabLayout>(R.id.tabLayout).setScrollPosition(position, positionOffset, true)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.d("onPageSelected: %d",position)
                updateTabIcons()
                // Maps the page index back to its mode through the key order; for example, keys
                // [DRIVING, WALKING] and position 1 store "WALKING".
                val selectedTravelMode = travelTimes.keys.toList()[position]
                appPreferences.preferredTravelMode = selectedTravelMode.name
                // Asks the auto-sizing pager to measure and draw again, because the newly selected
                // page can have a different height.
                viewPager.requestLayout()
                viewPager.invalidate()
            }
        })
    }

    override fun updateView(context: Context, listingInfo: ListingInfo, payloads: List<Any>) {
        // Show/hide component based on availability of travel times
        travelTimes.clear()
        travelTimes.putAll(listingDetailsActionsListener.travelTimes)
        // Only the first mode's list is checked: {} and {DRIVING: []} both hide the tabs, while
        // {DRIVING: [a]} shows them.
        val hasTravelTimes : Boolean = travelTimes.values.let { travelTimes ->
            travelTimes.isNotEmpty() && travelTimes.first().isNotEmpty()
        }
        // Counts only the first mode's list: 4 entries keep the icon, 5 hide it, and an empty map
        // allows adding.
        val allowAddDestination = travelTimes.values.let { travelTimes ->
            !(travelTimes.isNotEmpty() && travelTimes.first().size > 4) }
        // Hide the Add Destination icon once there are more than four destinations
        if (allowAddDestination) containerView.findViewById<ImageView>(R.id.addDestinationImageView).visibility = View.VISIBLE else containerView.findViewById<ImageView>(R.id.addDestinationImageView).visibility = View.GONE
        // for TabLayout and ViewPager
        for (viewGroup in listOf<ViewGroup>(
                containerView.findViewById<TabLayout>(R.id.tabLayout),
                containerView.findViewById<AutoSizingViewPager>(R.id.viewPager))) {
            // Hides the tab strip and pager together, so no empty tabs are left on screen.
            viewGroup.visibility = if (hasTravelTimes) View.VISIBLE else View.GONE
        }

        containerView.findViewById<ImageView>(R.id.addDestinationImageView).setOnClickListener {
            listingDetailsActionsListener?.onRequestPlaceAutocomplete()
        }

        // payload 100 marks an update of the travel times only
        if (!payloads.contains(100)) {
            // a full re-bind; new data/travel time mode
            viewPagerAdapter.notifyDataSetChanged()
            // notifyDataSetChanged recreates every page because getItemPosition returns
            // POSITION_NONE, so the new tabs need their icons again.
            updateTabIcons()
        } else {
            // just updating travel time content
            updateContent(travelTimes)
        }

        // Restores the stored mode. If no key matches, matchingMode is null, indexOf returns -1,
        // and the first page is selected.
        val preferredTravelMode = appPreferences.preferredTravelMode
        val matchingMode = travelTimes.keys.firstOrNull { it.name == preferredTravelMode}
        val indexOfTab  = travelTimes.keys.indexOf(matchingMode)
        containerView.findViewById<AutoSizingViewPager>(R.id.viewPager).currentItem = if (indexOfTab > -1) indexOfTab else 0

        // Without this, each rebind would add another subscription and report every tab change
        // more than once.
        pageSelectedDisposable?.dispose()

        // skipInitialValue drops the position emitted on subscribe. Since currentItem was set just
        // above, the restored tab is not reported as a change.
        pageSelectedDisposable = RxViewPager.pageSelections(containerView.findViewById(R.id.viewPager))
                .skipInitialValue()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { position ->
                    analytics.track(Event.TravelTime.ModeTabChanged(
                            travelTimes.keys.toList()[position].name,
                            listingInfo.listing.listingId))
                })
    }

    /**
     * Gives each tab the icon for its mode, drawn in the selected colour on the current page and
     * in the tint colour on the others.
     */
    private fun updateTabIcons() {
        if (travelTimes.isNotEmpty()) {
            val tabLayout = containerView.findViewById<TabLayout>(R.id.tabLayout)
            for (position in 0 until tabLayout.tabCount) {

                // Assumes the tab count equals the number of map keys, as setupWithViewPager makes
                // it after the adapter updates.
                val travelMode: TravelMode = travelTimes.keys.toList()[position]
                val drawableResId = when (travelMode) {
                    // UNKNOWN has no icon of its own and shares the car icon with DRIVING.
                    TravelMode.UNKNOWN, TravelMode.DRIVING -> R.drawable.ic_motors_car
                    TravelMode.WALKING -> R.drawable.ic_walk
                    TravelMode.BICYCLING -> R.drawable.ic_bike
                    TravelMode.TRANSIT -> R.drawable.ic_transit
                }

                val isPageSelected = position == containerView.findViewById<AutoSizingViewPager>(R.id.viewPager).currentItem
                val tab = tabLayout.getTabAt(position)

                val icon = ContextUtil.createVector(itemView.context, drawableResId)

                val iconColorResId = if (isPageSelected) R.color.black_87pc else R.color.icon_tint_color
                TintUtil.tintDrawable(icon, ContextCompat.getColor(itemView.context, iconColorResId))
                tab?.icon = icon
            }
        }
    }

    /**
     * Refreshes the pages that are already attached without recreating them. Each child's tag
     * holds the page position given in instantiateItem, and that position selects both the mode
     * and its list.
     */
    private fun updateContent(travelTimes: Map<TravelMode, List<TravelTime>>) {
        if (travelTimes.isEmpty()) return
        // Go through each item in the ViewPager to find which one contains the recycler view
        // with the corresponding page, and update its contents
        val viewPager = containerView.findViewById<AutoSizingViewPager>(R.id.viewPager)
        viewPager.childViews.forEach { childView ->
            updatePageContent(travelTimes.values.toList()[childView.tag as Int], travelTimes.keys.toList()[childView.tag as Int], childView as EpoxyRecyclerView)
        }
    }

    /**
     * Forwards each row's rename, delete and show-route requests to the listing listener, then
     * replaces the list's models.
     */
    fun updatePageContent(travelTimes: List<TravelTime>, mode: TravelMode, recyclerView: EpoxyRecyclerView) {
        val callback: TravelTimeModel.Callback = object : TravelTimeModel.Callback {
            override fun onRequestRenameDestination(destination: TravelDestination) {
                listingDetailsActionsListener.onRequestRenameDestination(destination)
            }

            override fun onRequestDeleteDestination(destination: TravelDestination) {
                listingDetailsActionsListener.onRequestDeleteDestination(destination)
            }

            override fun onRequestShowRouteOnMap(destination: TravelDestination, mode: TravelMode) {
                listingDetailsActionsListener.onRequestShowRouteOnMap(destination, mode)
            }
        }

        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .colorResId(R.color.light_divider)
                .size(MetricUtil.convertDpToPixel(1.0f, recyclerView.context).toInt()).build())

        // Keying each model by its destination id lets Epoxy match rows across updates, rather
        // than relying on their position.
        recyclerView.setModels(travelTimes.map {
            TravelTimeModel_(it.copy(), mode, callback).id(it.destination.id)
        })

        recyclerView.requestLayout()
    }

    /**
     * Reads the same map instance as the holder, so the page count and content follow its current
     * keys.
     */
    inner class CustomPagerAdapter(
            private val context: Context,
            private val analytics: Analytics,
            private val travelTimes: Map<TravelMode, List<TravelTime>>
    ): PagerAdapter() {

        override fun instantiateItem(parent: ViewGroup, position: Int): Any {

            // Inflates the page without attaching it to the parent; it is added explicitly below,
            // once its content has been set.
            val view = ContextUtil.layoutInflater(context).inflate(R.layout.travel_times_container, parent, false) as EpoxyRecyclerView

            // updateContent reads this tag later to find which mode's list the page shows.
            view.tag = position
            view.layoutManager = LinearLayoutManager(view.context)
            // Fills the page straight away, so it has its rows as soon as it is attached.
            updatePageContent(travelTimes.values.toList()[position], travelTimes.keys.toList()[position], view)
            parent.addView(view)

            return view
        }

        override fun getItemPosition(`object`: Any): Int {
            // Pages are rebuilt on every data set change so that they show the current travel times.
            return POSITION_NONE
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            // Only detaches the page view; it holds nothing else that needs releasing.
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            return travelTimes.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // The tabs carry icons only, so every title is empty.
            return ""
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page object is the view itself, as returned by instantiateItem.
            return view === `object`
        }
    }

    companion object {
        /**
         * Inflates the travel times cell without attaching it to parent, as a RecyclerView item
         * view requires.
         */
        @JvmStatic
        fun newInstance(context: Context, parent: ViewGroup, listener: ListingDetailsActionsListener) : TravelTimesSection {
            return TravelTimesSection(
                    LayoutInflater.from(context)
                            .inflate(R.layout.cell_listing_details_travel_times, parent, false),
                    listener
            )
        }
    }
}
