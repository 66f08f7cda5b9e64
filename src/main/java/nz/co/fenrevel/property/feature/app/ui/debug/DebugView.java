/*
 * A FrameLayout that builds itself in its constructor. It injects its fields through a
 * DebugDrawerComponent built on the application component, inflates debug_drawer_content, binds
 * its views with ButterKnife, then fills each section. Every spinner goes through
 * configureSpinner, which acts only on a real change of selection. Depending on the spinner, the
 * change is written to the NetworkSpeedMockInterceptor singleton, the debug preferences or
 * sharedPreferences. Each click handler either opens another screen, or clears one piece of stored
 * state and then shows a toast or redraws the matching text, so the drawer shows the reset at
 * once.
 */
package nz.co.fenrevel.property.feature.app.ui.debug;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.readystatesoftware.chuck.Chuck;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.Date;
import java.util.function.IntConsumer;

import javax.inject.Provider;

import nz.co.fenrevel.feature.debug.ui.AnalyticsLogFragment;
import nz.co.fenrevel.feature.debug.ui.component.BindableAdapter;
import nz.co.fenrevel.feature.debug.ui.component.EnumAdapter;
import nz.co.fenrevel.feature.debug.ui.component.NetworkDelayAdapter;
import nz.co.fenrevel.feature.debug.ui.component.NetworkErrorVarianceAdapter;
import nz.co.fenrevel.feature.debug.ui.component.NetworkVarianceAdapter;
import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.config.firebase.FirebaseEnvironment;
import nz.co.fenrevel.property.config.firebase.PropertyFirebaseAppKt;
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity;
import nz.co.fenrevel.property.feature.app.di.components.DaggerDebugDrawerComponent;
import nz.co.fenrevel.property.feature.app.di.util.InjectUtil;
import nz.co.fenrevel.property.feature.app.feature.debug.PropertyDebugConfig;
import nz.co.fenrevel.property.feature.app.util.NetworkSpeedMockInterceptor;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage;
import nz.co.fenrevel.property.feature.home.backgroundrefresh.BackgroundFavouriteRefreshRequest;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsHintDisplayManager;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.KillSwitchToggledEvent;
import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.Environment;
import nz.norbenex.ListItem;

/**
 * The older app's debug drawer: build and device facts, the network mock's delay and variances, the environments, and
 * resets of the stored state that onboarding, home, travel times, user engagement and insights hints keep.
 */
@SuppressLint("SetTextI18n")
public final class DebugView extends FrameLayout {
    /**
     * Keys in sharedPreferences, read and written by the search page size and watchlist sort
     * spinners.
     */
    static final String KEY_SEARCH_PAGE_SIZE = "debug_search_page_size";
    static final String KEY_WATCHLIST_SORT_OPTION = "debug_watchlist_sort_option";
    /**
     * Kept in the debug preferences, not in sharedPreferences, and holds a FirebaseEnvironment
     * ordinal.
     */
    private static final String KEY_REMOTE_CONFIG_ENVIRONMENT = "remote_config_environment_ordinal";
    private static final String KEY_REVIEW_PROMPTED_TIMESTAMP = "review_prompted_timestamp";
    /**
     * 30_000 ms is the 30 seconds that the scheduling toast announces.
     */
    private static final long BACKGROUND_REFRESH_DELAY_MS = 30_000L;

    /**
     * Filled by the component's inject call in the constructor; all of them are null until then.
     */
    Session session;
    ApplicationConfig applicationConfig;
    SharedPreferences sharedPreferences;
    SharedPreferences onboardingSharedPreferences;
    SharedPreferences userReviewPromptSharedPreferences;
    SearchEtagSharedPreferenceStorage searchEtagSharedPreferenceStorage;
    SearchPreferences searchPreferences;
    Provider<Environment> currentEnvironment;
    InsightsHintDisplayManager insightsHintDisplayManager;
    UserEngagementManager userEngagementManager;
    UserEngagementLogger userEngagementLogger;
    TravelDestinationsStorage travelDestinationsStorage;
    FenreVelWrapper wrapper;

