/*
 * Shows one property listing as a sectioned RecyclerView. The listing is either downloaded through
 * ListingDetailManager or taken from a ListingInfo in the fragment arguments, and the fragment
 * answers the adapter's callbacks for the watchlist, notes, enquiries, viewing bookings, contacts,
 * videos and travel destinations. The listingInfo field is the shared state: load callbacks
 * replace it, and EventBus sticky events received between onStart and onStop change its note,
 * booking and watchlist flag before the header, toolbar and adapter sections are refreshed.
 * Activity results are queued and handled only in onResume or after a listing is displayed, so
 * actions that needed a login can continue once the reloaded listing is present. The instance is
 * retained across configuration changes, and the scroll position drives the fade of the toolbar,
 * status bar, watchlist icon and FAB.
 */
package nz.co.fenrevel.property.feature.listingdetails;

import android.animation.ArgbEvaluator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.maps.model.TravelMode;
import com.hadisatrio.optional.Optional;
import com.trello.rxlifecycle2.android.FragmentEvent;

import icepick.Icepick;
import icepick.State;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia;
import nz.co.fenrevel.common.util.BrowserUtil;
import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.VideoUtil;
import nz.co.fenrevel.common.widget.InsetItemDecoration;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.analytics.Button;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.analytics.EventUtil;
import nz.co.fenrevel.property.feature.base.analytics.Screen;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter;
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper;
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.ui.dialog.ProgressDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.event.ListingsWatchlistStateChangedEvent;
import nz.co.fenrevel.property.feature.base.ui.event.NoteModifiedEvent;
import nz.co.fenrevel.property.feature.base.ui.fragment.UserReviewDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.base.userreviewprompt.ListingDetailsWatchlistAction;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.property.feature.base.util.ListingUtil;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.property.feature.base.util.SessionUtil;
import nz.co.fenrevel.property.feature.base.util.ShareUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.util.WatchlistUtil;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.listingdetails.activity.EnquiryActivity;
import nz.co.fenrevel.property.feature.listingdetails.activity.FullScreenPhotoViewerActivity;
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity;
import nz.co.fenrevel.property.feature.listingdetails.activity.YouTubePlayerActivity;
import nz.co.fenrevel.property.feature.listingdetails.data.EnquiryModelsKt;
import nz.co.fenrevel.property.feature.listingdetails.data.EnquiryType;
import nz.co.fenrevel.property.feature.listingdetails.data.TravelDestination;
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTime;
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTimeStatus;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent;
import nz.co.fenrevel.property.feature.listingdetails.dialog.CancelBookingDialogFragment;
import nz.co.fenrevel.property.feature.listingdetails.dialog.ChangeBookingDialog;
import nz.co.fenrevel.property.feature.listingdetails.dialog.CustomLabelDialogFragment;
import nz.co.fenrevel.property.feature.listingdetails.dialog.ViewingTimeBookingSuccessDialog;
import nz.co.fenrevel.property.feature.listingdetails.event.ConfirmCancelBookingEvent;
import nz.co.fenrevel.property.feature.listingdetails.event.CustomLabelEnteredForDestinationEvent;
import nz.co.fenrevel.property.feature.listingdetails.event.EnquiryMadeEvent;
import nz.co.fenrevel.property.feature.listingdetails.event.ShowAgentListingEvent;
import nz.co.fenrevel.property.feature.listingdetails.event.ViewingTimeBookedEvent;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;
import nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection;
import nz.co.fenrevel.property.feature.listingdetails.util.CalendarUtil;
import nz.co.fenrevel.property.feature.listingdetails.util.ListingDetailsUtil;
import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.listingdetails.util.UrlUtil;
import nz.co.fenrevel.property.feature.listingdetails.util.VideoUtilKt;
import nz.co.fenrevel.property.feature.listingdetails.util.phone.PhoneUtil;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.ListingDetailManager;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.TravelTimesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Agent;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingOpenHome;
import nz.co.fenrevel.wrapper.model.ListingPhotos;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.PropertyOfficeMembershipType;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;
import nz.co.fenrevel.wrapper.model.response.CreateViewingTrackerBookingOrEnquiryResponse;
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse;
import nz.co.fenrevel.wrapper.model.response.SponsorResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ListingDetailsFragment extends AbstractFragment implements ListingDetailsActionsListener, ChangeBookingDialog.ChangeBookingListener {

    /**
     * Sticky event carrying a photo position. onEvent(PhotoViewEvent) moves the header pager to it
     * and stores it as selectedPhotoIndex, and onStop removes it from the sticky cache so the next
     * register does not deliver it again.
     */
    public static class PhotoViewEvent {
        private int currentPosition;

        public PhotoViewEvent(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }
    }

    @Inject
    FenreVelWrapper wrapper;

    @BindView(R.id.containerView)
    protected ConstraintLayout containerConstraintLayout;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    protected ProgressBar progressBar;
    @BindView(R.id.emailActionContainerLayout)
    protected View emailActionContainerLayout;
    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.toolbarContainer)
    protected FrameLayout toolbarContainer;

    @BindView(R.id.toolbarTitle)
    protected TextView toolbarTitleTextView;

    /**
     * Current listing, null until an argument supplies one or a load's onNext sets it. Many
     * callbacks dereference it directly and so rely on a listing having been loaded.
     */
    ListingInfo listingInfo;

    /**
     * Set in onPrepareOptionsMenu and null until the menu is prepared; each method that uses it
     * checks for null first.
     */
    private MenuItem watchlistMenuItem;

    /**
     * Read from the arguments in onActivityCreated. It is the id that downloadListing and
     * reloadListing load and that watchlistManager's model is asked about.
     */
    private String listingId;

    @Inject
    Session session;

    @Inject
    ListingDetailManager listingDetailManager;

    @Inject
    Analytics analytics;

    /**
     * Set when the fragment starts with a ListingInfo argument instead of downloading. It is
     * passed with screen views, and it makes the enquiry and note handlers hand the changed
     * listing back to the calling activity through setUpdatedData.
     */
    @State
    boolean isLaunchedFromInsights;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    WatchlistManager watchlistManager;
    @Inject
    TravelTimesManager travelTimesManager;
    @Inject
    Toaster toaster;

    /**
     * Kept through configuration changes together with the retained instance. onActivityCreated
     * attaches it again, onDetach detaches it and onDestroyView unhooks it from the old
     * RecyclerView.
     */
    ListingDetailsAdapter adapter;
    private Unbinder binder;
    /**
     * Screen load timing is reported once per instance, measured from screenStartTimeNs (set in
     * onCreate) to the first displayListing.
     */
    private boolean sentScreenLoadTiming;
    private long screenStartTimeNs;
    /**
     * Toolbar background whose alpha updateToolbar moves between 0 and 255 as the header scrolls
     * away.
     */
    private ColorDrawable toolbarBackgroundDrawable;
    /**
     * Becomes true in loadInViews after the first display. Until then updateNote does nothing and
     * onStart skips the watchlist sync.
     */
    private boolean hasDisplayed;

    /**
     * Last FAB state applied by scrollFab, so showFab and hideFab run only when the state actually
     * changes.
     */
    private boolean isFabVisible = true;

    /**
     * Recorded in onStop from isChangingConfigurations and reset in onResume, so a rotation does
     * not send a second screen view.
     */
    @State
    boolean configChanged = false;
    /**
     * When a result with request code 164 is handled, this id is launched if it is not empty and
     * then cleared.
     */
    @State
    String savedVideoId;
    /**
     * Kept in saved state so the video play event is tracked once even if the fragment is
     * recreated.
     */
    @State
    boolean videoAnalyticsSent;

    /**
     * Travel time rows by mode, each list holding one TravelTime per destination. The adapter
     * reads the map through getTravelTimes. The LinkedHashMap keeps the modes in the order that
     * initialiseTravelTimes inserted them.
     */
    @State
    HashMap<TravelMode, List<TravelTime>> travelTimes = new LinkedHashMap<>();

    @Inject
    AppConfig appConfig;

    @Inject
    ApplicationConfig applicationConfig;

    @Inject
    Navigator navigator;
    /**
     * Kept so updateToolbar can set the title text again on every scroll.
     */
    private String toolbarTitle;

    /**
     * Start of the current download. Only downloadListing sets it, and sendListingAnalytics
     * reports the time elapsed since then.
     */
    long startTimeDataLoad;
    /**
     * Read by the outline provider each time the toolbar outline is rebuilt. updateToolbar sets it
     * to the scroll fraction, from 0 to 1.
     */
    float toolbarShadowAlpha;

    @State
    boolean schoolsExpanded;
    /**
     * Header photo position, taken from the initial-photo argument or from PhotoViewEvent and
     * returned to the adapter by getCurrentlySelectedPhotoIndex.
     */
    @State
    int selectedPhotoIndex;
    /**
     * Current fade of the watchlist icon. updateToolbarWatchlistIcons applies it again after
     * swapping the icon, so the new drawable keeps the scroll fade.
     */
    private int watchlistMenuItemAlpha = 0;

    /**
     * Holds the download and cancel-booking subscriptions and is cleared in onDestroy. The reload
     * and school zone requests are bound to lifecycle events instead.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Passed with every engagement log, alongside the listing.
     */
    private String referringSearchQueryId;

    @Inject
    UserReviewPrompter userReviewPrompter;

    /**
     * Queue filled by onActivityResult and emptied by handleActivityResult. Results can arrive
     * before onResume, or before there is a listing to act on.
     */
    final List<ActivityResultData> activityResultData = new ArrayList<>();

    @Inject
    TravelDestinationsStorage travelDestinationsStorage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Icepick restores the @State fields before anything reads them. With a null bundle they
        // keep their initializers.
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Retaining keeps adapter, listingInfo and the other plain fields across configuration
        // changes, and only the views are rebuilt. onActivityCreated and onDestroyView depend on
        // this.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        screenStartTimeNs = System.nanoTime();
    }

    @Override
    protected void inject() {
        // Requires the host to be a ListingDetailsActivity whose component is a
        // ListingDetailsComponent; any other host fails these casts.
        ListingDetailsActivity activity = (ListingDetailsActivity) getActivity();
        ((ListingDetailsComponent) activity.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listing_details, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The inset decoration asks ListingDetailsAdapter.InsetLookup for each row's insets.
        recyclerView.addItemDecoration(new InsetItemDecoration(new ListingDetailsAdapter.InsetLookup(getActivity(), recyclerView)));

        // The toolbar and its title start fully transparent, and updateToolbar fades them in as
        // the header scrolls.
        toolbarBackgroundDrawable = new ColorDrawable(getResources().getColor(R.color.theme_color_primary));
        toolbarBackgroundDrawable.setAlpha(0);
        toolbarTitleTextView.setAlpha(0);
        toolbar.setBackgroundDrawable(toolbarBackgroundDrawable);
        setToolbarOutlineProvider();
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // updateToolbar is posted to the RecyclerView's queue rather than run inside the
                // scroll callback, so every scroll step leads to one toolbar update.
                recyclerView.post(() -> {
                    updateToolbar();
                });
            }
        });

        // On recreation the travel times come back from saved state or from the retained instance,
        // so the LOADING rows are built here only on a fresh start.
        if (savedInstanceState == null) {
            initialiseTravelTimes();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setToolbarOutlineProvider() {
        // The outline covers the container's drawing rect, and its alpha follows
        // toolbarShadowAlpha, so the shadow fades in with the toolbar. invalidateOutline in
        // updateToolbar makes it recompute.
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                view.getDrawingRect(rect);
                outline.setRect(rect);
                outline.setAlpha(toolbarShadowAlpha);
            }
        };
        toolbarContainer.setOutlineProvider(viewOutlineProvider);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listingId = ListingDetailsFragmentArgumentsHelperKt.getListingId(this);
        listingInfo = ListingDetailsFragmentArgumentsHelperKt.getListingInfo(this);
        referringSearchQueryId = ListingDetailsFragmentArgumentsHelperKt.getReferringSearchQueryId(this);

        // Without an id to download or a listing to show there is nothing to display, so the host
        // activity is closed.
        if (listingId == null && listingInfo == null) {
            Timber.e("Listing Id and Listing Info both are null");
            getActivity().finish();
            return;
        }

        Timber.i("Viewing listing: %s", listingId);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // An adapter kept from before a configuration change is bound to this fragment again.
        if (adapter != null) {
            adapter.attach(this, this);
        }

        // With no listing argument a new adapter is always created and the listing downloaded. A
        // screen view is sent only when there is no saved state.
        if (listingInfo == null) {
            SponsorResponse sponsor = BasePropertyApplication.getInstance().getSponsor();
            adapter = new ListingDetailsAdapter(this, this, sponsor, applicationConfig);
            recyclerView.setAdapter(adapter);
            downloadListing(savedInstanceState == null);
        } else {
            // With a listing argument on first creation, the listing is shown at once without a
            // download and the launch is marked as from insights. After a configuration change the
            // retained adapter already holds the listing, so it is set on the new RecyclerView and
            // the progress bar hidden.
            if (adapter == null) {
                SponsorResponse sponsor = BasePropertyApplication.getInstance().getSponsor();
                adapter = new ListingDetailsAdapter(this, this, sponsor, applicationConfig);
                recyclerView.setAdapter(adapter);
                displayListing(listingInfo, savedInstanceState == null);
                isLaunchedFromInsights = true;
            } else {
                recyclerView.setAdapter(adapter);
                setProgressVisible(false);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        analytics.track(new Event.MultiWindowMode("listing"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with adapter.attach in onActivityCreated.
        if (adapter != null) {
            adapter.detach();
        }
    }


    @Override
    public void onStop() {
        // Read before super.onStop while the activity is still available; onResume then skips the
        // screen view after a rotation.
        if (getActivity() != null) {
            configChanged = getActivity().isChangingConfigurations();
        }
        super.onStop();
        EventBus.getDefault().unregister(this);
        // These sticky events are dropped so the next register in onStart does not deliver a stale
        // photo position or note change a second time.
        EventBus.getDefault().removeStickyEvent(PhotoViewEvent.class);
        EventBus.getDefault().removeStickyEvent(NoteModifiedEvent.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any cached sticky events to the onEvent handlers right away.
        EventBus.getDefault().register(this);
        // The watchlist may have changed elsewhere while the fragment was stopped. If the
        // listing's flag disagrees with watchlistManager's model, the flag takes the model's value
        // and the note, FAB and toolbar are refreshed.
        if (listingInfo != null && hasDisplayed && listingInfo.getListing().isOnWatchList() != watchlistManager.getWatchlistModel().isItemInWatchList(listingId)) {
            listingInfo.getListing().setIsOnWatchList(watchlistManager.getWatchlistModel().isItemInWatchList(listingId));
            updateNote();
            updateFABWatchListIcon();
            updateToolbarWatchlistIcons();
        }

        updateEmailAction();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Queued results are handled first, now that the fragment is resumed.
        handleActivityResult();
        // A screen view is sent on each resume that has a listing, except right after a
        // configuration change.
        if (!configChanged && listingInfo != null) {
            analytics.track(new Screen.ScreenView.ListingDetails(isLaunchedFromInsights, listingInfo.getListing()));
        }
        configChanged = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_listing_details, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        watchlistMenuItem = menu.findItem(R.id.action_watchlist);
        if (watchlistMenuItem != null) {
            // The icon starts hidden, and updateToolbarWatchlistIcons then applies the current
            // scroll fade. mutate stops the alpha change from reaching other users of the same
            // drawable.
            watchlistMenuItem.getIcon().mutate().setAlpha(0);
            updateToolbarWatchlistIcons();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Until a listing exists no item is handled here, including home.
        if (listingInfo == null) {
            return false;
        }

        Listing listing = listingInfo.getListing();
        int id = item.getItemId();
        if (id == android.R.id.home) {

            getActivity().finish();
            return true;
        } else if (id == R.id.action_share) {
            if (listingInfo != null) {
                ShareUtil.startListingShareActivity(getActivity(), listing);
                analytics.track(new Button.ButtonClick.ListingShare(listing));
            }

            return true;
        } else if (id == R.id.action_watchlist) {
            // The toggle direction comes from the listing's own watchlist flag.
            addListingToWatchlist(!listing.isOnWatchList());
            analytics.track(new Button.ButtonClick.ListingWatchlistToolbar(listing));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpdatedData() {
        // Hands the current listing back to the calling activity as the listing_info extra with
        // RESULT_OK; this is only called when launched from insights.
        Intent extras = new Intent();
        extras.putExtra("listing_info", listingInfo);
        getActivity().setResult(Activity.RESULT_OK, extras);
    }

    private void addListingToWatchlist(boolean doAdd) {
        if (listingInfo == null) {
            return;
        }

        // If the user must sign in first, the method stops here. A non-cancelled login result with
        // code 928 reloads the listing, and resumeLoginActions can then add it.
        if (SessionUtil.showLoginIfNotSignedInWithResult(getActivity(), 928)) {
            return;
        }

        if (doAdd) {
            WatchlistUtil.addToWatchlist(wrapper, analytics, watchlistManager.getWatchlistModel(), ListingCompact.createFrom(listingInfo.getListing()), null);
        } else {
            WatchlistUtil.removeFromWatchlist(wrapper, watchlistManager.getWatchlistModel(), ListingCompact.createFrom(listingInfo.getListing()), null);
        }
        // The local flag and both icons are set right after the WatchlistUtil call, not from its
        // outcome.
        listingInfo.getListing().setIsOnWatchList(doAdd);
        updateToolbarWatchlistIcons();
        updateFABWatchListIcon();
    }

    @Override
    public void scrollToBookingTimes() {
        // Goes through CustomLinearLayoutManager's scroller, so the top of the viewing times
        // section lines up with the top of the list.
        recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null,
            adapter.getPosition(ListingDetailsAdapter.Section.VIEWING_TIMES));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only queued here; handleActivityResult acts on them in onResume or after a
        // listing is displayed.
        activityResultData.add(new ListingDetailsFragment.ActivityResultData(requestCode, resultCode, data));
    }

    private void handleActivityResult() {
        if (activityResultData.isEmpty()) {
            return;
        }

        // Queued results are handled in arrival order, and the whole queue is cleared afterwards,
        // so each result is acted on once.
        for (ActivityResultData acto : activityResultData) {
            switch (acto.getRequestCode()) {
                case 164:
                    // Only a stored video id is launched, and it is cleared afterwards so it does
                    // not play twice.
                    if (!StringUtil.isEmpty(savedVideoId)) {
                        launchVideo(savedVideoId);
                        savedVideoId = null;
                    }
                    break;
                // Login before booking a viewing or making an enquiry
                case 265:
                case 367:
                    // Any result other than a cancel reloads the listing. When the reload ends it
                    // calls resumeLoginActions, which can continue the booking or enquiry.
                    if (acto.getResultCode() != Activity.RESULT_CANCELED) {
                        reloadListing(acto, true);
                    }
                    break;
                // Login before adding a note
                case 668:
                    if (acto.getResultCode() != Activity.RESULT_CANCELED) {
                        reloadListing(acto, true);
                    }
                    break;
                case 576:
                    if (acto.getResultCode() != Activity.RESULT_CANCELED) {
                        // Any result other than a cancel opens the report screen for this listing.
                        launchReportListingScreen();
                    }
                    break;
                // Login before adding to the watchlist
                case 928:
                    if (acto.getResultCode() != Activity.RESULT_CANCELED) {
                        reloadListing(acto, true);
                    }
                    break;
                // Place autocomplete
                case 438:
                    switch (acto.getResultCode()) {
                        case AutocompleteActivity.RESULT_ERROR:
                            Status status = Autocomplete.getStatusFromIntent(acto.getData());
                            Timber.w("Place autocomplete error: %s", status.getStatusMessage());
                            break;
                        case Activity.RESULT_OK:
                            Place place = Autocomplete.getPlaceFromIntent(acto.getData());
                            Timber.d("Selected autocompleted Place: %s", place.getAddress());

                            // savePlace reports whether the destinations changed. When it returns
                            // false, nothing is rebuilt, fetched or tracked.
                            if (travelDestinationsStorage.savePlace(place)) {
                                // Destinations changed, so the travel times map is rebuilt and fetched again
                                initialiseTravelTimes();
                                fetchTravelTimes();
                                notifyAdapterSectionsChanged(ListingDetailsAdapter.Section.LOCATION, ListingDetailsAdapter.Section.TRAVEL_TIMES);
                                travelDestinationsStorage.getDestinations().size();
                                analytics.track(new Event.TravelTime.Added(listingId));
                            }
                            break;
                    }
                    break;
            }
        }

        activityResultData.clear();
    }

    /**
     * Continues the action that led to a login, but only when the result code is 1000; any other
     * code leaves the reload as the only effect. Each request code matches the one its action
     * passed to showLoginIfNotSignedInWithResult. The enquiry comment and the viewing time are
     * read back from the login_result_extra extra.
     */
    private void resumeLoginActions(ActivityResultData acto) {
        if (acto.getResultCode() == 1000) {
            switch (acto.getRequestCode()) {
                case 367:
                    String comment = acto.getData().getStringExtra("login_result_extra");
                    startEnquiryActivityWithComment(comment);
                    break;
                case 265:
                    ViewingTrackerViewingTime viewingTime = (ViewingTrackerViewingTime) acto.getData().getParcelableExtra("login_result_extra");
                    bookViewingTime(viewingTime);
                    break;
                case 668:
                    onAddEditNote();
                    break;
                case 928:
                    addListingToWatchlist(true);
                    break;
            }
        }
    }

    /**
     * The icon and title follow watchlistManager's model for listingId, not the listing's own
     * flag. The item is disabled while no listing is loaded.
     */
    private void updateToolbarWatchlistIcons() {
        if (watchlistMenuItem != null) {
            if (listingInfo == null) {
                watchlistMenuItem.setEnabled(false);
            } else {
                watchlistMenuItem.setEnabled(true);
                if (watchlistManager.getWatchlistModel().isItemInWatchList(listingId)) {
                    watchlistMenuItem.setTitle(getString(R.string.remove_from_watchlist));
                    watchlistMenuItem.setIcon(R.drawable.ic_binoc_with_check);
                    watchlistMenuItem.getIcon().mutate().setAlpha(watchlistMenuItemAlpha);
                } else {
                    watchlistMenuItem.setTitle(getString(R.string.add_to_watchlist));
                    watchlistMenuItem.setIcon(R.drawable.ic_binoc_with_plus);
                    watchlistMenuItem.getIcon().mutate().setAlpha(watchlistMenuItemAlpha);
                }
            }
        }
    }

    private void updateFABWatchListIcon() {
        // The header is looked up at adapter position 0. When its holder is not attached,
        // notifyItemChanged(0) makes it rebind with the new state the next time it is shown.
        HeaderSection headerHolder = getHeaderViewHolder();
        if (headerHolder != null) {
            headerHolder.updateWatchlistIcons(getActivity());
        } else {
            adapter.notifyItemChanged(0);
        }
    }

    private void updateNote() {
        // Before the first display nothing happens, since the header has not yet been bound with a
        // listing.
        if (hasDisplayed) {
            HeaderSection headerHolder = getHeaderViewHolder();
            if (headerHolder != null) {
                headerHolder.updateNote();
            } else {
                adapter.notifyItemChanged(0);
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(PhotoViewEvent event) {
        HeaderSection headerHolder = getHeaderViewHolder();
        if (headerHolder != null) {
            headerHolder.pager.setCurrentItem(event.getCurrentPosition(), false);
        } else {
            adapter.notifyItemChanged(0);
        }
        // Stored so getCurrentlySelectedPhotoIndex returns this position when the header is bound
        // again.
        selectedPhotoIndex = event.getCurrentPosition();
    }

    private HeaderSection getHeaderViewHolder() {
        // Returns null when position 0 has no attached holder or holds something other than a
        // HeaderSection.
        RecyclerView.ViewHolder view = recyclerView.findViewHolderForAdapterPosition(0);
        if (view instanceof HeaderSection) {
            return (HeaderSection) view;
        } else {
            return null;
        }
    }

    @Override
    public int getCurrentlySelectedPhotoIndex() {
        return selectedPhotoIndex;
    }

    @Subscribe(sticky = true)
    public void onEvent(EnquiryMadeEvent event) {
        // After an enquiry the listing is treated as watched. The local flag and icons are set
        // first, and the listing is added remotely only if watchlistManager's model does not
        // already contain it.
        listingInfo.getListing().setIsOnWatchList(true);
        if (isLaunchedFromInsights) {
            setUpdatedData();
        }
        updateToolbarWatchlistIcons();
        updateFABWatchListIcon();

        // Once this event has been consumed it should be removed from sticky event cache.
        EventBus.getDefault().removeStickyEvent(EnquiryMadeEvent.class);
        if (!watchlistManager.getWatchlistModel().isItemInWatchList(listingId
        )) {
            WatchlistUtil.addToWatchlist(wrapper, analytics, watchlistManager.getWatchlistModel(), ListingCompact.createFrom(listingInfo.getListing()), null);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(NoteModifiedEvent event) {
        // Added stores the new note and marks the listing watched, and Deleted clears the note.
        // Only the sticky event of the subclass delivered here is removed; onStop also removes
        // NoteModifiedEvent.
        if (event instanceof NoteModifiedEvent.Added) {
            EventBus.getDefault().removeStickyEvent(NoteModifiedEvent.Added.class);
            listingInfo.setNote(((NoteModifiedEvent.Added) event).getNote());
            listingInfo.getListing().setIsOnWatchList(true);
        } else if (event instanceof NoteModifiedEvent.Deleted) {
            EventBus.getDefault().removeStickyEvent(NoteModifiedEvent.Deleted.class);
            listingInfo.setNote(null);
        }

        if (isLaunchedFromInsights) {
            setUpdatedData();
        }

        updateNote();
        updateToolbarWatchlistIcons();
        updateFABWatchListIcon();
    }

    @Subscribe(sticky = true)
    public void onEvent(ListingsWatchlistStateChangedEvent event) {
        if (listingInfo == null) {
            return;
        }

        // Events for other listings are ignored.
        if (event.getListingId().equals(listingInfo.getListing().getListingId())) {
            listingInfo.getListing().setIsOnWatchList(event.isOnWatchlist());
            // If the model no longer holds the listing, its note is cleared locally and the header
            // is refreshed.
            if (!watchlistManager.getWatchlistModel().isItemInWatchList(listingId) && listingInfo.hasNote()) {
                listingInfo.setNote(null);
                updateNote();
            }
            // The review prompt appears only when the listing was added and the prompter allows it
            // for this action, and setPrompted then records it with the prompter.
            if ((event.isOnWatchlist()) &&
                userReviewPrompter.shouldPrompt(new ListingDetailsWatchlistAction(applicationConfig))) {
                Timber.d("Display Review Prompt");
                showUserReviewPrompt();
                userReviewPrompter.setPrompted();
            }
            updateToolbarWatchlistIcons();
            updateFABWatchListIcon();
        }
    }

    private void showUserReviewPrompt() {
        FragmentManager fm = getChildFragmentManager();
        Fragment existingFragment = fm.findFragmentByTag("user_review");
        // The tag check keeps a second review dialog from opening while one is already attached.
        if (existingFragment == null) {
            UserReviewDialogFragment.newInstance("ldpWatchlist").show(fm, "user_review");
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(ConfirmCancelBookingEvent event) {
        // Cancels the booking carried by the event without booking a replacement, since
        // doCancelBooking passes a null viewing time.
        doCancelBooking(event.getBooking());
    }

    @Subscribe(sticky = true)
    public void onEvent(CustomLabelEnteredForDestinationEvent event) {
        // The new label is saved in storage first. The existing TravelTime rows are then pointed
        // at the updated destination objects, keeping their loaded times, and the section is
        // refreshed with payload 100.
        travelDestinationsStorage.renameDestination(event.getDestinationId(), event.getCustomLabel());
        updateTravelTimeDestinations();
        adapter.notifySectionChanged(100, ListingDetailsAdapter.Section.TRAVEL_TIMES);
    }

    @Subscribe(sticky = true)
    public void onEvent(ViewingTimeBookedEvent event) {
        // The booking is built from the event's viewing id and time plus this listing's id, so
        // listingInfo shows it without a reload.
        ViewingTrackerBooking booking = new ViewingTrackerBooking(event.getBooking().getViewingId(), event.getBooking().getViewingTime(), listingId);
        listingInfo.setBookedViewingTime(booking);
        listingInfo.getListing().setIsOnWatchList(true);
        updateToolbarWatchlistIcons();
        updateFABWatchListIcon();

        notifyAdapterSectionsChanged(ListingDetailsAdapter.Section.VIEWING_TIMES);

        // Once this event has been consumed it should be removed from sticky event cache.
        EventBus.getDefault().removeStickyEvent(ViewingTimeBookedEvent.class);
        // As with an enquiry, the listing is added remotely only when watchlistManager's model
        // does not have it yet.
        if (!watchlistManager.getWatchlistModel().isItemInWatchList(listingId)) {
            WatchlistUtil.addToWatchlist(wrapper, analytics, watchlistManager.getWatchlistModel(), ListingCompact.createFrom(listingInfo.getListing()), null);
        }

        // Show a dialog to confirm the booking
        ViewingTimeBookingSuccessDialog.newInstance(listingInfo.getListing(), booking).show(getFragmentManager(), "confirm_booking");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the views of this retained fragment, so it is unhooked from the
        // RecyclerView being destroyed.
        recyclerView.setAdapter(null);
        if (binder != null) {
            binder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the download and cancel-booking requests that are still running.
        subscriptions.clear();
    }

    private void reloadListing(ActivityResultData acto, final boolean sendScreenView) {
        setProgressVisible(true);
        // The manager's listing observable is invalidated before loadListingDetails is called
        // again.
        listingDetailManager.invalidateListingDetailObservable();

        listingDetailManager.loadListingDetails(session, listingId)
            .compose(RxUtil.applySchedulers())
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribeWith(new DisposableObserver<ListingInfo>() {
                @Override
                public void onComplete() {
                    // Completion and error both show listingInfo and continue the login action, so
                    // after an error the listing held before the reload is shown again. The stream
                    // ends at onStop through bindUntilEvent.
                    displayListing(listingInfo, sendScreenView);
                    resumeLoginActions(acto);

                }

                @Override
                public void onError(Throwable e) {
                    displayListing(listingInfo, sendScreenView);
                    resumeLoginActions(acto);
                }

                @Override
                public void onNext(ListingInfo result) {
                    listingInfo = result;
                }
            });
    }

    private void downloadListing(final boolean sendScreenView) {
        Timber.d("Downloading listing with id %s", listingId);
        // Data load timing for sendListingAnalytics starts here.
        startTimeDataLoad = System.nanoTime();
        setProgressVisible(true);
        Observable<ListingInfo> observable = listingDetailManager.loadListingDetails(session, listingId);
        subscriptions.add(observable
            .compose(bindToLifecycle())
            .compose(RxUtil.applySchedulers())
            .subscribeWith(new DisposableObserver<ListingInfo>() {
                @Override
                public void onComplete() {
                    Timber.d("hideSearchProgress");
                    // Nothing is shown if the fragment is no longer added, or if the stream
                    // completed without emitting a listing; in that second case the progress bar
                    // stays visible.
                    if (FragmentUtil.isAdded(ListingDetailsFragment.this) && listingInfo != null) {
                        displayListing(listingInfo, sendScreenView);
                        // Insight rows are inserted only for residential or lifestyle listings for
                        // sale.
                        if (listingInfo.isResidentialForSale() || listingInfo.isLifestyleForSale()) {
                            adapter.insertNewInsights();
                        }
                        // Travel times are fetched only when they are enabled in the config and
                        // the listing has a geographic location.
                        if (applicationConfig.getTravelTimes().getAreTravelTimesEnabled()
                            && listingInfo.getListing().getGeographicLocation() != null) {
                            fetchTravelTimes();
                        }
                        if (applicationConfig.getMisc().getAreSchoolsEnabled()) {
                            loadSchoolZones(listingInfo);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The cause is logged, not the error itself.
                    if (e != null) {
                        Timber.e(e.getCause(), "Failed to download listing");
                    }
                    // A failure that arrives after the fragment left its activity is only logged.
                    // Otherwise the error dialog closes the screen when it is dismissed.
                    if (!FragmentUtil.isAdded(ListingDetailsFragment.this)) {
                        return;
                    }

                    onLoadListingError();
                }

                @Override
                public void onNext(ListingInfo result) {
                    ListingDetailsFragment.this.listingInfo = result;
                }
            }));
    }

    void loadSchoolZones(ListingInfo listingInfo) {
        if (listingInfo.getListing() == null) {
            return;
        }
        // The listingInfo parameter hides the field here. An empty Optional inserts no schools,
        // and errors are only logged.
        String listingId = listingInfo.getListing().getListingId();

        listingDetailManager.loadSchoolZones(listingId)
            .compose(bindToLifecycle())
            .compose(RxUtil.applySchedulers())
            .subscribe(new DisposableObserver<Optional<SchoolsResponse>>() {
                @Override
                public void onNext(Optional<SchoolsResponse> optional) {
                    if (optional.isPresent()) {
                        adapter.insertSchools(optional.get().getSchools());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e);
                }

                @Override
                public void onComplete() {}
            });
    }

    private void sendListingAnalytics(Listing listing) {
        analytics.track(new Screen.ScreenView.ListingDetails(isLaunchedFromInsights, listing));
        // The data load time is measured from startTimeDataLoad, which only downloadListing sets.
        Timber.v("avery: listing loaded in " + (System.nanoTime() - startTimeDataLoad));
        EventUtil.trackScreenDataLoadTiming(analytics, "listing", System.nanoTime() - startTimeDataLoad);
    }

    @Subscribe(sticky = true)
    public void onEvent(ShowAgentListingEvent event) {
        FragmentActivity activity = getActivity();
        // Posted by the agency and advertiser listing buttons in this fragment. It opens the
        // member's listings with the current listing passed along, and does nothing without an
        // activity.
        if (activity != null) {
            navigator.toMembersListings(
                activity,
                event.getMemberId(),
                event.getScreenTitle(),
                event.getSearchType(),
                listingInfo.getListing()
            );
        }
    }

    void onLoadListingError() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The spinner is hidden before the error dialog appears.
            setProgressVisible(false);
            // If we failed to load the listing details, show a modal dialog
            // to alert the user and finish the activity when the dialog is dismissed
            new MaterialDialog.Builder(activity).positiveText(android.R.string.ok)
                .content(R.string.error_loading_listing_details)
                .dismissListener(dialogInterface -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }).show();
        }
    }

    void displayListing(ListingInfo listingInfo, boolean sendScreenView) {
        // The listingInfo parameter hides the field; every caller here passes the field itself.
        if (sendScreenView) {
            sendListingAnalytics(listingInfo.getListing());
        }

        // The initial photo index is settled before the adapter binds, so the header opens on that
        // photo.
        initializeSelectedPhotoIndex(listingInfo);

        toolbarTitleTextView.setText(listingInfo.getListing().getTitle());
        toolbarTitle = listingInfo.getListing().getTitle();
        toolbarTitleTextView.setText(toolbarTitle);
        adapter.setListingInfo(listingInfo);
        adapter.notifyDataSetChanged();

        // Screen load time is reported only for the first display of this instance, measured from
        // onCreate.
        if (!sentScreenLoadTiming) {
            EventUtil.trackScreenLoadTiming(analytics, "listing", System.nanoTime() - screenStartTimeNs);
            sentScreenLoadTiming = true;
        }

        // Results queued while no listing was present can now be acted on.
        handleActivityResult();

        animateLoadInViews();
    }

    private void animateLoadInViews() {

        // Posted to the container's queue and skipped if the fragment was removed in the meantime.
        // beginDelayedTransition then animates, with the load_in transition, the visibility
        // changes made by loadInViews.
        containerConstraintLayout.post(() -> {
            if (getActivity() != null && isAdded()) {
                Transition transition = TransitionInflater.from(getActivity())
                    .inflateTransition(R.transition.load_in);
                TransitionManager.beginDelayedTransition(containerConstraintLayout, transition);
                loadInViews();
            }
        });
    }

    private void loadInViews() {
        setProgressVisible(false);
        updateToolbarWatchlistIcons();
        updateEmailAction();
        // This flag enables updateNote and the watchlist sync in onStart.
        hasDisplayed = true;
    }

    private void updateEmailAction() {
        if (emailActionContainerLayout != null
            && listingInfo != null
            && listingInfo.getListing() != null) {

            // Nothing happens until a listing is loaded. The click handler uses the recipient
            // extracted now, but tracks the listing current at click time.
            EnquiryType.Email email = EnquiryModelsKt.extractEmailRecipient(listingInfo);
            String emailButtonText = requireActivity().getString(email.getTitleResource());

            TextView emailButton = emailActionContainerLayout.findViewById(R.id.emailButton);
            emailButton.setText(emailButtonText);
            emailActionContainerLayout.setOnClickListener((v) -> {
                Listing listing = listingInfo.getListing();
                analytics.track(new Button.ButtonClick.ListingStickyEmail(listing));
                onEmailClicked(email.getRecipient(), null);
            });
            emailActionContainerLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // While loading, the list is made INVISIBLE rather than GONE, so it keeps its layout size.
        recyclerView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Fades in the toolbar, its title, the watchlist icon and the status bar as the header scrolls away,
     * and hides the FAB once the header is mostly scrolled out.
     */
    void updateToolbar() {
        if (!isAdded()) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // The default of 1.0 leaves the toolbar opaque when the header is off screen or when there
        // is no first visible item.
        float percentScrolled = 1.0f;
        boolean showFab = true;
        //If first item visible is within the first position
        if (firstVisible <= 0 && firstVisible != RecyclerView.NO_POSITION) {
            View view = layoutManager.findViewByPosition(0);

            RecyclerView.ViewHolder viewHolder = null;
            if (view != null) {
                viewHolder = recyclerView.getChildViewHolder(view);
            }

            if (viewHolder instanceof HeaderSection) {
                if (toolbar.getHeight() == 0) {
                    // The toolbar hasn't been laid out yet, so keep it transparent.
                    percentScrolled = 0.0f;
                } else {
                    // scrollPosition is how far the header's top has moved above the list's top.
                    int scrollPosition = -view.getTop();
                    HeaderSection pagerViewHolder = (HeaderSection) viewHolder;
                    // The fade starts once the header has scrolled to within one toolbar height of
                    // its bottom, and ends when the header is gone. With a 600 px pager and a 100
                    // px toolbar, the fade starts at 500, the shadow threshold is 400 and
                    // thresholdDifference is 100. At scroll 550 the ratio is 50/100 = 0.5, and
                    // since 550 is past 400 the FAB is hidden.
                    int toolbarFadeStartThreshold = pagerViewHolder.pager.getHeight() - toolbar.getHeight();
                    int shadowShowThreshold = pagerViewHolder.pager.getHeight() - toolbar.getHeight() * 2;
                    float thresholdDifference = pagerViewHolder.pager.getHeight() - toolbarFadeStartThreshold;
                    pagerViewHolder.pager.getHeight();
                    float toolbarAlphaDistance = Math.max(scrollPosition - toolbarFadeStartThreshold, 0);
                    float shadowAlphaDistance = Math.max(scrollPosition - shadowShowThreshold, 0);
                    float ratio = toolbarAlphaDistance / thresholdDifference;
                    percentScrolled = Math.min(ratio, 1.0f);
                    if (shadowAlphaDistance > 0) {
                        showFab = false;
                    }
                }
            }
        }

        // With percentScrolled 0.5, the background alpha is (int) 127.5 = 127.
        toolbarBackgroundDrawable.setAlpha((int) (255 * percentScrolled));
        toolbarTitleTextView.setAlpha(percentScrolled);

        if (watchlistMenuItem != null) {
            // Stored so an icon swap in updateToolbarWatchlistIcons keeps the same fade.
            watchlistMenuItemAlpha = (int) (255 * percentScrolled);
            watchlistMenuItem.getIcon().mutate().setAlpha(watchlistMenuItemAlpha);
        }
        toolbarTitleTextView.setText(toolbarTitle);

        // Makes the outline provider recompute the toolbar outline.
        toolbarContainer.invalidateOutline();
        toolbarShadowAlpha = percentScrolled;

        int colorFrom = getResources().getColor(R.color.theme_color_primary_dark);
        int colorTo = getResources().getColor(R.color.transparent);
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        // The status bar moves from transparent towards the dark theme colour by
        // max(percentScrolled, 0.2). At the top it is already 20% of the way there, and at 1.0 it
        // is fully dark.
        getActivity().getWindow().setStatusBarColor((int) argbEvaluator.evaluate((float) (Math.max(percentScrolled, 0.2d)), (Object) colorTo, (Object) colorFrom));

        // The FAB is toggled only while the header holder is attached.
        HeaderSection pagerViewHolder = getHeaderViewHolder();
        if (pagerViewHolder != null) {
            scrollFab(showFab, pagerViewHolder);
        }
    }

    private void scrollFab(boolean showFab, HeaderSection pagerViewHolder) {
        // Acts only on a change of state; repeated calls with the same value do nothing.
        if (!showFab && isFabVisible) {
            isFabVisible = false;
            pagerViewHolder.hideFab();
        } else if (showFab && !isFabVisible) {
            isFabVisible = true;
            pagerViewHolder.showFab();
        }
    }

    @Override
    public void photoTappedOnListing(Listing listing, int currentPosition) {
        List<ListingPhotos> photos = listing.getPhotos();
        boolean hasVideo = ListingUtil.getHasVideo(listing);

        VideoMedia videoMedia;
        if (hasVideo) {
            videoMedia = VideoUtilKt.toVideoMedia(listing.getEmbeddedContent());
        } else {
            videoMedia = null;
        }

        // Opens the full-screen viewer when the listing has photos or a video, passing the
        // configured listing video index and YouTube API key along with the video.
        if (!photos.isEmpty() || videoMedia != null) {
            FullScreenPhotoViewerActivity.start(
                requireContext(),
                photos,
                currentPosition,
                videoMedia,
                (int) applicationConfig.getMisc().getListingVideoIndex(),
                applicationConfig.getMisc().getYoutubeSdkApiKey()
            );
        }
    }

    @Override
    public void videoTappedOnListing(String videoId) {
        launchVideo(videoId);
    }

    @Override
    public void addBookingToCalendar(ViewingTrackerBooking booking) {
        CalendarUtil.addBookingCalendar(getActivity(), listingInfo.getListing(), booking);
    }

    @Override
    public void cancelBooking(ViewingTrackerBooking booking) {
        // This only shows the confirmation dialog; the cancel itself runs in doCancelBooking when
        // a ConfirmCancelBookingEvent arrives.
        CancelBookingDialogFragment.newInstance(booking).show(getFragmentManager(), null);
        Listing listing = listingInfo.getListing();
        analytics.track(new Button.ButtonClick.ViewingTimeRowCancel(listing));
    }

    private void doCancelBooking(ViewingTrackerBooking booking) {
        doCancelBooking(booking, null);
    }

    /**
     * When viewingTimeToBook is given, this is the cancel half of changing a booking: the new time
     * is booked only after the old booking was cancelled successfully. The progress dialog is
     * dismissed either on success or by showCancelError.
     */
    private void doCancelBooking(final ViewingTrackerBooking booking, @Nullable ViewingTrackerViewingTime viewingTimeToBook) {
        showProgressDialog(R.string.cancelling);
        Observable<CreateViewingTrackerBookingOrEnquiryResponse> observable = listingDetailManager.cancelBooking(booking);
        subscriptions.add(observable
            .compose(bindToLifecycle())
            .compose(RxUtil.applySchedulers())
            .subscribeWith(new DisposableObserver<CreateViewingTrackerBookingOrEnquiryResponse>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable throwable) {
                    showCancelError();
                    analytics.track(new Event.Vt.CancelBookingError(listingId, throwable.toString()));
                }

                @Override
                public void onNext(CreateViewingTrackerBookingOrEnquiryResponse response) {
                    // A response can arrive without a stream error and still report failure. It is
                    // handled like an error but tracked with the response description.
                    if (response.isSuccess()) {
                        listingInfo.setBookedViewingTime(null);
                        if (isAdded()) {
                            toaster.makeText(getActivity(), R.string.booking_cancelled, Toast.LENGTH_LONG).show();
                        }
                        analytics.track(new Event.Vt.CancelBookingSuccess(listingId));
                        // Update both the viewing times and the header (for the FAB)
                        notifyAdapterSectionsChanged(ListingDetailsAdapter.Section.VIEWING_TIMES, ListingDetailsAdapter.Section.HEADER);
                        dismissProgressDialog();
                        // The replacement booking is requested only after the success path has
                        // refreshed the sections.
                        if (viewingTimeToBook != null) {
                            bookViewingTime(viewingTimeToBook);
                        }
                    } else {
                        showCancelError();
                        analytics.track(new Event.Vt.CancelBookingError(listingId, response.getDescription()));
                    }
                }
            }));
    }

    @Override
    public void onViewingTimeClicked(ViewingTrackerViewingTime viewingTime) {
        Listing listing = listingInfo.getListing();

        // With an existing booking the user is asked about changing it, and the dialog reports
        // back through changeBooking on this target fragment. Without one the time is booked
        // directly.
        if (listingInfo.hasBookedViewingTime()) {
            ChangeBookingDialog d = ChangeBookingDialog.newInstance(viewingTime);
            d.setTargetFragment(this, 0);
            d.show(getFragmentManager(), "change_booking_dialog");
            analytics.track(new Button.ButtonClick.ViewingTimeRowChange(listing));
        } else {
            bookViewingTime(viewingTime);
            analytics.track(new Button.ButtonClick.ViewingTimeRowBook(listing));
        }
    }

    @Override
    public void changeBooking(ViewingTrackerViewingTime viewingTime) {
        // The current booking is cancelled first, and doCancelBooking books the new time once the
        // cancel succeeds.
        doCancelBooking(listingInfo.getBookedViewingTime(), viewingTime);
    }

    /**
     * Method displays note editing screen or requests login with result.
     */
    @Override
    public void onAddEditNote() {
        if (SessionUtil.showLoginIfNotSignedInWithResult(getActivity(), 668)) {
            return;
        }

        Listing listing = listingInfo.getListing();
        // The last argument is true when the listing is not yet on the watchlist.
        navigator.toEditNote(getActivity(), listingId, !listing.isOnWatchList());
        analytics.track(new Button.ButtonClick.AddNote(listing));
    }

    @Override
    public void onPartnerAccLearnMoreClicked() {
        navigator.toPartnerAccreditation(getActivity(), listingInfo.getListing().getMember().getMemberId());
    }

    void bookViewingTime(ViewingTrackerViewingTime viewingTime) {
        // The viewing time goes with the login request. For code 265, resumeLoginActions later
        // reads a viewing time from login_result_extra and books it.
        if (SessionUtil.showLoginIfNotSignedInWithResult(getActivity(), 265, viewingTime)) {
            return;
        }

        // Without a loaded listing, a generic error toast is shown instead.
        if (listingInfo != null && listingInfo.getListing() != null) {
            EnquiryActivity.startVTBooking(getActivity(), session, listingInfo.getListing().getListingId(), viewingTime);
        } else {
            toaster.makeText(getActivity(), R.string.error_generic_api, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestEnquiry() {
        Listing listing = listingInfo.getListing();
        analytics.track(new Button.ButtonClick.ViewingTimeRowEnquiry(listing));
        onRequestEnquiry(null, null);
    }

    public void onRequestEnquiry(String subject, String comment) {
        //Log to Engagement API
        logListingEngagement();
        // Engagement is logged before this check, so it is recorded even when a login interrupts
        // the enquiry. The comment goes with the login request and comes back through
        // login_result_extra for code 367.
        if (SessionUtil.showLoginIfNotSignedInWithResult(getActivity(), 367, comment)) {
            return;
        }

        startEnquiryActivityWithComment(comment);
    }

    private void startEnquiryActivityWithComment(String comment) {
        String listingId = listingInfo.getListing().getListingId();

        // The enquiry is also sent to the agency whenever the listing has one. Listings that
        // support the viewing tracker get the viewing tracker enquiry, and the rest get the
        // general form.
        boolean sendEnquiryToAgency = listingInfo.getListing().getAgency() != null;

        if (listingInfo.getListing().isViewingTrackerSupported()) {
            EnquiryActivity.startVTEnquiry(getActivity(), session, listingId, comment, sendEnquiryToAgency);
        } else {
            EnquiryActivity.startGeneralEnquiry(getActivity(), session, listingId, comment, sendEnquiryToAgency);
        }
    }

    public void onEmailClicked(String emailAddress, String customMessage) {
        // With a recipient, the email intent is started with a subject built from the listing's id
        // and title, and engagement is logged.
        if (!StringUtil.isEmpty(emailAddress)) {
            Listing listing = listingInfo.getListing();
            if (listing != null) {
                analytics.track(new Screen.ScreenView.Email(listing));
                startActivity(IntentUtil.getEmailIntent(emailAddress,
                    String.format("Harbour Homes Listing %s - %s", listing.getListingId(), listing.getTitle(), customMessage)));
            }
            //Log to Engagement API
            logListingEngagement();
        } else {
            // No email address for the recipient, so open the enquiry form instead
            onRequestEnquiry(null, customMessage);
        }
    }

    @Override
    public void onRequestAViewingClicked(Listing listing, EnquiryType.Email email) {
        // Goes through the enquiry path with a preset request-a-viewing body as the comment, so
        // login and engagement logging apply as for any enquiry.
        onRequestEnquiry(null, requireContext().getString(R.string.open_homes_request_a_viewing_body));
        analytics.track(new Button.ButtonClick.RequestAViewing(listing));
    }

    @Override
    public void onAddOpenHomeToCalendarClicked(Listing listing, ListingOpenHome ohome) {
        CalendarUtil.addOpenHomeToCalendar(requireContext(), listing, ohome);
        analytics.track(new Button.ButtonClick.OpenHomeAddToCalendar(listing));
    }

    public void onCallClicked(String phone) {
        Activity activity = getActivity();

        if (activity != null) {
            Intent intent = IntentUtil.getPhoneIntent(phone);

            // Calling needs an app that handles the phone intent.
            if (!IntentUtil.isIntentAvailable(activity, intent)) {
                // Device doesn't have app that can handle call intents
                // so we just copy text to clipboard
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData clip = ClipData.newPlainText("phone", phone);
                    clipboard.setPrimaryClip(clip);
                    toaster.makeText(activity, getString(R.string.copied_clipboard), Toast.LENGTH_LONG).show();
                }
            } else {
                startActivity(intent);
            }

            // Tracking needs an activity, but engagement is logged even when there is none.
            analytics.track(new Screen.ScreenView.PhoneCall(listingInfo.getListing()));
        } else {
            Timber.i("Parent Activity not found for onCallClicked");
        }
        //Log to Engagement API
        logListingEngagement();
    }

    @Override
    public void onContactAgentClicked(Agent agent, String agentNumber, Listing listing) {
        // Hands the number to PhoneUtil with the agent's full name, the call and message labels,
        // and an SMS body built for an enquiry with the agency.
        PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
            requireContext(),
            listing,
            agent.getFullName(),
            requireContext().getString(R.string.contact_call),
            requireContext().getString(R.string.contact_message),
            ListingDetailsUtil.contentForSmsEnquiryWithAgency(listing, requireContext()),
            agentNumber
        );
    }

    @Override
    public void onContactMemberClicked(Member member, String memberNumber, Listing listing) {
        // Same path as for an agent, but with the member's nickname and an SMS body built for an
        // enquiry with the member.
        PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
            requireContext(),
            listing,
            member.getNickname(),
            requireContext().getString(R.string.contact_call),
            requireContext().getString(R.string.contact_message),
            ListingDetailsUtil.contentForSmsEnquiryWithMember(listing, requireContext()),
            memberNumber
        );
    }

    @Override
    public void onCallAgencyOfficeClicked(String phone, Listing listing) {
        // An agency office number is handled like any other call, including the clipboard
        // fallback.
        onCallClicked(phone);
    }

    @Override
    public void onAgentProfileClicked(Agent agent, Listing listing) {
        // Nothing happens for an agent without a URL slug.
        if (agent.getUrlSlug() != null && !agent.getUrlSlug().isEmpty()) {
            analytics.track(new Event.OpenAgencyUrl.ViewAgentTapped(listing));
            BrowserUtil.openUrlWithCustomTab((Activity) getContext(), UrlUtil.getAgentUrlForMember(agent.getUrlSlug()), true);
        }
    }

    @Override
    public void onAdvertisersOtherListingsClicked(Listing listing) {
        // Posted to EventBus rather than navigating directly. This fragment's
        // ShowAgentListingEvent handler does the navigation while it is registered.
        EventBus.getDefault().post(new ShowAgentListingEvent(
            listing.getMember().getMemberId(),
            requireContext().getString(R.string.advertiser_other_listings),
            ListingUtil.categoryStringToSearchType(listing)
        ));
    }

    @Override
    public void onViewAgencyWebsiteClicked(String website, Listing listing) {
        nz.co.fenrevel.property.feature.base.util.IntentUtil.startBrowserIntent(requireContext(), website);
        analytics.track(new Screen.ScreenView.AgentWebsite(listing));
    }

    @Override
    public void onViewMoreFromTheAgencyClicked(Listing listing) {
        // An office whose membership type is anything other than BASIC opens its web page in a
        // custom tab. A BASIC office, or no office at all, falls back to the in-app list of the
        // member's listings.
        if (listing.getOffice() != null && PropertyOfficeMembershipType.BASIC.getIntValue() != listing.getOffice().getMembershipType().getIntValue()) {
            analytics.track(new Event.OpenAgencyUrl.ViewAgencyOfficeTapped(listing));
            BrowserUtil.openUrlWithCustomTab((Activity) getContext(), UrlUtil.getOfficeUrlForMember(listing.getMember().getMemberId()), true);
        } else {
            EventBus.getDefault().post(new ShowAgentListingEvent(
                listing.getMember().getMemberId(),
                getString(R.string.agency_listings_title),
                ListingUtil.categoryStringToSearchType(listing)
            ));
        }
    }

    private void logListingEngagement() {
        // Needs a loaded listing; every caller here reaches it only from a listing screen action.
        ListingDetailsUtil.logEngagementRequest(listingInfo.getListing(), wrapper, referringSearchQueryId);
    }

    private void launchReportListingScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            navigator.toReportListing(activity, listingId);
        } else {
            Timber.i("Parent Activity not found for launchReportListingScreen");
        }
    }

    @Override
    public void onRequestPlaceAutocomplete() {
        // Places is initialised on first use here and not initialised again while isInitialized
        // reports true.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), getString(R.string.google_maps_api_key));
        }

        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .setCountry("NZ")
            .build(requireContext());
        // Suggestions are restricted to the NZ country code. The chosen place, with its id,
        // address, location and name, comes back as request code 438 in handleActivityResult.
        startActivityForResult(intent, 438);
    }

    @Override
    public Map<TravelMode, List<TravelTime>> getTravelTimes() {
        return travelTimes;
    }

    private void initialiseTravelTimes() {
        // Clearing first drops the rows of destinations that are no longer stored.
        travelTimes.clear();

        // Each mode gets its own list with one LOADING row per destination, in storage order. With
        // two modes and three destinations, the map holds two lists of three rows.
        List<TravelDestination> destinations = travelDestinationsStorage.getDestinations();
        for (TravelMode travelMode : TravelTimesManager.getModes()) {
            List<TravelTime> modeTravelTimes = new ArrayList<>();
            for (TravelDestination destination : destinations) {
                modeTravelTimes.add(new TravelTime(
                    destination,
                    TravelTimeStatus.LOADING
                ));
            }
            travelTimes.put(travelMode, modeTravelTimes);
        }
    }

    private void updateTravelTimeDestinations() {
        Map<String, TravelDestination> destinations = travelDestinationsStorage.getDestinationsMap();
        for (Map.Entry<TravelMode, List<TravelTime>> entry : travelTimes.entrySet()) {
            for (TravelTime travelTime : entry.getValue()) {
                // Each row's destination is replaced by the stored object with the same id,
                // keeping the row's status. A row whose id is no longer stored gets null from the
                // map lookup.
                travelTime.setDestination(destinations.get(travelTime.getDestination().getId()));
            }
        }
    }

    private void fetchTravelTimes() {
        ListingDetailsFragmentExtensions.fetchTravelTimes(this);
    }

    @Override
    public void onRequestDeleteDestination(TravelDestination destination) {
        // Delete the destination
        travelDestinationsStorage.removeDestination(destination);
        // Remove the destination from the recycler views
        for (Map.Entry<TravelMode, List<TravelTime>> entry : travelTimes.entrySet()) {
            for (TravelTime travelTime : entry.getValue()) {
                if (travelTime.getDestination().getId().equals(destination.getId())) {
                    // The list is copied, the row removed and the copy put back under the same
                    // key. Replacing a value does not structurally change the map, so the entrySet
                    // loop goes on. The inner loop stops at the first match in each mode.
                    List<TravelTime> modeTravelTimes = new ArrayList<>(entry.getValue());
                    modeTravelTimes.remove(travelTime);
                    travelTimes.put(entry.getKey(), modeTravelTimes);
                    break;
                }
            }
        }

        // Travel times are refreshed with payload 100, and the location section with no payload.
        adapter.notifySectionChanged(100, ListingDetailsAdapter.Section.TRAVEL_TIMES);
        notifyAdapterSectionsChanged(ListingDetailsAdapter.Section.LOCATION);
    }

    @Override
    public void onRequestRenameDestination(TravelDestination destination) {
        CustomLabelDialogFragment.newInstance(destination.getId(), destination.getCustomLabel())
            .show(getFragmentManager(), null);
    }

    @Override
    public void onRequestShowRouteOnMap(TravelDestination destination, TravelMode mode) {
        // UTF-8 is a charset every Java platform supports, so the encoding exception is not
        // expected in practice. The route event is tracked either way.
        try {
            Intent intent = createGoogleMapsDirectionIntent(listingInfo, destination, mode);
            getContext().startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        analytics.track(new Event.TravelTime.ShowRoute(listingId));
    }

    private static Intent createGoogleMapsDirectionIntent(ListingInfo listingInfo, TravelDestination destination, TravelMode mode) throws UnsupportedEncodingException {
        // Needs the listing's geographic location. For a listing at -36.85, 174.76, the origin
        // part becomes &origin=-36.85+174.76.
        String origin = listingInfo.getListing().getGeographicLocation().getLatitude() + "+" + listingInfo.getListing().getGeographicLocation().getLongitude();

        String travelModeUrl = mode.toUrlValue();
        String originPart = "&origin=" + origin;
        // The address is URL-encoded, and the place id is added as destination_place_id next to
        // it.
        String destinationPart = "&destination=" + URLEncoder.encode(destination.getAddress(), "UTF-8");
        String destinationIdPart = "&destination_place_id=" + destination.getId();

        StringBuilder directionUrl = new StringBuilder()
            .append("https://www.google.com/maps/dir/?api=1")
            .append("&travelmode=").append(travelModeUrl)
            .append(originPart)
            .append(destinationPart)
            .append(destinationIdPart);

        return new Intent(Intent.ACTION_VIEW, Uri.parse(directionUrl.toString()));
    }

    @Override
    public boolean isSchoolsExpanded() {
        return schoolsExpanded;
    }

    @Override
    public void setSchoolExpanded(boolean isExpanded) {
        this.schoolsExpanded = isExpanded;
        // On collapse, the list scrolls so the top of the schools section lines up with the top of
        // the list.
        if (!isExpanded) {
            recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null,
                adapter.getPosition(ListingDetailsAdapter.Section.SCHOOLS));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Icepick writes every @State field through the generated ListingDetailsFragment$$Icepick.
        Icepick.saveInstanceState(this, out);
    }

    private void launchVideo(String youtubeId) {
        Listing listing = listingInfo.getListing();
        // The same id is played on YouTube when the listing has a YouTube video, and otherwise
        // opened as a Vimeo URL.
        if (ListingUtil.getHasYouTubeVideo(listing)) {
            launchEmbeddedYouTubeVideo(youtubeId);
        } else {
            launchVimeoVideo(youtubeId);
        }
    }

    private void launchEmbeddedYouTubeVideo(String youtubeId) {
        if (getActivity() != null) {
            YouTubePlayerActivity.start(getActivity(), youtubeId);
            // The play event is tracked once per fragment, and the flag is in saved state, so a
            // recreation does not track it again.
            if (!videoAnalyticsSent) {
                analytics.track(new Event.VideoPlay(listingId, "description", null));
                videoAnalyticsSent = true;
            }
        } else {
            Timber.i("Aborted YouTube video launch because parent activity is dead");
        }
    }

    private void launchVimeoVideo(String videoId) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opens the Vimeo URL in a custom tab that uses the application's shared custom tab
            // session, with the primary colour, no title and a hiding URL bar.
            CustomTabActivityHelper customTabActivityHelper = BasePropertyApplication.getInstance().getComponent().getCustomTabActivityHelper();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabActivityHelper.getSession());
            builder.enableUrlBarHiding();
            builder.setShowTitle(false);
            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.theme_color_primary));
            String vimeoUrl = VideoUtil.Vimeo.createVideoUrl(videoId);
            CustomTabsIntent customTabsIntent = nz.co.fenrevel.property.feature.base.util.IntentUtil.createCustomTabIntent(activity, customTabActivityHelper, vimeoUrl);
            customTabsIntent.launchUrl(activity, Uri.parse(vimeoUrl));
        } else {
            Timber.i("Aborted Vimeo video launch because parent activity is dead");
        }
    }

    void showCancelError() {
        // Also dismisses the progress dialog, so each failed cancel ends the spinner.
        dismissProgressDialog();
        if (isAdded()) {
            toaster.makeText(getActivity(), R.string.error_generic_api, Toast.LENGTH_LONG).show();
        }
    }

    private void showProgressDialog(int resId) {
        // Tagged progress_dialog so dismissProgressDialog can find it again.
        ProgressDialogFragment newFragment = (ProgressDialogFragment) ProgressDialogFragment.newInstance(null,
            getString(resId), false);
        newFragment.show(getFragmentManager(), "progress_dialog");
    }

    void dismissProgressDialog() {
        DialogFragment progressDialog = (DialogFragment) getFragmentManager().findFragmentByTag("progress_dialog");

        if (progressDialog != null) {
            // dismissAllowingStateLoss lets this run even after the fragment's state was saved,
            // when a plain dismiss would throw.
            progressDialog.dismissAllowingStateLoss();
        }
    }

    void notifyAdapterSectionsChanged(ListingDetailsAdapter.Section... sections) {
        // Refreshes each given section with no payload.
        notifyAdapterSectionsChanged(null, sections);
    }

    void notifyAdapterSectionsChanged(Object payload, ListingDetailsAdapter.Section... sections) {
        // Sections are notified one at a time, in the order given.
        for (ListingDetailsAdapter.Section section : sections) {
            adapter.notifySectionChanged(payload, section);
        }
    }

    public static class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // The scroller takes its direction from this layout manager's
            // computeScrollVectorForPosition and uses CustomSmoothScroller's start alignment.
            RecyclerView.SmoothScroller smoothScroller = new CustomSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    public static abstract class CustomSmoothScroller extends LinearSmoothScroller {

        public CustomSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // LinearSmoothScroller's own snap constants are -1, 0 and 1, so preference 2 is
            // handled only by this override.
            switch (snapPreference) {
                // Custom snap preference: aligns the target view's start with the start of the box
                case 2:
                    // The multiplier is zero, so dt is boxStart - viewStart. With the box starting
                    // at 0 and the view at 300 px, dt is -300, which moves the view's top to the
                    // box's top.
                    return (int) (boxStart + (boxEnd - boxStart) * (1f - 1f)) - viewStart;
            }
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Every vertical smooth scroll through this class uses the start-aligning case.
            return 2;
        }
    }

    private void initializeSelectedPhotoIndex(ListingInfo listingInfo) {
        int initialPhotoIndex = ListingDetailsFragmentArgumentsHelperKt.getInitialPhotoIndex(this);
        // -1 means no initial photo was requested.
        if (initialPhotoIndex != -1) {
            long videoIndex = applicationConfig.getMisc().getListingVideoIndex();
            boolean hasVideo = ListingUtil.getHasVideo(listingInfo);
            // When the listing has a video and the index is at or past the configured video index,
            // the position moves up by one. With the video at index 1, photo 2 becomes position 3,
            // while photo 0 stays 0.
            boolean includeVideo = hasVideo && initialPhotoIndex >= videoIndex;
            selectedPhotoIndex = includeVideo ? initialPhotoIndex + 1 : initialPhotoIndex;

            // The argument is reset to -1 so later displays, such as after a reload, keep the
            // user's current photo.
            ListingDetailsFragmentArgumentsHelperKt.setInitialPhotoIndex(this, -1);
        }
    }

    /**
     * Immutable copy of one onActivityResult call, kept until handleActivityResult processes it.
     */
    public static class ActivityResultData {
        private final int requestCode;
        private final int resultCode;
        private final Intent data;

        public ActivityResultData(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Intent getData() {
            return data;
        }
    }
}
