/*
 * Wraps an ad cell whose ConstraintLayout root holds three sibling ad containers: banner, native
 * and video. Each container is wrapped in its own nested binding. bind finds each container by id
 * and passes it straight to that child binding's bind before searching for the next sibling. All
 * three containers are required, and the holder exposes every variant at once, leaving the choice
 * of which to show to the caller.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

public final class PropertyCellAdDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellAdBannerBinding bannerLayout;

  @NonNull
  public final PropertyCellSearchcardNativeAdCompactBinding nativeLayout;

  @NonNull
  public final CellAdVideoBinding videoLayout;

  private PropertyCellAdDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellAdBannerBinding bannerLayout,
      @NonNull PropertyCellSearchcardNativeAdCompactBinding nativeLayout,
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
  public static PropertyCellAdDynamicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent by hand. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.property_cell_ad_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyCellAdDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order banner, native, video. id always names the most recent lookup,
    // so the exception reports the first container that is absent.
    missingId: {
      id = R.id.bannerLayout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The nested bind searches only inside the found container, not the whole cell. If that
      // layout lacks one of its own views, it throws its own NullPointerException naming the inner
      // id, and the outer break is never reached.
      CellAdBannerBinding bindingBannerLayout = CellAdBannerBinding.bind(bannerLayout);

      id = R.id.nativeLayout;
      View nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }
      // This nested bind is also how PropertyCellSearchcardNativeAdCompactBinding, and through it
      // the compact ad bindings, get built for this cell.
      PropertyCellSearchcardNativeAdCompactBinding bindingNativeLayout = PropertyCellSearchcardNativeAdCompactBinding.bind(nativeLayout);

      id = R.id.videoLayout;
      View videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }
      CellAdVideoBinding bindingVideoLayout = CellAdVideoBinding.bind(videoLayout);

      // The cast requires the root of property_cell_ad_dynamic to be a ConstraintLayout, otherwise
      // it throws ClassCastException.
      return new PropertyCellAdDynamicBinding((ConstraintLayout) rootView, bindingBannerLayout,
          bindingNativeLayout, bindingVideoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