    /**
     * Bound by ButterKnife.bind after the layout is inflated; before that every view field is
     * null.
     */
    ImageView iconImageView;
    TextView dontKeepActivitiesTextView;
    Spinner watchlistSortOptions;
    ListItem endpointItem;
    Spinner remoteConfigView;
    Spinner networkDelayView;
    Spinner networkSpeedVarianceView;
    Spinner networkErrorVarianceView;
    Button networkRequestsButton;
    TextView buildNameView;
    TextView buildNumberView;
    TextView buildNumberTitleView;
    TextView buildCodeView;
    TextView buildShaView;
    TextView buildDateView;
    TextView deviceMakeView;
    TextView deviceModelView;
    TextView deviceResolutionView;
    TextView deviceDensityView;
    TextView deviceReleaseView;
    TextView deviceApiView;
    Spinner searchPageSizeView;
    Button killSwitchButton;
    Button resetOnboardingButton;
    Button homeShowFavouritesUpdatesButton;
    Button homeScheduleBackgroundRefreshIn30Sec;
    Button homeResetLastSearchedTimestampsButton;
    Button resetHomeSaveSearchPrompt;
    Button travelTimesClearLastRefreshedTime;
    TextView travelTimesLastRefreshedTimeTextView;
    TextView userStatusTextView;
    Button userStatusRefreshButton;
    Button userStatusResetButton;
    Button userViewCountButton;
    Button userSessionResetButton;

    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The order matters: injection, inflation and binding all finish before the setup calls,
        // which read both injected fields and bound views.
        DaggerDebugDrawerComponent.builder()
                .applicationComponent(InjectUtil.getApplicationComponent(context))
                .build()
                .inject(this);
        LayoutInflater.from(context).inflate(R.layout.debug_drawer_content, this);
        ButterKnife.bind(this);

