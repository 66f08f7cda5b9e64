/*
 * Wraps an already-inflated compact native-ad placeholder, whose root must be a FrameLayout, and
 * exposes its children as final fields so callers need no repeated lookups. The static bind method
 * is the only way to build an instance. It looks up six children by resource id in a fixed order
 * and throws at the first one missing, naming that id. Otherwise it hands every view to the
 * private constructor. getRoot returns the same root that was passed to bind.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class NativeAdPlaceholderCompactBinding implements ViewBinding {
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
   * Same object as rootView: bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final FrameLayout adPlaceholderLayout;

  @NonNull
  public final ShimmerLayout adPlaceholderShimmerLayout;

  @NonNull
  public final CardView roundedImageViewSearchCardCellListing;

  private NativeAdPlaceholderCompactBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adPlaceholderBadgeTextview, @NonNull TextView adPlaceholderBodyTextview,
      @NonNull TextView adPlaceholderHeadlineTextview, @NonNull View adPlaceholderImageview,
      @NonNull FrameLayout adPlaceholderLayout, @NonNull ShimmerLayout adPlaceholderShimmerLayout,
      @NonNull CardView roundedImageViewSearchCardCellListing) {
    this.rootView = rootView;
    this.adPlaceholderBadgeTextview = adPlaceholderBadgeTextview;
    this.adPlaceholderBodyTextview = adPlaceholderBodyTextview;
    this.adPlaceholderHeadlineTextview = adPlaceholderHeadlineTextview;
    this.adPlaceholderImageview = adPlaceholderImageview;
    this.adPlaceholderLayout = adPlaceholderLayout;
    this.adPlaceholderShimmerLayout = adPlaceholderShimmerLayout;
    this.roundedImageViewSearchCardCellListing = roundedImageViewSearchCardCellListing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdPlaceholderCompactBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by a break it still holds the id of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below; only a
    // run with every view present reaches the return.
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

      // findChildViewById searches only below rootView, so the root itself is taken directly; the
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout adPlaceholderLayout = (FrameLayout) rootView;

      id = R.id.adPlaceholderShimmerLayout;
      ShimmerLayout adPlaceholderShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderShimmerLayout == null) {
        break missingId;
      }

      id = R.id.roundedImageViewSearchCardCellListing;
      CardView roundedImageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageViewSearchCardCellListing == null) {
        break missingId;
      }

      return new NativeAdPlaceholderCompactBinding((FrameLayout) rootView,
          adPlaceholderBadgeTextview, adPlaceholderBodyTextview, adPlaceholderHeadlineTextview,
          adPlaceholderImageview, adPlaceholderLayout, adPlaceholderShimmerLayout,
          roundedImageViewSearchCardCellListing);
    }
    // Reached only by a break. getResourceName gives the id in package:type/entry form, so a
    // missing headline view yields a message ending in id/adPlaceholderHeadlineTextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
