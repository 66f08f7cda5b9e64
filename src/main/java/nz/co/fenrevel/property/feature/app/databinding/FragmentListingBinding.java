/*
 * Binds the listing fragment layout. inflate builds the view tree and passes it to bind, which
 * finds the fragment container and the progress bar by id and wraps them together with the
 * FrameLayout root. Only the three-argument inflate exists, so callers always state the parent and
 * whether to attach.
 */
package nz.co.fenrevel.property.feature.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.R;

@Instrumented
public final class FragmentListingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerVerticalListing;

  @NonNull
  public final ProgressBar progressBarFragmentProgress;

  private FragmentListingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerVerticalListing,
      @NonNull ProgressBar progressBarFragmentProgress) {
    this.rootView = rootView;
    this.fragmentContainerVerticalListing = fragmentContainerVerticalListing;
    this.progressBarFragmentProgress = progressBarFragmentProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater and then calling addView keeps the returned view as the layout
    // root, while parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the view being searched, so the message names it;
    // for example, the progress bar id is reported when only the container was found.
    missingId: {
      id = R.id.fragment_container_vertical_listing;
      FragmentContainerView fragmentContainerVerticalListing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerVerticalListing == null) {
        break missingId;
      }

      id = R.id.progressBarFragmentProgress;
      ProgressBar progressBarFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragmentProgress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new FragmentListingBinding((FrameLayout) rootView, fragmentContainerVerticalListing,
          progressBarFragmentProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
