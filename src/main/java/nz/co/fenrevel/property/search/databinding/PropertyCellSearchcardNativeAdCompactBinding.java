/*
 * Wraps the compact native ad cell: a FrameLayout root holding a filled ad layout, a placeholder
 * layout and a NativeAdView from Google Mobile Ads. The two layouts are bound by calling
 * PropertyNativeAdCompactBinding.bind and PropertyNativeAdPlaceholderCompactBinding.bind on the
 * containers that were found. The NativeAdView is kept as a plain view.
 * PropertyCellAdDynamicBinding reaches this class through its nativeLayout field. The lookup order
 * is compact view, then placeholder, then NativeAdView, and the first one missing ends binding
 * with an exception.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import nz.co.fenrevel.property.search.R;

public final class PropertyCellSearchcardNativeAdCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PropertyNativeAdCompactBinding nativeAdCompactView;

  @NonNull
  public final PropertyNativeAdPlaceholderCompactBinding nativeAdPlaceholderCompactView;

  /**
   * Held as the raw NativeAdView because no binding class wraps it here, unlike the two compact
   * layouts above.
   */
  @NonNull
  public final NativeAdView nativeContentAdView;

  private PropertyCellSearchcardNativeAdCompactBinding(@NonNull FrameLayout rootView,
      @NonNull PropertyNativeAdCompactBinding nativeAdCompactView,
      @NonNull PropertyNativeAdPlaceholderCompactBinding nativeAdPlaceholderCompactView,
      @NonNull NativeAdView nativeContentAdView) {
    this.rootView = rootView;
    this.nativeAdCompactView = nativeAdCompactView;
    this.nativeAdPlaceholderCompactView = nativeAdPlaceholderCompactView;
    this.nativeContentAdView = nativeContentAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyCellSearchcardNativeAdCompactBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.property_cell_searchcard_native_ad_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyCellSearchcardNativeAdCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_ad_compact_view;
      View nativeAdCompactView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCompactView == null) {
        break missingId;
      }
      // The compact ad binding has no inflate of its own, so binding it here, on a child of this
      // layout, is how it gets built.
      PropertyNativeAdCompactBinding bindingNativeAdCompactView = PropertyNativeAdCompactBinding.bind(nativeAdCompactView);

      id = R.id.native_ad_placeholder_compact_view;
      View nativeAdPlaceholderCompactView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPlaceholderCompactView == null) {
        break missingId;
      }
      PropertyNativeAdPlaceholderCompactBinding bindingNativeAdPlaceholderCompactView = PropertyNativeAdPlaceholderCompactBinding.bind(nativeAdPlaceholderCompactView);

      id = R.id.nativeContentAdView;
      // findChildViewById returns its generic type through an unchecked cast. A view with this id
      // that is not a NativeAdView therefore throws ClassCastException at this assignment instead
      // of taking the missing-view path.
      NativeAdView nativeContentAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeContentAdView == null) {
        break missingId;
      }

      return new PropertyCellSearchcardNativeAdCompactBinding((FrameLayout) rootView,
          bindingNativeAdCompactView, bindingNativeAdPlaceholderCompactView, nativeContentAdView);
    }
    // Reached only through a break. id then holds the first absent id, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