        setupNetworkSection();
        setupBuildSection();
        setupDeviceSection();
        setupPreferenceSpinners();
        showTravelTimesLastRefreshedTime();
        showUserStatus();
    }

    private void setupNetworkSection() {
        // currentEnvironment is a Provider, so the label shows the environment at the moment the
        // drawer is built.
        endpointItem.setText(currentEnvironment.get().getLabel());
        // The mock is one shared instance, so a spinner change applies to every request that
        // passes through it.
        NetworkSpeedMockInterceptor mock = NetworkSpeedMockInterceptor.getInstance();
        // Each network spinner starts at the position that matches the mock's current value. The
        // listener reads the picked value back from the spinner's own adapter, which is the one
        // passed in.
        configureSpinner(networkDelayView, new NetworkDelayAdapter(getContext()),
                NetworkDelayAdapter.getPositionForValue(mock.getDelay()),
                position -> mock.setDelay(((NetworkDelayAdapter) networkDelayView.getAdapter()).getItem(position)));
        configureSpinner(networkSpeedVarianceView, new NetworkVarianceAdapter(getContext()),
                NetworkVarianceAdapter.getPositionForValue(mock.getSpeedVariancePercentage()),
                position -> mock.setSpeedVariancePercentage(((NetworkVarianceAdapter) networkSpeedVarianceView.getAdapter()).getItem(position)));
        configureSpinner(networkErrorVarianceView, new NetworkErrorVarianceAdapter(getContext()),
                NetworkErrorVarianceAdapter.getPositionForValue(mock.getErrorVariancePercentage()),
                position -> mock.setErrorVariancePercentage(((NetworkErrorVarianceAdapter) networkErrorVarianceView.getAdapter()).getItem(position)));

        // The remote config environment is read once, when the app starts (PropertyFirebaseApp).
        SharedPreferences debugPreferences = PropertyFirebaseAppKt.getDebugSharedPreferences(getContext());
        EnumAdapter<FirebaseEnvironment> firebaseAdapter = new EnumAdapter<>(getContext(), FirebaseEnvironment.class);
        // The stored ordinal is used directly as the spinner position, defaulting to PRODUCTION's
        // ordinal. The two agree only while EnumAdapter lists FirebaseEnvironment in declaration
        // order.
        configureSpinner(remoteConfigView, firebaseAdapter,
                debugPreferences.getInt(KEY_REMOTE_CONFIG_ENVIRONMENT, FirebaseEnvironment.PRODUCTION.ordinal()),
                position -> {
                    // The pick is compared with the stored value, so choosing the environment that
                    // is already stored writes nothing and shows no toast.
                    if (position != debugPreferences.getInt(KEY_REMOTE_CONFIG_ENVIRONMENT, FirebaseEnvironment.PRODUCTION.ordinal())) {
                        debugPreferences.edit().putInt(KEY_REMOTE_CONFIG_ENVIRONMENT, position).apply();
                        toast("Remote config: " + firebaseAdapter.getItem(position) + " from the next start");
                    }
                });
    }

    private void setupPreferenceSpinners() {
        // A missing page size is read as 0 and handed to getPositionForValue to find the starting
        // row.
        configureSpinner(searchPageSizeView, new SearchPageSizeAdapter(getContext()),
                SearchPageSizeAdapter.getPositionForValue(sharedPreferences.getInt(KEY_SEARCH_PAGE_SIZE, 0)),
                position -> sharedPreferences.edit()
                        .putInt(KEY_SEARCH_PAGE_SIZE, ((SearchPageSizeAdapter) searchPageSizeView.getAdapter()).getItem(position))
                        .apply());
        WatchlistSortOptionsAdapter sortAdapter = new WatchlistSortOptionsAdapter(getContext());
        // Without a stored option, or with one the adapter does not list, the first entry stays
        // selected.
        int sortPosition = 0;
        String sortOption = sharedPreferences.getString(KEY_WATCHLIST_SORT_OPTION, null);
        for (int i = 0; i < sortAdapter.getCount(); i++) {
            // equals is called on the adapter's item, so a null stored option matches nothing. If
            // the same value appeared twice, the last match would win.
            if (sortAdapter.getItem(i).equals(sortOption)) {
                sortPosition = i;
            }
        }
        configureSpinner(watchlistSortOptions, sortAdapter, sortPosition,
                position -> sharedPreferences.edit().putString(KEY_WATCHLIST_SORT_OPTION, sortAdapter.getItem(position)).apply());
    }

    /**
     * The selection is set before the listener, and a re-selection of the shown position changes nothing.
     */
    private void configureSpinner(Spinner spinner, BindableAdapter<?> adapter, int position, IntConsumer onSelected) {
        spinner.setAdapter(adapter);
        // With saving off, the spinner does not restore a saved position over the one set here
        // from stored values.
        spinner.setSaveEnabled(false);
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The listener starts at the initial position, so the spinner's own report of that
            // first selection is ignored. For example, start at 2: a report of 2 does nothing; a
            // pick of 4 stores 4 and calls onSelected(4).
            private int selected = position;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int newPosition, long id) {
                if (newPosition != selected) {
                    selected = newPosition;
                    onSelected.accept(newPosition);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    private void setupBuildSection() {
        // A new PropertyDebugConfig is built here each time rather than injected.
        PropertyDebugConfig debugConfig = new PropertyDebugConfig();
        buildNameView.setText(debugConfig.getVersionName());
        buildCodeView.setText(String.valueOf(debugConfig.getVersionCode()));
        buildShaView.setText(debugConfig.getGitSHA());
        buildDateView.setText(debugConfig.getBuildTime());
        buildNumberView.setText(debugConfig.getBuildNumber());
        // TextUtils.isEmpty is true for both null and "", and in either case the build number and
        // its title are hidden together.
        int buildNumberVisibility = TextUtils.isEmpty(debugConfig.getBuildNumber()) ? GONE : VISIBLE;
        buildNumberView.setVisibility(buildNumberVisibility);
        buildNumberTitleView.setVisibility(buildNumberVisibility);
    }

    private void setupDeviceSection() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        deviceMakeView.setText(Build.MANUFACTURER);
        deviceModelView.setText(Build.MODEL);
        // Height comes first, then width, in pixels, as in "2400x1080".
        deviceResolutionView.setText(metrics.heightPixels + "x" + metrics.widthPixels);
        // Shows the density bucket and the scale factor, as in "420dpi 2.625px/dp".
        deviceDensityView.setText(metrics.densityDpi + "dpi " + metrics.density + "px/dp");
        deviceReleaseView.setText("Android " + Build.VERSION.RELEASE);
        deviceApiView.setText(String.valueOf(Build.VERSION.SDK_INT));
        // The global setting defaults to 0 when it is absent, and 0 shows as off.
        boolean dontKeepActivities = Settings.Global.getInt(getContext().getContentResolver(),
                Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0;
        dontKeepActivitiesTextView.setText("Don't keep activities: " + (dontKeepActivities ? "on" : "off"));
    }

    private void showTravelTimesLastRefreshedTime() {
        long lastRefresh = travelDestinationsStorage.getLastRefreshTimestamp();
        // A timestamp of 0 shows as "Never". Clearing the travel times writes 0, so the label
        // reads "Never" afterwards.
        travelTimesLastRefreshedTimeTextView.setText(lastRefresh == 0L ? "Never" : new Date(lastRefresh).toString());
    }

    private void showUserStatus() {
        long highEngagement = userEngagementManager.getLastHighEngagementStatusTimestamp();
        // The counts are the sizes of the stored screen view and session sets, and a 0 timestamp
        // shows as "never".
        userStatusTextView.setText("Screen views: " + userEngagementManager.getScreenViews().size()
                + ", sessions: " + userEngagementManager.getSessions().size()
                + ", highly engaged since: " + (highEngagement == 0L ? "never" : new Date(highEngagement).toString()));
    }

    private void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    void onAppIconClick() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens the system settings page for this app's details.
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        // The view's context need not be an Activity, and starting an activity from a context that
        // is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    void onNetworkRequestsClick() {
        // Opens Chuck's log of the HTTP requests it has recorded.
        getContext().startActivity(Chuck.getLaunchIntent(getContext()));
    }

    void onKillSwitchClick() {
        // A sticky post is kept by EventBus, so a subscriber that registers later still receives
        // the latest toggle.
        EventBus.getDefault().postSticky(new KillSwitchToggledEvent());
    }

    void onResetOnboardingClicked() {
        // clear() removes every key in the onboarding preferences, not just one flag.
        onboardingSharedPreferences.edit().clear().apply();
        toast("Onboarding reset");
    }

    /**
     * Without the stored ETags every favourite search counts as updated on the next home refresh.
     */
    void onHomeShowFavouritesUpdatesButtonClicked() {
        searchEtagSharedPreferenceStorage.saveEtags(Collections.emptySet());
        toast("Favourites updates will show");
    }

    void onHomeScheduleBackgroundRefreshIn30Sec() {
        // Builds and enqueues a single request at once; BACKGROUND_REFRESH_DELAY_MS is the 30
        // seconds that the toast announces.
        new BackgroundFavouriteRefreshRequest.Builder(getContext())
                .addConfiguration(() -> true)
                .addConfiguration(() -> BACKGROUND_REFRESH_DELAY_MS)
                .build()
                .enqueueRequest();
        toast("Background refresh in 30 seconds");
    }

    void onHomeResetLastSearchedTimestampsButtonClicked() {
        // Date(0) is the start of the epoch, so every saved search gets the earliest possible last
        // searched time.
        searchPreferences.updateLastSearchTimeForAllSavedSearches(new Date(0L));
        toast("Last searched times reset");
    }

    void onResetHomeSaveSearchPrompt() {
        // Only the prompted timestamp key is removed; every other key in the user review prompt
        // preferences is kept.
        userReviewPromptSharedPreferences.edit().remove(KEY_REVIEW_PROMPTED_TIMESTAMP).apply();
        toast("Save search prompt reset");
    }

    void onTravelTimesClearLastRefreshedTimeClicked() {
        travelDestinationsStorage.setLastRefreshTimestamp(0L);
        showTravelTimesLastRefreshedTime();
    }

    void onUserStatusRefreshClicked() {
        // Asks the manager to update its classification, then redraws the status line to show the
        // result.
        userEngagementManager.updateHighEngagementClassification();
        showUserStatus();
    }

    void onUserStatusResetClicked() {
        userEngagementManager.setLastHighEngagementStatusTimestamp(0L);
        showUserStatus();
    }

    void onUserViewCountClicked() {
        // An empty set makes the screen view count shown below read 0.
        userEngagementManager.setScreenViews(Collections.emptySet());
        showUserStatus();
    }

    void onUserSessionResetClicked() {
        // An empty set makes the session count shown below read 0.
        userEngagementManager.setSessions(Collections.emptySet());
        showUserStatus();
    }

    void onShowDiscoveryOptionsClicked(RadioButton radioButton) {
        // Only the keep-showing radio button turns always-display on. Any other button turns it
        // off and also resets the ignore count, so the hints behave as if never dismissed.
        boolean keepShowing = radioButton.getId() == R.id.keep_showing_disovery_aid_radio_button;
        insightsHintDisplayManager.debugDisplayAlways(keepShowing);
        if (!keepShowing) {
            insightsHintDisplayManager.resetIgnoreCount();
        }
    }

    void onAppConfigClicked() {
        getContext().startActivity(new Intent(getContext(), nz.co.fenrevel.configuration.ui.ConfigActivity.class));
    }

    void onClearConfigClicked() {
        // Only the local overrides are cleared; the app keeps running with the remaining config.
        applicationConfig.clearLocalOverrides();
        toast("Local config changes cleared");
    }

    void onAnalyticsButtonClick() {
        AnalyticsLogFragment.start(getContext(), SingleFragmentActivity.class);
    }
}
