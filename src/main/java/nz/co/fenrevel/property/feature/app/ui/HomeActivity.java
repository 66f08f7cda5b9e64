/*
 * Home screen activity with an optional end-edge debug drawer, present only when appConfig enables
 * the debug drawer. When enabled, the drawer's views are bound, the drawer joins the
 * inset-handling drawers, and its view stub is made visible once that drawer opens. Otherwise the
 * end drawer is locked closed and nothing is bound. Static start helpers launch the activity,
 * optionally clearing activities above it and passing a LaunchPage to open, and injection comes
 * from the application component.
 */
package nz.co.fenrevel.property.feature.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.samples.apps.iosched.widget.ScrimInsetsFrameLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.feature.app.di.util.InjectUtil;
import nz.co.fenrevel.property.feature.base.ui.LaunchPage;
import nz.co.fenrevel.property.feature.base.util.HomeScreen;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;

public class HomeActivity extends NavigationActivity implements HomeScreen {

    @Inject
    LocalNotificationManager notificationManager;

    @Inject
    Analytics analytics;

    @BindView(R.id.debug_drawer_container)
    ScrimInsetsFrameLayout debugDrawerContainer;

    @BindView(R.id.debugViewStub)
    ViewStub debugViewStub;


    /**
     * Launches without clearing the task above any existing instance.
     */
    public static void start(Activity activity) {
        start(activity, false);
    }

    /**
     * With clearTop, an existing HomeActivity in the task is brought forward and the activities
     * above it are finished; the returned Intent has already been started.
     */
    public static Intent start(Activity activity, boolean clearTop) {
        final Intent i = new Intent(activity, HomeActivity.class);
        if (clearTop) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(i);
        return i;
    }

    /**
     * A null childPage adds no extra; otherwise the page travels under launch_child_page_type for
     * the receiving activity to read.
     */
    public static Intent start(Activity activity, boolean clearTop, LaunchPage childPage) {
        final Intent i = new Intent(activity, HomeActivity.class);
        if (clearTop) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (childPage != null) {
            i.putExtra("launch_child_page_type", childPage);
        }
        activity.startActivity(i);
        return i;
    }

    @Override
    protected List<View> getDrawers() {
        // The debug container is included only when enabled, because otherwise it is never bound
        // and would be null in this list.
        if (appConfig.shouldEnableDebugDrawer()) {
            return Arrays.asList(new View[]{ getDrawerOuterLayout(), debugDrawerContainer });
        } else {
            return super.getDrawers();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (appConfig.shouldEnableDebugDrawer()) {
            // Binds only in debug mode, so the @BindView fields stay null otherwise.
            ButterKnife.bind(this);

            // Pads the container by the top inset only, leaving the other edges at zero.
            debugDrawerContainer.setOnInsetsCallback(insets -> debugDrawerContainer.setPadding(0, insets.top, 0, 0));
        } else {
            // With no debug drawer, the end edge is locked so it cannot be swiped open.
            getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }
    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        super.onDrawerOpened(drawerView);
        // When the debug drawer is disabled, debugDrawerContainer is null and an opened drawer
        // view never matches it.
        if (drawerView == debugDrawerContainer) {
            // Making the ViewStub visible inflates its layout once this drawer opens, not during
            // onCreate.
            debugViewStub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void inject() {
        // Called from the base onCreate after super.onCreate, before the debug-drawer setup here
        // runs.
        InjectUtil.getApplicationComponent(this)
                  .inject(this);
    }
}
