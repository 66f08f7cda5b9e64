/*
 * Builds a debug settings panel: the constructor injects dependencies, inflates the bound layout,
 * fills each section in turn (environment, network simulation, refresh actions, build info, device
 * info, config and strict mode), then wires the remaining buttons. The three network spinners read
 * and write the shared NetworkSpeedMockInterceptor singleton. Most other actions go to a Listener
 * supplied later through setListener, and until then those clicks do nothing. The three
 * environment spinners stay empty until the host calls setupSpinnerSection. Several actions cast
 * the view's Context to FragmentActivity, so the view must be inflated from one.
 */
package nz.co.fenrevel.feature.debug.ui;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import nz.co.fenrevel.environment.switcher.ui.view.EnvironmentSwitcherDialog;
import nz.co.fenrevel.feature.debug.R;
import nz.co.fenrevel.feature.debug.api.DebugConfig;
import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi;
import nz.co.fenrevel.feature.debug.databinding.DebugViewContentBinding;
import nz.co.fenrevel.feature.debug.di.DaggerUtilKt;
import nz.co.fenrevel.feature.debug.ui.component.NetworkDelayAdapter;
import nz.co.fenrevel.feature.debug.ui.component.NetworkErrorVarianceAdapter;
import nz.co.fenrevel.feature.debug.ui.component.NetworkVarianceAdapter;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.debug.AuthServiceDebugDialog;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.okhttp.NetworkSpeedMockInterceptor;

/**
 * A view for debug/configuration settings.
 */
//NRUM instrumented
@Instrumented
@SuppressLint("SetTextI18n")
public final class DebugView extends FrameLayout {
    /**
     * Used both as the log tag and as the fragment tag when showing the environment switcher
     * dialog.
     */
    static final String TAG = DebugView.class.getName();

