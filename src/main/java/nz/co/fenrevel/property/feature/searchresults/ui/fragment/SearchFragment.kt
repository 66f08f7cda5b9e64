/*
 * Shows a search or refine form as six swipeable RefineFragment pages, one per search type, with a
 * horizontal strip of property-type cards that both shows and drives the selected page. The
 * RefineMode from the arguments picks the titles, the analytics screen and what the close button
 * does. The starting page comes from lastPagerItem (restored state, or the saved preference in
 * SEARCH mode) or else from the search info the repository emits, and every page change is passed
 * to SearchViewModel. The view state, observed from onStart, switches between the search button, a
 * progress bar and a result count. Permission, location, back-press and search actions go to the
 * page currently shown, found through the pager adapter's position-to-fragment map, so
 * onActivityCreated must have built that adapter before any of them run.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import icepick.Icepick
import icepick.State

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.WeakHashMap

import javax.inject.Inject

import timber.log.Timber

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.widget.HackyViewPager
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.analytics.EventUtil
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.feature.base.configuration.AppConfig
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeFlatmatesWanted
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural
import nz.co.fenrevel.property.feature.base.ui.fragment.SearchableFragment
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment
import nz.co.fenrevel.property.feature.base.util.IntentUtil
import nz.co.fenrevel.property.feature.base.util.LocationUtil
import nz.co.fenrevel.property.feature.base.util.ResourceUtil
import nz.co.fenrevel.property.feature.maps.data.model.LatLngBounds
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.arch.SearchViewModel
import nz.co.fenrevel.property.feature.searchresults.arch.SearchViewModelFactory
import nz.co.fenrevel.property.feature.searchresults.data.SearchInfoRepository
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsComponentHelper
import nz.co.fenrevel.property.feature.searchresults.ui.RefineMode
import nz.co.fenrevel.property.feature.searchresults.ui.SearchPropertyTypeItemDecoration
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity
import nz.co.fenrevel.property.feature.searchresults.ui.map.SearchMapFragment

/**
 * Receives refine progress from its RefineFragment pages and location events from the map, and
 * passes each on to the view model or to the page currently shown.
 */
