/*
 * Binds the home screen layout to typed fields. Both inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up each required child by id and builds the
 * binding, or fails with the name of the first id it cannot find. The root view is a DrawerLayout
 * and is also the layoutNavigationDrawer field, so both refer to the same object.
 */
package nz.co.fenrevel.property.feature.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.widget.ScrimInsetsFrameLayout;
import nz.co.fenrevel.property.R;

/**
 * Instances come only from bind, so every public field is set once and none is null.
 */
@Instrumented
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ScrollView debugDrawer;

  @NonNull
  public final ScrimInsetsFrameLayout debugDrawerContainer;

  @NonNull
  public final ViewStub debugViewStub;

  @NonNull
  public final DrawerLayout layoutNavigationDrawer;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ScrollView debugDrawer, @NonNull ScrimInsetsFrameLayout debugDrawerContainer,
      @NonNull ViewStub debugViewStub, @NonNull DrawerLayout layoutNavigationDrawer,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.debugDrawer = debugDrawer;
    this.debugDrawerContainer = debugDrawerContainer;
    this.debugViewStub = debugViewStub;
    this.layoutNavigationDrawer = layoutNavigationDrawer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while the layout root, not the parent, is what gets bound; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id being looked up; for example, a missing nav_view reports that name and not
    // debug_view_stub.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.debug_drawer;
      ScrollView debugDrawer = ViewBindings.findChildViewById(rootView, id);
      if (debugDrawer == null) {
        break missingId;
      }

      id = R.id.debug_drawer_container;
      ScrimInsetsFrameLayout debugDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugDrawerContainer == null) {
        break missingId;
      }

      id = R.id.debug_view_stub;
      ViewStub debugViewStub = ViewBindings.findChildViewById(rootView, id);
      if (debugViewStub == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the drawer; the cast throws
      // ClassCastException if the view passed in is not a DrawerLayout.
      DrawerLayout layoutNavigationDrawer = (DrawerLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, container, debugDrawer,
          debugDrawerContainer, debugViewStub, layoutNavigationDrawer, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
