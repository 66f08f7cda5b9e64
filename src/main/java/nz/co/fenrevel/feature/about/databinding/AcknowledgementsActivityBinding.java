/*
 * Binds the acknowledgements screen: a CoordinatorLayout root holding a RecyclerView and an
 * included toolbar layout. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates and passes the root to bind. bind looks up the recycler first, then the
 * include's root. It wraps that root with ToolbarBinding.bind so its Toolbar is reachable through
 * toolbarLayout.
 */
package nz.co.fenrevel.feature.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.about.R;

@Instrumented
public final class AcknowledgementsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView acknowledgementsRecyclerView;

  @NonNull
  public final CoordinatorLayout acknowledgementsScreen;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private AcknowledgementsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView acknowledgementsRecyclerView,
      @NonNull CoordinatorLayout acknowledgementsScreen, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acknowledgementsRecyclerView = acknowledgementsRecyclerView;
    this.acknowledgementsScreen = acknowledgementsScreen;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcknowledgementsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflated root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcknowledgementsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acknowledgements_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcknowledgementsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acknowledgementsRecyclerView;
      RecyclerView acknowledgementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsRecyclerView == null) {
        break missingId;
      }

      // Same object as rootView. The cast runs after the recycler lookup, so a missing recycler is
      // reported before a wrong root type.
      CoordinatorLayout acknowledgementsScreen = (CoordinatorLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding fails with its own missing-view message naming the toolbar id if the
      // included layout lacks one. It fails with ClassCastException if the include root is not an
      // AppBarLayout.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new AcknowledgementsActivityBinding((CoordinatorLayout) rootView,
          acknowledgementsRecyclerView, acknowledgementsScreen, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
