/*
 * Hosts the main pages behind a bottom navigation bar. Selecting a tab, whether tapped or selected
 * through changePage(LaunchPage), calls changePage with a fragment class name. A one-shot launch
 * page extra on the intent is consumed in onPostCreate to select a tab and record a deep-link
 * screen view. An application-wide lifecycle callback logs a session whenever any activity
 * resumes; it is registered in onCreate and removed in onDestroy, and the two @State heights
 * survive recreation through Icepick.
 */
package nz.co.fenrevel.property.feature.app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import icepick.Icepick;
import icepick.State;

import java.io.Serializable;

import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.feature.base.analytics.Screen;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.ui.LaunchPage;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;
import nz.co.fenrevel.property.feature.base.wrapper.managers.SponsorManager;
import nz.co.fenrevel.property.feature.home.ui.HomeFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsMapFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment;

/**
 * Base activity that switches between the main pages through a bottom navigation view
 */
public abstract class NavigationActivity extends BaseMainActivity {
  /**
   * Set from outside by NavigationActivity_MembersInjector, which is why these fields are
   * package-private; the navigation listener and the lifecycle callback read them later.
   */
  ApplicationConfig applicationConfig;

  SponsorManager sponsorManager;
  UserEngagementLogger userEngagementLogger;
  private PropertyLifeCycleCallbacks propertyLifeCycleCallbacks;

  @BindView(R.id.navigationFragmentContainer) View rootLayout;

  @BindView(R.id.bottom_navigation_view) BottomNavigationView bottomNavigationView;
  /**
   * Public so the Icepick injector can read and write them directly.
   */
  @State public int rootLayoutHeightInPortrait;
  @State public int rootLayoutHeightInLandscape;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is added to the window, so these calls
    // come ahead of super.onCreate and the view binding.
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
    getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);

    /*
      Logs a user session whenever an activity is resumed.
     */
    propertyLifeCycleCallbacks = new PropertyLifeCycleCallbacks();
    // Registered on the Application, so it fires for every activity in the app, not only this one;
    // each NavigationActivity instance adds its own callback.
    getApplication().registerActivityLifecycleCallbacks(propertyLifeCycleCallbacks);

    super.onCreate(savedInstanceState);

    // A null bundle on first launch is ignored by the restore step, leaving both heights at zero.
    Icepick.restoreInstanceState(this, savedInstanceState);

    ButterKnife.bind(this);

    bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
      // An active action mode is closed first so it does not stay over the new page.
      if (getActionMode() != null) {
        getActionMode().finish();
      }

      switch (item.getItemId()) {
        case R.id.search_navigation:
          // Each tab passes the intent's "launch_child_page_arg" bundle, which is null when the
          // intent has no such extra.
          changePage(HomeFragment.class.getName(), true, getIntent().getBundleExtra("launch_child_page_arg"));
          break;
        case R.id.watchlist_navigation:
          changePage(WatchlistFragment.class.getName(), true, getIntent().getBundleExtra("launch_child_page_arg"));
          break;
        case R.id.insights_navigation:
          // A true flag shows InsightsFragment; false falls back to InsightsMapFragment.
          if (applicationConfig.getInsights().getInsightsDecommissioningEnabled()){
            changePage(InsightsFragment.class.getName(), true, getIntent().getBundleExtra("launch_child_page_arg"));
          } else {
            changePage(InsightsMapFragment.class.getName(), true, getIntent().getBundleExtra("launch_child_page_arg"));
          }
          break;
      }
      // Returning true for every id, including ids no case matches, marks the tapped item as
      // selected.
      return true;
    });
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // The extra is removed once read, so a later pass over the same intent object does not
    // navigate and track a deep-link view again.
    Serializable launchPage = getIntent().getSerializableExtra("launch_child_page_type");
    if (launchPage != null) {
      getIntent().removeExtra("launch_child_page_type");
      // The cast assumes the extra is a LaunchPage; any other Serializable throws
      // ClassCastException.
      switch ((LaunchPage) launchPage) {
        case WATCHLIST:
          changePage(LaunchPage.WATCHLIST);
          // Each deep-link screen view is tagged with the "from-deep-link" source.
          analytics.track(new Screen.ScreenView.WatchlistAll("from-deep-link"));
          break;
        case INSIGHTS:
          changePage(LaunchPage.INSIGHTS);
          analytics.track(new Screen.ScreenView.InsightsMap("from-deep-link", null));
          break;
        case HOME:
          changePage(LaunchPage.HOME);
          analytics.track(new Screen.ScreenView.Home("from-deep-link"));
          break;
      }
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Runs after super so the two heights are added to the bundle the framework has already
    // filled.
    Icepick.saveInstanceState(this, outState);
  }

  @Override protected void onDestroy() {
    // The null check and reset make a repeat of this cleanup do nothing.
    if (propertyLifeCycleCallbacks != null) {
      getApplication().unregisterActivityLifecycleCallbacks(propertyLifeCycleCallbacks);
      propertyLifeCycleCallbacks = null;
    }
    super.onDestroy();
  }

  public void changePage(LaunchPage page) {
    // Selecting the item by id goes through the listener set in onCreate, so the fragment change
    // and action mode handling stay in one place.
    switch (page) {
      case WATCHLIST:
        bottomNavigationView.setSelectedItemId(R.id.watchlist_navigation);
        break;
      case INSIGHTS:
        bottomNavigationView.setSelectedItemId(R.id.insights_navigation);
        break;
      case HOME:
        bottomNavigationView.setSelectedItemId(R.id.search_navigation);
        break;
    }
  }

  /**
   * Logs a user session each time an activity is resumed.
   */
  private class PropertyLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * These callbacks are required by the interface and do nothing; only resume is acted on.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override public void onActivityStarted(Activity activity) {

    }

    @Override public void onActivityResumed(Activity activity) {
      // Uses the outer activity's injected logger, so the logger must be set before any activity
      // resumes.
      userEngagementLogger.logSession();
    }

    @Override public void onActivityPaused(Activity activity) {

    }

    @Override public void onActivityStopped(Activity activity) {

    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override public void onActivityDestroyed(Activity activity) {

    }
  }
}
