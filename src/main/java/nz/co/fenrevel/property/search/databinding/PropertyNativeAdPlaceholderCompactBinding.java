/*
 * Wraps the loading placeholder for a compact native ad. It holds three text views, a plain View
 * for the image area, and a ShimmerLayout from the app's common components, all inside a
 * FrameLayout root. The root is exposed twice: through getRoot and as adPlaceholderLayout.
 * Instances come only from bind, which PropertyCellSearchcardNativeAdCompactBinding calls on its
 * native_ad_placeholder_compact_view child.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.property.search.R;

public final class PropertyNativeAdPlaceholderCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adPlaceholderBadgeTextview;

  @NonNull
  public final TextView adPlaceholderBodyTextview;

  @NonNull
  public final TextView adPlaceholderHeadlineTextview;

  /**
   * Typed as View rather than ImageView, so a view of any type with this id satisfies the lookup.
   * Callers need a cast to use ImageView methods.
   */
  @NonNull
  public final View adPlaceholderImageview;

  /**
   * Always the same object as rootView, since bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final FrameLayout adPlaceholderLayout;

  @NonNull
  public final ShimmerLayout adPlaceholderShimmerLayout;

  private PropertyNativeAdPlaceholderCompactBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adPlaceholderBadgeTextview, @NonNull TextView adPlaceholderBodyTextview,
      @NonNull TextView adPlaceholderHeadlineTextview, @NonNull View adPlaceholderImageview,
      @NonNull FrameLayout adPlaceholderLayout,
      @NonNull ShimmerLayout adPlaceholderShimmerLayout) {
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
  public static PropertyNativeAdPlaceholderCompactBinding bind(@NonNull View rootView) {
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

      // The root itself carries this id, so no search is done and id is not updated. This step
      // cannot hit the missing path, but a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout adPlaceholderLayout = (FrameLayout) rootView;

      id = R.id.adPlaceholderShimmerLayout;
      // The shimmer layout is looked up last. The search covers the root's whole subtree, so it
      // may be nested under other views.
      ShimmerLayout adPlaceholderShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderShimmerLayout == null) {
        break missingId;
      }

      // rootView and adPlaceholderLayout receive the same FrameLayout here.
      return new PropertyNativeAdPlaceholderCompactBinding((FrameLayout) rootView,
          adPlaceholderBadgeTextview, adPlaceholderBodyTextview, adPlaceholderHeadlineTextview,
          adPlaceholderImageview, adPlaceholderLayout, adPlaceholderShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
