/*
 * Binds cell_ad_dynamic, a ConstraintLayout that contains three included layouts: a banner, a
 * native layout and a video. Rather than exposing raw views, bind finds each included root by id
 * and wraps it in that layout's own binding (CellAdBannerBinding,
 * CellSearchcardNativeAdCompactBinding, CellAdVideoBinding), so callers get nested access such as
 * bannerLayout.adTitle. A missing view at either level ends in a NullPointerException.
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
public final class CellAdDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellAdBannerBinding bannerLayout;

  @NonNull
  public final CellSearchcardNativeAdCompactBinding nativeLayout;

  @NonNull
  public final CellAdVideoBinding videoLayout;

  private CellAdDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellAdBannerBinding bannerLayout,
      @NonNull CellSearchcardNativeAdCompactBinding nativeLayout,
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
  public static CellAdDynamicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The new root is returned because attach is false here; parent, if given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.cell_ad_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAdDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerLayout;
      // Typed as a plain View, since the child is only handed on to the nested bind.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next id is looked up and throws on its own; a banner
      // missing adTitle fails here with R.id.adTitle in the message, even if nativeLayout is also
      // absent.
      CellAdBannerBinding binding_bannerLayout = CellAdBannerBinding.bind(bannerLayout);

      id = R.id.nativeLayout;
      View nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }
      CellSearchcardNativeAdCompactBinding binding_nativeLayout = CellSearchcardNativeAdCompactBinding.bind(nativeLayout);

      id = R.id.videoLayout;
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      CellAdVideoBinding binding_videoLayout = CellAdVideoBinding.bind(videoLayout);

      return new CellAdDynamicBinding((ConstraintLayout) rootView, binding_bannerLayout,
          binding_nativeLayout, binding_videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
