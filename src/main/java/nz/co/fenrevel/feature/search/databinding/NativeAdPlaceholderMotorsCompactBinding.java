/*
 * Wraps an already-inflated motors compact native-ad placeholder whose root must be a FrameLayout,
 * giving typed final fields for its badge, body and headline text, its image view, its shimmer
 * container and the root itself. The static bind method checks five children in a fixed order,
 * stops at the first missing one and throws with that id's resource name. Otherwise it passes all
 * views to the private constructor.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class NativeAdPlaceholderMotorsCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adPlaceholderBadgeTextview;

  @NonNull
  public final TextView adPlaceholderBodyTextview;

  @NonNull
  public final TextView adPlaceholderHeadlineTextview;

  @NonNull
  public final View adPlaceholderImageview;

  /**
   * Refers to the same FrameLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final FrameLayout adPlaceholderLayout;

  @NonNull
  public final ShimmerLayout adPlaceholderShimmerLayout;

  private NativeAdPlaceholderMotorsCompactBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adPlaceholderBadgeTextview, @NonNull TextView adPlaceholderBodyTextview,
      @NonNull TextView adPlaceholderHeadlineTextview, @NonNull View adPlaceholderImageview,
      @NonNull FrameLayout adPlaceholderLayout, @NonNull ShimmerLayout adPlaceholderShimmerLayout) {
    this.rootView = rootView;
    this.adPlaceholderBadgeTextview = adPlaceholderBadgeTextview;
    this.adPlaceholderBodyTextview = adPlaceholderBodyTextview;
    this.adPlaceholderHeadlineTextview = adPlaceholderHeadlineTextview;
    this.adPlaceholderImageview = adPlaceholderImageview;
    this.adPlaceholderLayout = adPlaceholderLayout;
    this.adPlaceholderShimmerLayout = adPlaceholderShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdPlaceholderMotorsCompactBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path after the block reports the id that
    // failed, not an earlier one.
    int id;
    missingId: {
      id = R.id.adPlaceholderBadgeTextview;
      TextView adPlaceholderBadgeTextview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderBadgeTextview == null) {
        break missingId;
      }

      id = R.id.adPlaceholderBodyTextview;
      TextView adPlaceholderBodyTextview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderBodyTextview == null) {
        break missingId;
      }

      id = R.id.adPlaceholderHeadlineTextview;
      TextView adPlaceholderHeadlineTextview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderHeadlineTextview == null) {
        break missingId;
      }

      id = R.id.adPlaceholderImageview;
      View adPlaceholderImageview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderImageview == null) {
        break missingId;
      }

      // The root is used as-is because the child lookup never matches rootView itself; a root of
      // any other type fails this cast.
      FrameLayout adPlaceholderLayout = (FrameLayout) rootView;

      id = R.id.adPlaceholderShimmerLayout;
      ShimmerLayout adPlaceholderShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderShimmerLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so both fields end up
      // holding one object.
      return new NativeAdPlaceholderMotorsCompactBinding((FrameLayout) rootView,
          adPlaceholderBadgeTextview, adPlaceholderBodyTextview, adPlaceholderHeadlineTextview,
          adPlaceholderImageview, adPlaceholderLayout, adPlaceholderShimmerLayout);
    }
    // Only reached through a break; for example, if the shimmer layout is absent, id still equals
    // R.id.adPlaceholderShimmerLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