    /**
     * Display pattern with a 12-hour clock and AM/PM marker; no time zone is set on it, so
     * SimpleDateFormat renders in the device's default zone.
     */
    private static final DateFormat DATE_DISPLAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);

    /**
     * Package-visible so DebugView_MembersInjector can assign these; they stay null until the
     * inject call in the constructor runs.
     */
    @Inject DebugConfig debugConfig;
    @Inject FenreVelWrapper wrapper;
    @Inject Logger logger;
    @Inject StrictModeManagerApi strictModeManager;

    DebugViewContentBinding binding;
    /**
     * Null until setListener is called; every use below checks for null first and silently skips
     * the action.
     */
    Listener listener;

    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must come before the setup calls, since each of them reads at least one injected field.
        DaggerUtilKt.getDebugComponent(context).inject(this);

        // Inflated without a parent and then added as this FrameLayout's only child.
        binding = DebugViewContentBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        setupEnvironments();
        setupNetworkSection();
        setupRefreshSection();
        setupBuildSection();
        setupDeviceSection();
        setupConfigSection();

        binding.appIconImageview.setOnClickListener(view -> onAppIconClick());
        // Needs the listener because the host activity class passed to AnalyticsLogFragment.start
        // comes from getFragmentHostActivity.
        binding.viewAnalyticsLogButton.setOnClickListener(view -> {
            if (listener != null) {
                AnalyticsLogFragment.start(getContext(), listener.getFragmentHostActivity());
            }
        });

        // Both buttons only forward a ComponentCallbacks2 level to the listener; this view does no
        // trimming itself.
        binding.debugMemoryCritical.setOnClickListener(view -> trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL));
        binding.debugMemoryLow.setOnClickListener(view -> trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW));

        binding.strictModeSwitch.setOnClickListener(view -> onStrictModeSwitch());
        // The dialog gets the auth service and a logging callback that passes priority, tag and
        // message straight to the injected logger.
        binding.authServiceToolsListItem.setOnClickListener(view ->
                new AuthServiceDebugDialog(wrapper.getAuthService(), (priority, tag, message) -> {
                    logger.log(priority, tag, message);
                    return null;
                }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "auth_debug")
        );

        // The exception is not caught here, so it escapes the click handler on the UI thread and
        // brings the app down with this type and message.
        binding.debugForceCrash.setOnClickListener(view -> {
                    throw new DebugTestException("Test exception from Debug Drawer");
        });

        binding.debugSendTestPush.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSendTestPushNotification();
            }
        });
    }

    private void setupEnvironments() {
        ApiEnvironment currentEnv = wrapper.getEnvironment();
        // The label is read once here, when the view is built.
        binding.debugNetworkEndpoint.setText(currentEnv.getLabel());
        binding.debugNetworkEndpoint.setOnClickListener(v ->
                new EnvironmentSwitcherDialog((apiEnvironment, continuation) -> {
                    if (listener != null) {
                        listener.onApiEndpointChanged();
                    }
                    // The callback must return a value, and null is what it gives back.
                    return null;
                }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), TAG)
        );
    }

    private void setupNetworkSection() {
        NetworkDelayAdapter delayAdapter = new NetworkDelayAdapter(getContext());
        // Maps the interceptor's live delay to a spinner index, so the spinner opens showing the
        // value already in effect.
        int defaultDelayPosition = NetworkDelayAdapter.getPositionForValue(NetworkSpeedMockInterceptor.getInstance().getDelay());
        binding.debugNetworkDelay.setAdapter(delayAdapter);
        binding.debugNetworkDelay.setSelection(defaultDelayPosition);
        binding.debugNetworkDelay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Long newDelay = delayAdapter.getItem(position);
                // Skips the write when the picked delay already matches the interceptor's value,
                // for example when the spinner reports its starting selection; then only an
                // "Ignoring" message is logged.
                if (newDelay != NetworkSpeedMockInterceptor.getInstance().getDelay()) {
                    logger.log(Log.DEBUG, TAG, "Setting network delay to %sms", newDelay);
                    NetworkSpeedMockInterceptor.getInstance().setDelay(newDelay);
                    // Re-reads the delay after setting it, so the log shows what the interceptor
                    // actually holds.
                    logger.log(Log.DEBUG, TAG, "Network delay is now %sms",
                            NetworkSpeedMockInterceptor.getInstance().getDelay());
                } else {
                    logger.log(Log.DEBUG, TAG, "Ignoring re-selection of network delay %sms", newDelay);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });

        // The position is looked up through a static method, so it can be computed before the
        // adapter is constructed.
        int defaultVariancePosition = NetworkVarianceAdapter.getPositionForValue(
                NetworkSpeedMockInterceptor.getInstance().getSpeedVariancePercentage());
        NetworkVarianceAdapter varianceAdapter = new NetworkVarianceAdapter(getContext());
        binding.debugNetworkSpeedVariance.setAdapter(varianceAdapter);
        binding.debugNetworkSpeedVariance.setSelection(defaultVariancePosition);
        binding.debugNetworkSpeedVariance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                Integer newVariance = varianceAdapter.getItem(pos);
                // Same re-selection guard as the delay spinner, applied to the speed variance
                // percentage.
                if (newVariance != NetworkSpeedMockInterceptor.getInstance().getSpeedVariancePercentage()) {
                    logger.log(Log.DEBUG, TAG, "Setting network variance to %s%%", newVariance);
                    NetworkSpeedMockInterceptor.getInstance().setSpeedVariancePercentage(newVariance);
                } else {
                    logger.log(Log.DEBUG, TAG, "Ignoring re-selection of network variance %s%%", newVariance);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });

        int defaultErrorVariancePosition = NetworkErrorVarianceAdapter.getPositionForValue(
                NetworkSpeedMockInterceptor.getInstance().getErrorVariancePercentage());
        NetworkErrorVarianceAdapter errorVarianceAdapter = new NetworkErrorVarianceAdapter(getContext());
        binding.debugNetworkErrorVariance.setAdapter(errorVarianceAdapter);
        binding.debugNetworkErrorVariance.setSelection(defaultErrorVariancePosition);
        binding.debugNetworkErrorVariance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Integer newErrorVariance = errorVarianceAdapter.getItem(pos);
                // Same guard again, for the error variance percentage.
                if (newErrorVariance != NetworkSpeedMockInterceptor.getInstance().getErrorVariancePercentage()) {
                    logger.log(Log.DEBUG, TAG, "Setting network error variance to %s%%", newErrorVariance);
                    NetworkSpeedMockInterceptor.getInstance().setErrorVariancePercentage(newErrorVariance);
                } else {
                    logger.log(Log.DEBUG, TAG, "Ignoring re-selection of network error variance %s%%", newErrorVariance);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    private void setupRefreshSection() {
        // The fetch runs asynchronously; the completion listener only logs success or the task's
        // exception and changes nothing on screen.
        binding.debugFirebaseRefresh.setOnClickListener(v -> FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        logger.log(Log.DEBUG, TAG, "Firebase remote config fetch and activate succeeded");
                    } else {
                        logger.log(Log.ERROR, TAG, "Firebase remote config fetch and activate failed", task.getException());
                    }
                }));

        binding.debugCatalogueRefresh.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefreshCategory();
            }
        });
    }

    private void setupBuildSection() {
        binding.debugBuildName.setText(debugConfig.getVersionName());
        binding.debugBuildCode.setText(String.valueOf(debugConfig.getVersionCode()));

        // If the SHA or build number is empty, the field keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(debugConfig.getGitSHA())) {
            binding.debugBuildSha.setText(debugConfig.getGitSHA());
        }
        if (!TextUtils.isEmpty(debugConfig.getBuildNumber())) {
            binding.debugBuildNumber.setText(debugConfig.getBuildNumber());
        }
        // The build number value and its title are hidden together whenever the number is empty.
        binding.debugBuildNumber.setVisibility(TextUtils.isEmpty(debugConfig.getBuildNumber()) ? GONE : VISIBLE);
        binding.debugBuildNumberTitle.setVisibility(TextUtils.isEmpty(debugConfig.getBuildNumber()) ? GONE : VISIBLE);

        if (!TextUtils.isEmpty(debugConfig.getBuildTime())) {
            try {
                // Expects minutes precision with a literal trailing Z and reads it as UTC. For
                // example, a time of 14:30 shows as 02:30 PM on a device set to UTC, shifted by
                // the offset elsewhere.
                SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
                parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = parseFormat.parse(debugConfig.getBuildTime());
                binding.debugBuildDate.setText(DATE_DISPLAY_FORMAT.format(date));
            } catch (ParseException ce) {
                // On a parse failure the date field is left unchanged, and the other sections are
                // unaffected.
                logger.log(Log.ERROR, TAG, "Unable to decode build time: " + debugConfig.getBuildTime(), ce);
            }
        }
    }

    /**
     * Applies one SpinnerData: its adapter, its starting position and a listener that forwards
     * every selected position to its callback.
     */
    private void configureSpinner(Spinner spinner, final SpinnerData spinnerData) {
        spinner.setAdapter(spinnerData.getAdapter());
        // Turning off saved state keeps the spinner from restoring an old selection over the
        // position supplied by SpinnerData.
        spinner.setSaveEnabled(false);
        spinner.setSelection(spinnerData.getSelectedPosition());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires for every selection, including one matching the current position; there is
                // no re-selection guard here.
                spinnerData.getOnSelectionChanged().onSelectionChanged(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    private void setupConfigSection() {
        // Sets the label and icon of the application config row in code.
        binding.itemValueTextview.setText(R.string.application_config);
        binding.iconImageview.setImageResource(R.drawable.ic_build_black_24dp);
        binding.itemValueTextview.setOnClickListener(v -> {
            if (listener != null) {
                listener.onApplicationConfigClick();
            }
        });
        binding.clearConfigButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClearLocalChangesClick();
            }
        });

        // The switch is hidden when strict mode is unavailable, and otherwise starts checked to
        // match the manager's current state.
        binding.strictModeSwitch.setVisibility(strictModeManager.isAvailable() ? VISIBLE : GONE);
        binding.strictModeSwitch.setChecked(strictModeManager.isEnabled());
    }

    /**
     * Runs after the click has already toggled the switch, so the checked state is the state the
     * user wants.
     */
    void onStrictModeSwitch() {
        if (binding.strictModeSwitch.isChecked()) {
            strictModeManager.enable();
        } else {
            strictModeManager.disable();
        }
    }

    private void trimMemory(int level) {
        if (listener != null) {
            listener.onTrimMemory(level);
        }
    }

    /**
     * Every value is read once at construction, so later configuration changes are not reflected.
     */
    private void setupDeviceSection() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        final String densityString = getDensityString(metrics);

        binding.debugDeviceMake.setText(Build.MANUFACTURER);
        binding.debugDeviceModel.setText(Build.MODEL);
        // Height comes first, e.g. a display 1080 pixels wide and 2400 tall shows "2400x1080".
        binding.debugDeviceResolution.setText(metrics.heightPixels + "x" + metrics.widthPixels);
        binding.debugDeviceDensity.setText(
                metrics.densityDpi + "dpi (" + densityString + ") " + metrics.density + "px/dp");
        binding.debugDeviceRelease.setText("Android " + Build.VERSION.RELEASE);
        binding.debugDeviceApi.setText(String.valueOf(Build.VERSION.SDK_INT));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Must be called by the host; until it is, the remote config, Gringotts and Segment/Braze
     * spinners have no adapter or listener.
     */
    public void setupSpinnerSection(SpinnerData remoteConfigData, SpinnerData gringottsData,
                                    SpinnerData brazeData) {
        configureSpinner(binding.remoteConfigSpinner, remoteConfigData);
        configureSpinner(binding.gringottsEnvironmentSpinner, gringottsData);
        configureSpinner(binding.segmentAndBrazeEnvironmentSpinner, brazeData);
    }

    @NonNull
    private static String getDensityString(DisplayMetrics displayMetrics) {
        // Each check is an upper bound on a bucket, tested in ascending order. For example, 420
        // dpi passes DENSITY_XHIGH (320), stops at DENSITY_XXHIGH (480) and gives "xxhdpi";
        // anything above 480 gives "xxxhdpi".
        int densityDpi = displayMetrics.densityDpi;
        if (densityDpi <= DisplayMetrics.DENSITY_LOW) {
            return "ldpi";
        }
        if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        }
        if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        }
        if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        }
        if (densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }

    void onAppIconClick() {
        // Opens the system settings page for this application.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's details page, using the application id from
        // DebugConfig.
        intent.setData(Uri.parse("package:" + debugConfig.getApplicationId()));
        // NEW_TASK lets startActivity succeed even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    //NRUM Instrumented
    @Instrumented
    public interface Listener {

        /**
         * Called after the environment switcher dialog reports a choice.
         */
        void onApiEndpointChanged();

        /**
         * Triggered by the catalogue refresh button.
         */
        void onRefreshCategory();

        void onApplicationConfigClick();

        /**
         * Receives TRIM_MEMORY_RUNNING_CRITICAL or TRIM_MEMORY_RUNNING_LOW from the two memory
         * buttons.
         */
        void onTrimMemory(int level);

        void onSendTestPushNotification();

        void onClearLocalChangesClick();

        /**
         * Supplies the activity class that AnalyticsLogFragment.start uses to host the analytics
         * log.
         */
        Class<?> getFragmentHostActivity();
    }
}
