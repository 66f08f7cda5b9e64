/*
 * Shows the member's saved searches in a paged list backed by FavouritesViewModel and
 * FavouritesAdapter, and turns taps on the list into repository and view-model calls. Dependencies
 * are injected in onAttach, so the lazy viewModel and adapter are built only after that, on first
 * use in onViewCreated. The adapter reports clicks and refreshed listing counts back here.
 * Removals go to the repository first and then to the view model, whose ViewState stream drives
 * the refresh spinner and decides whether the list or the zero-state view shows. Opening a search
 * also marks it viewed in the repository.
 */
package nz.co.fenrevel.property.feature.favourite.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Date
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.navigation.Navigator
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.base.ui.widget.ZeroStateView
import nz.co.fenrevel.property.feature.favourite.R
import nz.co.fenrevel.property.feature.favourite.adapter.FavouritesAdapter
import nz.co.fenrevel.property.feature.favourite.arch.FavouritesViewModel
import nz.co.fenrevel.property.feature.favourite.arch.FavouritesViewModel.ViewState
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository
import nz.co.fenrevel.property.feature.favourite.repository.toEtag
import nz.co.fenrevel.property.feature.favourite.util.component
import nz.co.fenrevel.property.feature.favourite.util.searchTypeDisplayStringResource
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.property.feature.search.model.startSearch
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The member's saved searches, newest listing counts first looked up per card; a card opens its
 * search, and its menu removes the saved search.
 */
class FavouritesFragment : Fragment() {

    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var session: Session
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var favouritesRepository: FavouritesRepository
    @Inject lateinit var searchEtagRepository: SearchEtagRepository
    @Inject lateinit var applicationConfig: ApplicationConfig

    /**
     * Scoped to this fragment, so the same view model and its paged data outlive a recreated view;
     * it needs viewModelFactory injected first.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[FavouritesViewModel::class.java] }
    /**
     * Created on first access, which onViewCreated makes after injection.
     */
    private val adapter by lazy { FavouritesAdapter(searchEtagRepository) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before any lazy field is read; a context without a component fails
        // here with a NullPointerException.
        context.component()!!.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_favourites, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh start counts as a screen view, so a restore after rotation is not tracked
        // again; the origin extra may be null.
        if (savedInstanceState == null) {
            analytics.track(Screen.ScreenView.SavedSearch(activity?.intent?.getStringExtra("origin")))
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val zeroStateView = view.findViewById<ZeroStateView>(R.id.zeroStateView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        adapter.onItemViewClick = object : FavouritesAdapter.OnItemViewClickListener {
            override fun onClick(view: View, item: FavouriteSearchHolder, itemPosition: Int) = openSearch(item)
        }
        adapter.onItemViewCloseClick = object : FavouritesAdapter.OnItemViewClickListener {
            override fun onClick(view: View, item: FavouriteSearchHolder, itemPosition: Int) {
                // The repository removal comes first, then the view model gets the position so it
                // can emit Removing for that row.
                favouritesRepository.removeFavourite(item.searchInfo)
                viewModel.remove(item, itemPosition)
            }
        }
        adapter.onFavouritesUpdated = object : FavouritesAdapter.OnFavouritesUpdatedListener {
            override fun onFavouritesUpdated(items: List<Pair<Int, FavouriteSearchHolder>>) {
                // Each pair is a position and its holder with freshly loaded counts; the view
                // model stores them and that row is redrawn.
                items.forEach { (position, holder) ->
                    viewModel.update(
                        holder,
                        position,
                        holder.favouriteDisplayData.newListingsCount,
                        holder.favouriteDisplayData.lastSearchTimestamp
                    )
                    adapter.notifyItemChanged(position)
                }
            }
        }
        swipeRefreshLayout.setOnRefreshListener {
            // The adapter is reset before the refresh here, unlike the zero-state retry below,
            // which only refreshes.
            adapter.reset()
            viewModel.refresh()
        }
        zeroStateView.setOnRetryClickListener { viewModel.refresh() }
        zeroStateView.setOnStartSearchClickListener { navigator.toSearch(requireActivity(), "favourites") }

        // Both observers follow viewLifecycleOwner, so they stop when the view is destroyed and a
        // new view gets fresh ones.
        viewModel.livePagedData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            swipeRefreshLayout.isRefreshing = state is ViewState.Refreshing
            when (state) {
                is ViewState.Removing -> adapter.notifyItemChanged(state.index)
                is ViewState.ReadyWithData -> {
                    recyclerView.visibility = View.VISIBLE
                    zeroStateView.visibility = View.GONE
                }
                is ViewState.ReadyZeroState, is ViewState.ReadyLoggedOut, is ViewState.Error -> {
                    // Zero results, logged out and errors all share the zero-state view.
                    recyclerView.visibility = View.GONE
                    zeroStateView.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }

    private fun openSearch(item: FavouriteSearchHolder) {
        // A detached fragment has no activity, and the tap is then ignored.
        val activity = activity ?: return
        val searchInfo = item.searchInfo
        val title = getString(searchInfo.searchValues.searchTypeDisplayStringResource())
        searchInfo.startSearch(activity, navigator, title, item.favouriteDisplayData.newListingsCount, "favourites")
        // Marked viewed only after the search starts, each call with its own current time.
        favouritesRepository.setFavouriteEtagAsViewed(searchInfo.toEtag(), Date())
        favouritesRepository.updateFavouriteViewed(searchInfo, Date())
    }
}
