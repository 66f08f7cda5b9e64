/*
 * Base activity that hosts one navigation page at a time in navigationFragmentContainer.
 * changePage swaps the pages and keeps each replaced fragment's saved state by tag, so returning
 * to that page restores it. Dagger component creation and injection are forwarded to whichever
 * MVPFragment is current, while non-configuration objects go through a DaggerActivityDelegate that
 * onCreate must build first. On resume it checks Google Play Services, invalidates the watchlist
 * unless the activity was just restored, and refreshes an environment label; logout and
 * config-cleared events also refresh that label while the activity is registered with EventBus
 * between onStart and onStop. Subclasses supply inject().
 */
package nz.co.fenrevel.property.feature.app.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import nz.co.fenrevel.common.activity.AbstractNavigationActivity;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.activity.DaggerActivityDelegate;
import nz.co.fenrevel.common.dagger.activity.NonConfigurationObjectProvider;
import nz.co.fenrevel.common.util.VersionUtil;
import nz.co.fenrevel.common.widget.GenericNavigationDrawer;
import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.feature.app.PropertyApplication;
import nz.co.fenrevel.property.feature.app.di.component.ApplicationComponent;
import nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.ConfigClearedEvent;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedInEvent;
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedOutEvent;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.MVPFragment;
import nz.co.fenrevel.property.feature.base.util.ActionModeUtil;
import nz.co.fenrevel.property.feature.base.util.BaseInjectUtil;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.home.ui.HomeFragment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.Environment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMainActivity extends AbstractNavigationActivity implements NonConfigurationObjectProvider, DaggerCallback<ApplicationComponent> {

    @Inject
    AppConfig appConfig;
    @Inject
    AppPreferences appPreferences;
    @Inject
    FenreVelWrapper wrapper;
    @Inject
    WatchlistManager watchlistManager;
    @Inject
    Provider<Environment> environmentProvider;

    @Inject
    ApplicationConfig applicationConfig;
    @Inject
    Analytics analytics;

    /**
     * Created at the very start of onCreate, and all four non-configuration methods below delegate
     * to it, so none of them may run before onCreate.
     */
    private DaggerActivityDelegate<ApplicationComponent> daggerDelegate;

    /**
     * Taken in onCreate from the last retained non-configuration instance, or a new empty map on a
     * first launch.
     */
    private ArrayMap<String, Object> nonConfigurationMap;

    /**
     * Becomes true once the Play Services resolution dialog is shown. Being private, it is written
     * only by this class, which never sets it back, so later resumes of this instance skip
     * checkPlayServices.
     */
    private boolean mResolvingServices = false;
    /**
     * Non-null only while a support action mode is active; onBackPressed finishes it before doing
     * anything else.
     */
    private ActionMode mActionMode;
    /**
     * Status bar colour captured when an action mode starts on Lollipop and later, then handed to
     * ActionModeUtil when the mode finishes; it stays white if it was never captured.
     */
    private int mStatusBarColor = Color.WHITE;

    /**
     * Starts true. onCreate clears it for a restored activity, so the first onResume after
     * recreation skips watchlistManager.invalidate; every onResume then sets it back to true.
     */
    boolean reloadWatchlist = true;

    @Override
    protected int getStatusBarColour() {
        return R.color.theme_color_primary_dark;
    }

    /**
     * Saved fragment state keyed by tag, which changePage sets to the fragment's class name; an
     * entry is used and removed the next time that class is shown.
     */
    private Map<String, Fragment.SavedState> savedStates = new HashMap<>();

    @Override
    public ApplicationComponent createComponent() {
        //ensure it always uses the current fragment
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.navigationFragmentContainer);
        // Casts the fragment's component to ApplicationComponent, so an MVPFragment returning
        // another component type throws ClassCastException here; with no fragment, or one of
        // another type, the result is null.
        if (currentFragment != null && currentFragment instanceof MVPFragment) {
            return (ApplicationComponent)((MVPFragment)currentFragment).createComponent();
        } else {
            return null;
        }
    }

    /**
     * Forwards injection to the current MVPFragment; with no fragment, or one of another type,
     * nothing is injected.
     */
    @Override
    public void inject(ApplicationComponent applicationComponent) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.navigationFragmentContainer);
        if (currentFragment != null && currentFragment instanceof MVPFragment) {
            ((MVPFragment)currentFragment).inject(applicationComponent);
        }
    }

    /**
     * The object returned here comes back from getLastCustomNonConfigurationInstance in the next
     * onCreate, which casts it to ArrayMap, so the delegate must return an ArrayMap or null.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return daggerDelegate.onRetainCustomNonConfigurationInstance();
    }

    @Override
    public Object getNonConfigurationObject(String key) {
        return daggerDelegate.getNonConfigurationObject(key);
    }

    @Override
    public Object removeNonConfigurationObject(String key) {
        return daggerDelegate.removeNonConfigurationObject(key);
    }

    @Override
    public void addNonConfigurationObject(String key, Object obj) {
        daggerDelegate.addNonConfigurationObject(key, obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate and inject(), so the delegating methods above find a
        // delegate if they are reached during that setup.
        daggerDelegate = new DaggerActivityDelegate<>(getClass().getSimpleName(), this, this);
        super.onCreate(savedInstanceState);
        // Subclass hook that fills the @Inject fields; onResume, the environment label and the
        // Play Services check all dereference them later.
        inject();
        // Unchecked cast: a retained object of any other type throws ClassCastException here, and
        // null on a first launch falls through to a fresh map.
        nonConfigurationMap = (ArrayMap<String, Object>)getLastCustomNonConfigurationInstance();
        if (nonConfigurationMap == null) {
            nonConfigurationMap = new ArrayMap<>();
        }

        DrawerLayout drawerLayout = getDrawerLayout();
        drawerLayout.setScrimColor(getResources()
                                           .getColor(R.color.draw_scrim_color));
        // Replaces the layout's own inset handling: the same insets are dispatched to every view
        // from getDrawers, which subclasses may extend, and then returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(drawerLayout, (view, windowInsetsCompat) -> {
            for (View drawer : getDrawers()) {
                ViewCompat.dispatchApplyWindowInsets(drawer, windowInsetsCompat);
            }
            return windowInsetsCompat;
        });

        // Runs on every creation, including recreation after a configuration change.
        PropertyApplication.getInstance()
                           .fetchUserLocation();

        if (savedInstanceState != null) {
            reloadWatchlist = false;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only a fresh launch opens the home page; after recreation the fragment manager has
        // already restored the previous fragment into the container.
        if (savedInstanceState == null) {
            changePage(HomeFragment.class.getName(), false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so the @Subscribe handlers below receive events only
        // while the activity is started.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Tags crash reports with the concrete activity's class name; onPause resets the key to an
        // empty string.
        FirebaseCrashlytics.getInstance()
                      .setCustomKey("CURRENT_ACTIVITY", getClass().getSimpleName());

        // Skipped once the resolution dialog has been shown, so the dialog is not stacked again on
        // each resume.
        if (!mResolvingServices) {
            checkPlayServices();
        }

        if (reloadWatchlist) {
            watchlistManager.invalidate();
        }

        reloadWatchlist = true;

        // Refreshed on every resume so the label matches the environment and override state
        // current at that moment.
        setupEnvironmentIndicator();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the sticky MemberLoggedInEvent when leaving, so the next subscriber to register
        // does not receive a stale login.
        EventBus.getDefault()
                .removeStickyEvent(MemberLoggedInEvent.class);

        FirebaseCrashlytics.getInstance()
                      .setCustomKey("CURRENT_ACTIVITY", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 555 is the request code that checkPlayServices passes to getErrorDialog; if services are
        // still unavailable after that dialog, the blocking error dialog finishes the activity.
        if (requestCode == 555) {
            //returning from google play services error dialog
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) !=
                ConnectionResult.SUCCESS) {
                showPlayServicesError();
            }
        } else if (requestCode == 897) {
            // The user has seen the first time user help guide so mark this.
            appPreferences.setHasSeenHelpGuide();
        }
    }

    /**
     * The default has only the navigation drawer's outer layout; the insets listener walks this
     * list, and subclasses can add drawers to it.
     */
    protected List<View> getDrawers() {
        return Arrays.asList(new View[]{ getDrawerOuterLayout() });
    }

    @Override
    protected boolean isHome(final String name) {
        // Matches the tag changePage gives the home page; a null name throws NullPointerException.
        return name.equals(HomeFragment.class.getName());
    }

    @Override
    protected GenericNavigationDrawer getNavigationDrawerInstance() {
        // The nickname and photo URL are read from the session when the drawer instance is built.
        final Session session = BaseInjectUtil.getComponent(this)
                                              .getSession();
        return PropertyNavigationDrawer.newInstance(this, this,
                                                    session.getMemberNickname(), session.getMemberPhotoUrl(),
                                                    false);
    }

    @Override
    public void changePage(final String className, final boolean addToBackStack,
                           final Bundle arguments) {
        // If we have a current fragment then check if it's the same name and
        // then exit
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.navigationFragmentContainer);
        if (currentFragment != null) {
            // The current fragment must carry a tag, as the replace call below gives it, because
            // equals on a null tag throws NullPointerException.
            final String classNameCurrent = currentFragment.getTag();
            if (classNameCurrent.equals(className)) {
                // If the fragment is the same as the one we're being asked to
                // change to, then just close the drawer
                closeDrawer();
                return;
            }

            // Saved before the replace, while the outgoing fragment is still attached, which
            // saveFragmentInstanceState requires.
            savedStates.put(currentFragment.getTag(), getSupportFragmentManager().saveFragmentInstanceState(currentFragment));
        }

        final FragmentTransaction fragmentTransaction
                = getSupportFragmentManager().beginTransaction();
        // Get a new instance of the fragment we want to instantiate
        final Fragment f = Fragment.instantiate(this, className);
        f.setArguments(arguments);
        // Example: with A showing, changePage(B) stores A's state under A; a later changePage(A)
        // stores B's state and gives the new A the stored state, removing that entry so it is used
        // only once.
        if(savedStates.containsKey(className)) {
            f.setInitialSavedState(savedStates.get(className));
            savedStates.remove(className);
        }

        // addToBackStack only picks a fade or no transition; this method never adds the
        // transaction to the back stack.
        if (addToBackStack) {
            fragmentTransaction.setTransition(
                    FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        } else {
            fragmentTransaction.setTransition(
                    FragmentTransaction.TRANSIT_NONE);
        }

        fragmentTransaction.replace(R.id.navigationFragmentContainer, f,
                className);

        fragmentTransaction.setAllowOptimization(true);
        // Commits at once, even after state is saved, so the new fragment is in place before the
        // drawer item is highlighted and the drawer is closed.
        fragmentTransaction.commitNowAllowingStateLoss();

        // Highlight the drawer item
        ((PropertyNavigationDrawer)getNavigationDrawer()).highlightItem(
                className);
        closeDrawer();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onSupportActionModeStarted(final ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        // getStatusBarColor exists only from Lollipop on, so on older versions the previously
        // stored colour is kept.
        if (VersionUtil.isLollipop()) {
            mStatusBarColor = getWindow().getStatusBarColor();
        }
        ActionModeUtil.onActionModeStarted(this);
        mActionMode = mode;
        // The drawer stays locked closed for as long as the action mode lasts;
        // onSupportActionModeFinished unlocks it.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onSupportActionModeFinished(final ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        // Clearing mActionMode lets later back presses reach the fragment and the superclass
        // again.
        ActionModeUtil.onActionModeFinished(this, mStatusBarColor);
        mActionMode = null;
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onBackPressed() {
        // Order: an open action mode is finished first; otherwise an AbstractFragment may consume
        // the press by returning true; only then does the superclass handle it.
        if (mActionMode != null) {
            mActionMode.finish();
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.navigationFragmentContainer);
            if (fragment instanceof AbstractFragment && ((AbstractFragment)fragment).onBackPressed()) {
                return; //do nothing
            }
            super.onBackPressed();
        }
    }

    @Override
    protected boolean shouldAttachEnvironmentIndicator() {
        // The environment indicator is attached only when the debug drawer is enabled.
        return appConfig.shouldEnableDebugDrawer();
    }

    /**
     * For an environment label L it shows L, or "L *" when local config overrides exist; without
     * the indicator view it does nothing.
     */
    private void setupEnvironmentIndicator() {
        TextView textViewEnvironment = (TextView)findViewById(R.id.textViewEnvironment);
        if (textViewEnvironment != null) {
            if (applicationConfig.getHasLocalOverrides()) {
                textViewEnvironment.setText(getCurrentEnvironment() + " *");
            } else {
                textViewEnvironment.setText(getCurrentEnvironment());
            }
        }
    }

    private void checkPlayServices() {
        // Only check while no play services error fragment is showing
        if (appConfig.shouldCheckForPlayServices()) {
            if (getSupportFragmentManager().findFragmentByTag("playServicesError") == null) {
                int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
                if (resultCode == ConnectionResult.SUCCESS) {
                    return;
                } else if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                    showPlayServicesError();
                } else if (resultCode == ConnectionResult.SERVICE_MISSING || resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED || resultCode == ConnectionResult.SERVICE_DISABLED || resultCode == ConnectionResult.SERVICE_INVALID) {
                    Dialog d = GooglePlayServicesUtil.getErrorDialog(resultCode, this, 555);
                    d.setCancelable(false);
                    d.show();
                    // Set only after the dialog is shown, which stops onResume from checking
                    // again.
                    mResolvingServices = true;
                }
            }
        }
    }

    private void showPlayServicesError() {
        // The dialog cannot be cancelled, and dismissing it, including by OK, finishes the
        // activity.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.play_services_error))
                .cancelable(false)
                .positiveText(android.R.string.ok)
                .dismissListener((dialog) -> finish())
                .build()
                .show();
    }

    /**
     * Forced onto the main thread because the handler updates a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemberLoggedOutEvent event) {
        setupEnvironmentIndicator();
    }

    /**
     * Uses EventBus's default delivery, which runs on the thread that posts ConfigClearedEvent,
     * unlike the logout handler.
     */
    @Subscribe
    public void onEvent(ConfigClearedEvent event) {
        setupEnvironmentIndicator();
    }

    @Override
    protected String getCurrentEnvironment() {
        // Reads the wrapper's current environment on each call, so the label follows environment
        // changes the next time it is refreshed.
        return wrapper.getEnvironment()
                      .getLabel();
    }

    protected abstract void inject();

    public ActionMode getActionMode() {
        // Null when no action mode is active.
        return mActionMode;
    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        super.onDrawerOpened(drawerView);
    }
}