class SearchFragment : AbstractFragment(),
        RefineFragment.SearchRefineProgressListener,
        SearchMapFragment.SearchLocationBehaviourChangedListener {

    /**
     * Read in onCreate from the arguments written by newInstance; the non-null cast there throws
     * if that argument is absent.
     */
    lateinit var mode: RefineMode

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var searchInfoRepository: SearchInfoRepository

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: SearchViewModelFactory

    /**
     * Index of the selected pager page, where -1 means none has been chosen yet. It is saved and
     * restored through the Icepick injector, updated on every page selection and written to
     * preferences when a search starts.
     */
    @JvmField
    @State
    var lastPagerItem = -1

    /**
     * Holds the search-info subscription; it is cleared in onDestroyView and refilled when
     * onActivityCreated runs again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned only in onActivityCreated; the location, back-press, search and scroll-bar methods
     * all read it and would throw if called earlier.
     */
    private lateinit var adapter: SearchPagerAdapter

    /**
     * Lazy so the factory is read only after inject() has filled it; the first access comes from
     * the pager and page callbacks or from onStart.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
    }

    /**
     * Implemented by the host activity; onAttach keeps it only when the context implements it,
     * otherwise both calls below do nothing.
     */
    interface Callback {
        fun onContinueSearch(useOriginalSearch: Boolean = false)
        fun onDismissSearch()
    }

    private var callback: Callback? = null

    /**
     * Set by getLocation and disposed in onDestroyView so no location work outlives the view.
     */
    private var locationSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Icepick.restoreInstanceState(this, savedInstanceState)

        // In SEARCH mode the Icepick restore above is followed by this preference read, so the
        // last searched type replaces any restored pager position.
        mode = arguments?.getSerializable(KEY_MODE) as RefineMode

        // Transitions are set only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            enterTransition = TransitionInflater.from(context)
                    .inflateTransition(R.transition.refine_search_enter)
            exitTransition = TransitionInflater.from(context)
                    .inflateTransition(R.transition.refine_search_exit)
        }

        // If in search mode, set starting position to last selected tab
        if (mode == RefineMode.SEARCH) {
            lastPagerItem = appPreferences.lastSearchType
        }

        // Screen views are logged once per fresh creation, so a rotation does not log again; EDIT
        // mode logs nothing here.
        if (savedInstanceState == null) {
            when (mode) {
                RefineMode.SEARCH ->
                    analytics.track(Screen.ScreenView.SearchForm)

                RefineMode.REFINE ->
                    analytics.track(Screen.ScreenView.RefineForm)

                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.search_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In dialog presentation the root layout is given fixed dimensions. The existing params
        // are changed and then assigned back, because assigning layoutParams is what makes the
        // view take the new size.
        if (SearchResultsActivity.shouldShowRefineAsDialog(activity!!)) {
            // Set views with specified width/height
            requireView().findViewById<CoordinatorLayout>(R.id.rootContainerLayout)
                    .also { layout ->
                        layout.layoutParams =
                            requireView().findViewById<CoordinatorLayout>(R.id.rootContainerLayout).layoutParams.also { layoutParams ->
                                layoutParams.width = resources.getDimension(R.dimen.search_refine_dialog_width).toInt()
                                layoutParams.height =
                                    resources.getDimension(R.dimen.search_refine_dialog_height).toInt()
                            }
                    }
        }

        requireView().findViewById<CardView>(R.id.searchButtonContainer).setOnClickListener { onSearchClick() }

        // Shows elevation and hides the divider only when the app bar is fully collapsed. The
        // offset runs from 0 down to minus the scroll range, so its absolute value is compared.
        // For example, if the action bar is 168 px, an offset of -168 is collapsed, while -100
        // leaves the divider visible and the elevation at 0.
        requireView().findViewById<AppBarLayout>(R.id.propertyTypeSelectorAppBarLayout)
                .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->

                    // Get the actionBarSize to see if the appBarLayout is collapsed
                    // Pass this context to the ResourceUtil for resolving the id
                    val actionBarSize = context?.let {
                        // The resolved attribute value is then used as a dimension resource id to
                        // get the action bar height in pixels.
                        ResourceUtil.resolveAttribute(it, android.R.attr.actionBarSize)
                    }
                    val actionBarHeight = resources.getDimensionPixelSize(actionBarSize ?: 0)

                    // Calculate the elevation
                    val propertyTypeRecyclerView =
                        requireView().findViewById<RecyclerView>(R.id.propertyTypeSelectionRecyclerView)
                    val absOffset = Math.abs(offset)

                    val elevation = when (absOffset) {
                        // Only an exact match counts as collapsed; every partial offset takes the
                        // else branch.
                        actionBarHeight -> {
                            // If fully collapsed
                            requireView().findViewById<View>(R.id.propertyTypeSelectorBottomDivider).visibility =
                                    View.INVISIBLE

                            // sets elevation when collapsed
                            val resources = context?.resources
                            resources?.getDimensionPixelSize(R.dimen.toolbar_elevation)
                                ?.toFloat() ?: 0f
                        }
                        else -> {
                            requireView().findViewById<View>(R.id.propertyTypeSelectorBottomDivider).visibility =
                                    View.VISIBLE
                            0f
                        }
                    }
                    // Set the elevation on the propertyTypeRecyclerView
                    propertyTypeRecyclerView.elevation = elevation
                })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; observeViewState first removes its earlier observers, so repeated
        // starts do not stack them.
        observeViewState()
    }

    override fun inject() {
        // The activity must provide a component; the !! throws otherwise.
        val component = SearchResultsComponentHelper.getComponent(activity)!!
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    /**
     * Logs the page shown when multi-window mode changes, using the same 0 to 5 order as the
     * pager; any other index throws.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)

        // Check to make sure the searchTypePager isn't null
        requireView().findViewById<HackyViewPager>(R.id.searchTypePager)?.let {
            val currentItemPosition = it.currentItem

            when (currentItemPosition) {
                0 -> analytics.track(Event.MultiWindowMode("search/ForSale"))
                1 -> analytics.track(Event.MultiWindowMode("search/ToRent"))
                2 -> analytics.track(Event.MultiWindowMode("search/FlatmatesWanted"))
                3 -> analytics.track(Event.MultiWindowMode("search/Rural"))
                4 -> analytics.track(Event.MultiWindowMode("search/CommercialForSale"))
                5 -> analytics.track(Event.MultiWindowMode("search/CommercialForLease"))
                else -> throw IllegalArgumentException("Unknown search fragment page")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes lastPagerItem through the generated SearchFragment$$Icepick injector.
        Icepick.saveInstanceState(this, outState)
    }

    /**
     * Forwards the event to the current page, which must be a RefineFragment as getItem creates;
     * does nothing if that page has not been instantiated.
     */
    override fun onLocationPermissionDenied() {
        val currentFragment = adapter.currentFragment
        currentFragment?.let {
            (currentFragment as RefineFragment).onLocationPermissionDenied()
        }
    }

    /**
     * Same forwarding as above, used when the map reports new bounds.
     */
    override fun onLocationBoundsChanged(newBounds: LatLngBounds) {
        val currentFragment = adapter.currentFragment
        currentFragment?.let {
            (currentFragment as RefineFragment).onLocationBoundsChanged(newBounds)
        }
    }

    /**
     * Hides the keyboard before the host removes the form.
     */
    private fun dismissSearch() {
        activity?.let { KeyboardUtil.hideKeyboard(it) }
        callback?.onDismissSearch()
    }

    /**
     * The flag is passed straight to the host; the close button in REFINE mode passes true.
     */
    fun continueSearch(useOriginalSearch: Boolean = false) {
        activity?.let { KeyboardUtil.hideKeyboard(it) }
        callback?.onContinueSearch(useOriginalSearch)
    }

    /**
     * Adds this fragment into the activity's refine container under the tag "refine_dialog"
     * instead of showing a real dialog.
     */
    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.id.refineFragmentContainer, this, "refine_dialog")
                .commit()
    }

    /**
     * Sets the mode texts, the toolbar, the pager, the card strip and then the search-info
     * subscription. The subscription comes last because it sets the pager's current item and reads
     * the adapter set up before it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setHasOptionsMenu(true)

        when (mode) {
            RefineMode.SEARCH -> {
                requireView().findViewById<TextView>(R.id.searchToolbarTitleTextView).text =
                        getString(R.string.search_upper_case)
                requireView().findViewById<TextView>(R.id.searchButton).text =
                        getString(R.string.search_upper_case)
            }
            RefineMode.REFINE, RefineMode.EDIT -> {
                requireView().findViewById<TextView>(R.id.searchToolbarTitleTextView).text =
                        getString(R.string.refine_upper_case)
                requireView().findViewById<TextView>(R.id.searchButton).text =
                        getString(R.string.refine_upper_case)
            }
            else -> {}
        }

        // Setup toolbar
        val toolbar = requireView().findViewById<Toolbar>(R.id.searchToolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        // SEARCH and EDIT close the form; REFINE returns to the existing results with the original
        // search and logs the results list screen.
        toolbar.setNavigationOnClickListener {
            when (mode) {
                RefineMode.SEARCH -> dismissSearch()
                RefineMode.REFINE -> {
                    continueSearch(true)
                    analytics.track(Screen.ScreenView.SearchResultsListView())
                }
                RefineMode.EDIT -> dismissSearch()
                else -> {}
            }
        }

        // Setup view pager
        adapter = SearchPagerAdapter(
            activity!!,
            childFragmentManager,
            requireView().findViewById<HackyViewPager>(R.id.searchTypePager)
        )
        requireView().findViewById<HackyViewPager>(R.id.searchTypePager).apply {
            // Set fragments
            adapter = this@SearchFragment.adapter
            // Prevent view recreation on screen rotation
            if (savedInstanceState != null) {
                // With six pages, a limit of 6 keeps every page alive after recreation, so all of
                // them stay in fragmentReferenceMap.
                offscreenPageLimit = 6
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The order matters: the position is recorded first, and then the strip is
                // redrawn, because each card works out its highlight from the pager's current item
                // when it binds.
                override fun onPageSelected(position: Int) {
                    lastPagerItem = position

                    requireView().findViewById<RecyclerView>(R.id.propertyTypeSelectionRecyclerView)?.apply {
                        adapter?.notifyDataSetChanged()
                    }

                    // The view model tracks the active page; the refine results shown afterwards
                    // relate to it.
                    viewModel.onPageChanged(position)

                    // Inside this callback currentItem already equals position, so the strip
                    // scrolls to the selected card.
                    requireView().findViewById<RecyclerView>(R.id.propertyTypeSelectionRecyclerView).smoothScrollToPosition(
                        requireView().findViewById<HackyViewPager>(R.id.searchTypePager).currentItem
                    )

                    // There is no else branch, so a position above 5 logs nothing.
                    when (position) {
                        0 -> EventUtil.trackUiCategorySelection(analytics, SearchTypeResidentialSale())
                        1 -> EventUtil.trackUiCategorySelection(analytics, SearchTypeResidentialRent())
                        2 -> EventUtil.trackUiCategorySelection(analytics, SearchTypeFlatmatesWanted())
                        3 -> EventUtil.trackUiCategorySelection(analytics, SearchTypeRural())
                        4 -> EventUtil.trackUiCategorySelection(analytics, SearchTypeCommercialSale())
                        5 -> EventUtil.trackUiCategorySelection(analytics, SearchTypeCommercialLease())
                    }
                    // Shows the scroll bar only if that page is in fragmentReferenceMap.
                    showRefineScrollBar(position)
                }

                // Hides the keyboard once a swipe settles; the dragging and settling states are
                // ignored.
                override fun onPageScrollStateChanged(state: Int) {
                    // keyboard could be visible if a field was focussed
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // since state can be dragging or settling as well
                        activity?.let { KeyboardUtil.hideKeyboard(it) }
                    }
                }
            })
        }

        // Setup property type selector
        requireView().findViewById<RecyclerView>(R.id.propertyTypeSelectionRecyclerView).also { recyclerView ->
            recyclerView.adapter = SearchPropertyTypeAdapter()
            // Sets a horizontal LinearLayoutManager on the strip.
            setPropertyTypeLayoutManager()
            recyclerView.addItemDecoration(
                SearchPropertyTypeItemDecoration(
                    recyclerView.context,
                    6
                )
            )
            // Allowed because the strip always has exactly six items.
            recyclerView.setHasFixedSize(true)
        }

        // Set current position from either fresh search info, or
        // from previous pager selection.
        searchInfoRepository.observeSearchInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { searchInfo ->
                            view?.apply {
                                val searchTypePager = this.findViewById<HackyViewPager>(R.id.searchTypePager)
                                searchTypePager?.let {
                                    // Start at saved position or resolve from data otherwise
                                    val startIndex = if (lastPagerItem != -1)
                                        lastPagerItem
                                    else
                                        searchInfo.searchValues.searchType.searchFormPagerIndex
                                    // ViewPager does not call onPageSelected when the item is
                                    // unchanged, which is why the view model is told the page
                                    // explicitly on the next line.
                                    it.currentItem = startIndex
                                    // Notify the view model of the current page
                                    viewModel.onPageChanged(it.currentItem)
                                    // smooth scroll the property recycler view to the current item.
                                    it.findViewById<RecyclerView>(R.id.propertyTypeSelectionRecyclerView)?.smoothScrollToPosition(
                                        it.currentItem
                                    )
                                }
                            }
                        },
                        onError = {
                            Timber.e(it)
                        }
                ).addTo(disposables)
    }

    /**
     * Builds a FlexboxLayoutManager that is not assigned, then installs a horizontal
     * LinearLayoutManager as the strip's layout manager.
     */
    private fun setPropertyTypeLayoutManager() {
        requireView().findViewById<RecyclerView>(R.id.propertyTypeSelectionRecyclerView).apply {
            FlexboxLayoutManager(context).justifyContent = JustifyContent.CENTER
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    internal fun showRefineScrollBar(page: Int) {
        // A page that is not instantiated is skipped; an entry present is assumed to be a
        // RefineFragment.
        if (adapter.fragmentReferenceMap.containsKey(page)) {
            (adapter.fragmentReferenceMap.get(page) as RefineFragment).showScrollBar()
        }
    }

    override fun onBackPressed(): Boolean {
        // Lets the current page handle back first; returns false, so the caller handles it, when
        // there is no page or it is not an AbstractFragment.
        return if (adapter.currentFragment is AbstractFragment) {
            (adapter.currentFragment as AbstractFragment).onBackPressed()
        } else {
            false
        }
    }

    /**
     * Supplies the six search-type pages in a fixed order (sale, rent, flatmates, rural,
     * commercial sale, commercial lease) that the tracking code, the card strip and the titles all
     * repeat. It also keeps a map from position to the live page fragment.
     */
    inner class SearchPagerAdapter(
        private val context: Context, fm: FragmentManager,
        private val pager: ViewPager
    ) : FragmentPagerAdapter(fm) {

        /**
         * An entry is added in instantiateItem and removed in destroyItem, so only live pages are
         * present.
         */
        internal val fragmentReferenceMap: WeakHashMap<Int, SearchableFragment> = WeakHashMap()

        /**
         * Null when the page at the pager's current item has not been instantiated yet.
         */
        internal val currentFragment: SearchableFragment?
            get() = fragmentReferenceMap[pager.currentItem]

        /**
         * FragmentPagerAdapter calls this only when the fragment manager has no fragment for the
         * position. Fragments restored after recreation skip it, which is why the references are
         * taken in instantiateItem instead.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> RefineFragment.newInstance(SearchTypeResidentialSale())
            1 -> RefineFragment.newInstance(SearchTypeResidentialRent())
            2 -> RefineFragment.newInstance(SearchTypeFlatmatesWanted())
            3 -> RefineFragment.newInstance(SearchTypeRural())
            4 -> RefineFragment.newInstance(SearchTypeCommercialSale())
            5 -> RefineFragment.newInstance(SearchTypeCommercialLease())
            else -> throw IllegalStateException("incorrect position requested")
        }

        /**
         * Must match the positions handled by getItem, getPageTitle and the card strip.
         */
        override fun getCount(): Int = 6

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns either the existing fragment or one built by getItem; in both cases it
            // is recorded, and it must be a SearchableFragment.
            val fragment = super.instantiateItem(container, position) as SearchableFragment
            fragmentReferenceMap[position] = fragment
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removing the entry keeps currentFragment from returning a page that has been torn
            // down.
            super.destroyItem(container, position, `object`)
            fragmentReferenceMap.remove(position)
        }

        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> context.getString(R.string.for_sale)
            1 -> context.getString(R.string.to_rent)
            2 -> context.getString(R.string.properties_flatmates_wanted)
            3 -> context.getString(R.string.properties_rural)
            4 -> context.getString(R.string.properties_commercial_for_sale)
            5 -> context.getString(R.string.properties_commercial_for_lease)
            else -> super.getPageTitle(position)!!
        }
    }

    /**
     * Draws six fixed cards and highlights the one matching the pager's current item;
     * onPageSelected calls notifyDataSetChanged so the highlight moves.
     */
    inner class SearchPropertyTypeAdapter : RecyclerView.Adapter<SearchPropertyTypeViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPropertyTypeViewHolder {
            return SearchPropertyTypeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_list_view_item_property_type, parent, false)
            )
        }

        @SuppressLint("PrivateResource")
        override fun onBindViewHolder(holder: SearchPropertyTypeViewHolder, position: Int) {
            // Set icon and label
            when (position) {
                0 -> {
                    holder.itemView.findViewById<ImageView>(R.id.propertyTypeImageView).setImageResource(R.drawable.ic_residential_sale)
                    holder.itemView.findViewById<TextView>(R.id.propertyTypeLabelTextView).text = getText(R.string.property_for_sale_category_label)
                }
                1 -> {
                    holder.itemView.findViewById<ImageView>(R.id.propertyTypeImageView).setImageResource(R.drawable.ic_residential_rent)
                    holder.itemView.findViewById<TextView>(R.id.propertyTypeLabelTextView).text = getText(R.string.property_to_rent_category_label)
                }
                2 -> {
                    holder.itemView.findViewById<ImageView>(R.id.propertyTypeImageView).setImageResource(R.drawable.ic_flatmates)
                    holder.itemView.findViewById<TextView>(R.id.propertyTypeLabelTextView).text = getText(R.string.property_flatmates_wanted_category_label)
                }
                3 -> {
                    holder.itemView.findViewById<ImageView>(R.id.propertyTypeImageView).setImageResource(R.drawable.ic_rural)
                    holder.itemView.findViewById<TextView>(R.id.propertyTypeLabelTextView).text = getText(R.string.property_rural_category_label)
                }
                4 -> {
                    holder.itemView.findViewById<ImageView>(R.id.propertyTypeImageView).setImageResource(R.drawable.ic_commercial_sale)
                    holder.itemView.findViewById<TextView>(R.id.propertyTypeLabelTextView).text = getText(R.string.property_commercial_for_sale_category_label)
                }
                5 -> {
                    holder.itemView.findViewById<ImageView>(R.id.propertyTypeImageView).setImageResource(R.drawable.ic_commercial_lease)
                    holder.itemView.findViewById<TextView>(R.id.propertyTypeLabelTextView).text = getText(R.string.property_commercial_for_lease_category_label)
                }
            }

            // Set selected state
            val isSelected = view?.findViewById<HackyViewPager>(R.id.searchTypePager)?.currentItem == position
            if (isSelected) {
                holder.itemView.findViewById<CardView>(R.id.propertyTypeCardView).apply {
                    setCardBackgroundColor(ContextCompat.getColor(context,R.color.property_type_color_selected))
                    cardElevation = 0f
                    findViewById<TextView>(R.id.propertyTypeLabelTextView)
                            .setTextColor(ContextCompat.getColor(context,R.color.white_100pc))
                }
                holder.itemView.findViewById<ImageView>(R.id.propertyTypeSelectionPointerImageView)
                        .visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<CardView>(R.id.propertyTypeCardView).apply {
                    setCardBackgroundColor(ContextCompat.getColor(context,R.color.colorAccent))
                    cardElevation = context.resources
                            .getDimensionPixelSize(R.dimen.card_default_elevation).toFloat()
                    findViewById<TextView>(R.id.propertyTypeLabelTextView)
                            .setTextColor(ContextCompat.getColor(context,R.color.white_70pc))
                }
                holder.itemView.findViewById<ImageView>(R.id.propertyTypeSelectionPointerImageView).visibility = View.INVISIBLE
            }

            // Setting the pager item fires onPageSelected, which redraws the strip and notifies
            // the view model.
            holder.itemView.setOnClickListener {
                view?.apply {
                    requireView().findViewById<HackyViewPager>(R.id.searchTypePager).setCurrentItem(position)
                    requireView().findViewById<RecyclerView>(R.id.propertyTypeSelectionRecyclerView).smoothScrollToPosition(position)
                }
            }

            // Set flex grow in portrait orientation
            if (holder.itemView.context.resources.configuration.orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                // Applies only when the item's params are Flexbox ones; with the linear layout
                // manager the check is false and nothing changes.
                if (holder.itemView.layoutParams is FlexboxLayoutManager.LayoutParams) {
                    (holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams)
                            .setFlexGrow(1.0f)
                }
            }
        }

        /**
         * Kept equal to the pager's page count.
         */
        override fun getItemCount(): Int = 6
    }

    inner class SearchPropertyTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Logs the click according to mode and saves the selected page, which a later SEARCH-mode
     * onCreate reads back. It then starts the search on the current page; the !! requires that
     * page to be instantiated.
     */
    private fun onSearchClick() {
        when (mode) {
            RefineMode.SEARCH -> analytics.track(Event.SearchFormSearchClick)
            RefineMode.REFINE, RefineMode.EDIT -> analytics.track(Event.RefineFormSearchClick)
            else -> {}
        }
        appPreferences.lastSearchType = lastPagerItem
        adapter.currentFragment!!.search()
        analytics.track(Screen.ScreenView.SearchResultsListView())
    }

    override fun onDestroyView() {
        // Unsubscribe location updates if necessary
        locationSubscription?.apply {
            // Disposes only a live subscription, and clears the reference at the same time.
            if (!isDisposed) {
                dispose()
                locationSubscription = null
            }
        }

        // clear, unlike dispose, leaves the set usable for the repository subscription added
        // again when the view is recreated.
        disposables.clear()

        super.onDestroyView()
    }

    /**
     * Only request code 12 is handled. An empty result array, as when the request is cancelled, is
     * treated as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 12) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted, obtain the user's location
                getLocation()
            } else {
                // permission was not granted, the user will need to manually enable it in the
                // app settings screen
                Snackbar.make(requireView(), R.string.enable_location_permission, Snackbar.LENGTH_LONG)
                        .setAction(R.string.settings) {
                            // Opens this app's system settings page, found by the configured
                            // package name, so the user can grant the permission by hand.
                            activity!!.startActivity(
                                IntentUtil.createAppSettingsIntent(
                                    appConfig.packageName()
                                )
                            )
                        }
                        .show()
            }
        }
    }

    /**
     * Only completion tells the current page the permission is granted; emitted locations and
     * errors are ignored. The disposable is kept so onDestroyView can end it.
     */
    private fun getLocation() {
        locationSubscription = LocationUtil.getLocationObservable(activity)
                .subscribeWith(object : DisposableObserver<Location>() {
                    override fun onComplete() {
                        adapter.currentFragment!!.onLocationPermissionGranted()
                    }

                    override fun onNext(location: Location) {}

                    override fun onError(e: Throwable) {}
                })
    }

    /**
     * These three callbacks come from the pages and drive the view model's viewState, which
     * observeViewState renders.
     */
    override fun onRefineStart() =
            viewModel.onRefineStart()

    override fun onRefineDone(resultCount: Int) =
            viewModel.onRefineDone(resultCount)

    override fun onRefineError() =
            viewModel.onRefineError()

    private fun observeViewState() {
        // Called from onStart; earlier observers for this owner are removed first so repeated
        // starts keep a single observer.
        viewModel.viewState.removeObservers(this)
        // Observed with the fragment itself as owner, so it stops only at onDestroy or when
        // removed above. Each state shows exactly one of the search button, the progress bar or
        // the count container, except Error, which hides both the button and the progress bar.
        viewModel.viewState.observe(this, Observer { viewState ->
            when (viewState) {
                is SearchViewModel.ViewState.ReadyOnLaunch -> {
                    // Hide progress bar, hide count, show search button
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.resultsCountProgressBar).hide()
                    requireView().findViewById<LinearLayout>(R.id.resultsCountContainerLayout)
                            .visibility = View.INVISIBLE
                    TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayout>(R.id.resultsCountContainerLayout))
                    requireView().findViewById<TextView>(R.id.searchButton).apply {
                        visibility = View.VISIBLE
                    }
                }
                is SearchViewModel.ViewState.Loading -> {
                    requireView().findViewById<TextView>(R.id.searchButton).apply {
                        visibility = View.INVISIBLE
                    }
                    requireView().findViewById<LinearLayout>(R.id.resultsCountContainerLayout)
                            .visibility = View.INVISIBLE
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.resultsCountProgressBar).show()
                }
                is SearchViewModel.ViewState.ReadyWithData -> {
                    // Hide progress bar, hide search button, show count
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.resultsCountProgressBar).hide()
                    requireView().findViewById<TextView>(R.id.searchButton).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.resultsCountTextView).text =
                            viewState.resultsCount.toString()
                    requireView().findViewById<TextView>(R.id.listingsTextView).text =
                            resources.getQuantityText(R.plurals.refine_result_count_second_part, viewState.resultsCount)
                    TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayout>(R.id.resultsCountContainerLayout))
                    requireView().findViewById<LinearLayout>(R.id.resultsCountContainerLayout).apply {
                        visibility = View.VISIBLE
                    }
                }
                is SearchViewModel.ViewState.Error -> {
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.resultsCountProgressBar).hide()
                    requireView().findViewById<TextView>(R.id.searchButton).visibility = View.INVISIBLE
                    requireView().findViewById<LinearLayout>(R.id.resultsCountContainerLayout).also {
                        it.visibility = View.VISIBLE
                    }

                    Toast.makeText(context, R.string.zero_state_error_title_search_results, Toast.LENGTH_SHORT)
                            .show()
                }
            }
        })
    }

    companion object {

        private const val KEY_MODE = "mode"

        /**
         * The mode is stored in the arguments, so onCreate can read it again after the fragment is
         * recreated.
         */
        fun newInstance(mode: RefineMode): SearchFragment = SearchFragment().apply {
            val args = Bundle().apply {
                putSerializable(KEY_MODE, mode)
            }
            arguments = args
        }
    }
}
