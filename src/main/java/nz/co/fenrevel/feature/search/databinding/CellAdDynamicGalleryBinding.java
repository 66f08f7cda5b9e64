/*
 * Binds cell_ad_dynamic_gallery, which has the same three included slots as cell_ad_dynamic,
 * except that nativeLayout is wrapped in CellSearchcardNativeAdWideBinding instead of the compact
 * binding. bind resolves bannerLayout, nativeLayout and videoLayout in that order, binding each
 * included root as soon as it is found, and returns only when all three succeed.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellAdDynamicGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellAdBannerBinding bannerLayout;

  @NonNull
  public final CellSearchcardNativeAdWideBinding nativeLayout;

  @NonNull
  public final CellAdVideoBinding videoLayout;

  /**
   * Private; the fields hold nested bindings, so callers reach inner views through them, for
   * example videoLayout.adButton.
   */
  private CellAdDynamicGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellAdBannerBinding bannerLayout, @NonNull CellSearchcardNativeAdWideBinding nativeLayout,
      @NonNull CellAdVideoBinding videoLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.nativeLayout = nativeLayout;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAdDynamicGalleryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the inflated root, which is what bind must receive;
    // attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.cell_ad_dynamic_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAdDynamicGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      CellAdBannerBinding binding_bannerLayout = CellAdBannerBinding.bind(bannerLayout);

      id = R.id.nativeLayout;
      View nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }
      // If the wide binding's own lookups fail, its exception propagates from here and names its
      // inner id, not R.id.nativeLayout.
      CellSearchcardNativeAdWideBinding binding_nativeLayout = CellSearchcardNativeAdWideBinding.bind(nativeLayout);

      id = R.id.videoLayout;
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      CellAdVideoBinding binding_videoLayout = CellAdVideoBinding.bind(videoLayout);

      return new CellAdDynamicGalleryBinding((ConstraintLayout) rootView, binding_bannerLayout,
          binding_nativeLayout, binding_videoLayout);
    }
    // Reached only for an id missing directly under this root; for example, with bannerLayout and
    // nativeLayout bound but no videoLayout, the message names R.id.videoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
