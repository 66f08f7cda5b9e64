/*
 * Feeds a list of listings into super-featured card view holders for a RecyclerView. Every
 * dependency a holder needs is taken once in the constructor and handed unchanged to each new
 * holder, all inflated from one card layout whatever the view type. Binding sets the listing,
 * configures the holder and routes a tap on the whole card to the callback with that listing. The
 * item count always matches the current size of the given list.
 */
package nz.co.fenrevel.feature.search.ui.listingcards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public class SuperFeaturedListingsAdapter extends RecyclerView.Adapter<SuperFeaturedListingViewHolder> {
    @NonNull
    private final List<Listing> featuredListings;
    @NonNull
    private final SuperFeatureListCallback superFeatureListCallback;
    @NonNull
    private final LifecycleOwner lifecycle;
    /**
     * Passed to each holder as its searchSupportsWatchlisting flag.
     */
    private final boolean canWatchlist;
    @NonNull
    private final OnWatchlistClickListener onWatchlistClickListener;
    @NonNull
    private final RemoteConfig appConfig;
    @NonNull
    private final WatchlistCollectionManager watchlistCollectionManager;
    @NonNull
    private final WatchlistRepositoryApi watchlistRepository;
    @NonNull
    private final SessionManager sessionManager;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final Leaks leaks;

    @NonNull
    private final Logger logger;

    public SuperFeaturedListingsAdapter(
            @NonNull List<Listing> featuredListings,
            @NonNull SuperFeatureListCallback callback,
            boolean canWatchlist,
            @NonNull LifecycleOwner lifecycle,
            @NonNull OnWatchlistClickListener onWatchlistClickListener,
            @NonNull RemoteConfig appConfig,
            @NonNull WatchlistCollectionManager watchlistCollectionManager,
            @NonNull WatchlistRepositoryApi watchlistRepository,
            @NonNull SessionManager sessionManager,
            @NonNull Analytics analytics,
            @NonNull Leaks leaks,
            @NonNull Logger logger
    ) {
        this.featuredListings = featuredListings;
        // The constructor's callback parameter becomes superFeatureListCallback; this adapter
        // calls only its click method.
        this.superFeatureListCallback = callback;
        this.lifecycle = lifecycle;
        this.canWatchlist = canWatchlist;
        this.onWatchlistClickListener = onWatchlistClickListener;
        this.appConfig = appConfig;
        this.watchlistCollectionManager = watchlistCollectionManager;
        this.watchlistRepository = watchlistRepository;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
        this.leaks = leaks;
        this.logger = logger;
    }

    @Override
    public final int getItemCount() {
        return featuredListings.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull SuperFeaturedListingViewHolder holder, int position) {
        // The listing is captured at bind time, so the click below reports this listing even if
        // positions shift before the tap.
        final Listing listing = featuredListings.get(position);
        // The listing must be set before configure, because configure and its helpers read it
        // through getListing.
        holder.setListing(listing, null);
        final Context context = holder.itemView.getContext();
        holder.configure(context);

        // Setting the listener on every bind replaces the one left from the holder's previous
        // listing when it is recycled.
        holder.itemView.setOnClickListener(v -> superFeatureListCallback.onSuperFeaturedListingClicked(listing));
    }

    @NonNull
    @Override
    public final SuperFeaturedListingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // One layout for every row; viewType is not consulted.
        @LayoutRes
        final int cellLayout = R.layout.cell_searchcard_featured_used_car;
        // Each holder receives the same shared dependencies, so holders differ only in their
        // inflated view and bound listing.
        return new SuperFeaturedListingViewHolder(
                inflater.inflate(cellLayout, parent, false),
                canWatchlist,
                lifecycle,
                onWatchlistClickListener,
                appConfig,
                watchlistCollectionManager,
                watchlistRepository,
                sessionManager,
                analytics,
                leaks,
                logger
        );
    }
}
