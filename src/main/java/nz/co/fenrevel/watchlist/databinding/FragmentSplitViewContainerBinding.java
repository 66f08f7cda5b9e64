/*
 * Binds a layout whose root is a FrameLayout, exposing that root twice (as getRoot and as
 * frameLayout), along with a required navigation container and an optional side-bar card. bind
 * casts the root, requires navigationFragmentContainer and accepts a missing
 * sideBarFragmentContainer. Only a missing navigation container can make binding fail.
 */
package nz.co.fenrevel.watchlist.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.watchlist.R;

@Instrumented
public final class FragmentSplitViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout navigationFragmentContainer;

  public final MaterialCardView sideBarFragmentContainer;

  private FragmentSplitViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout navigationFragmentContainer,
      MaterialCardView sideBarFragmentContainer) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.navigationFragmentContainer = navigationFragmentContainer;
    this.sideBarFragmentContainer = sideBarFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitViewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as frameLayout; the cast throws ClassCastException if the passed
      // view is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.navigationFragmentContainer;
      FrameLayout navigationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationFragmentContainer == null) {
        break missingId;
      }

      // The side bar only exists in some layout variants, so it may be null.
      MaterialCardView sideBarFragmentContainer =
          ViewBindings.findChildViewById(rootView, R.id.sideBarFragmentContainer);

      return new FragmentSplitViewContainerBinding((FrameLayout) rootView, frameLayout,
          navigationFragmentContainer, sideBarFragmentContainer);
    }
    // Reached only when navigationFragmentContainer is missing; getResourceName turns the stored
    // id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
