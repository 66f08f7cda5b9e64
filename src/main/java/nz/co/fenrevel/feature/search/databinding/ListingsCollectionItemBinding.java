/*
 * Holds typed references to a listings collection card and its six child views: a header image,
 * now and was price texts, a ribbon text with its tip image, and a title. The static bind method
 * is the only way to build one. It looks each child up under the given root in a fixed order and
 * either returns a fully populated binding or throws, naming the first child it could not find.
 * Callers then read the public final fields directly and use getRoot to reach the card itself.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class ListingsCollectionItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows ViewBinding's View to
   * MaterialCardView so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView nowPriceTextView;

  @NonNull
  public final TextView ribbonTextView;

  @NonNull
  public final ImageView ribbonTipImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView wasPriceTextView;

  private ListingsCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView headerImageView, @NonNull TextView nowPriceTextView,
      @NonNull TextView ribbonTextView, @NonNull ImageView ribbonTipImageView,
      @NonNull TextView titleTextView, @NonNull TextView wasPriceTextView) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.nowPriceTextView = nowPriceTextView;
    this.ribbonTextView = ribbonTextView;
    this.ribbonTipImageView = ribbonTipImageView;
    this.titleTextView = titleTextView;
    this.wasPriceTextView = wasPriceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingsCollectionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so after a break id names the failed view; with
    // the header image present but no now price text, the message ends in the resource name of
    // nowPriceTextView.
    missingId: {
      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.nowPriceTextView;
      TextView nowPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowPriceTextView == null) {
        break missingId;
      }

      id = R.id.ribbonTextView;
      TextView ribbonTextView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTextView == null) {
        break missingId;
      }

      id = R.id.ribbonTipImageView;
      ImageView ribbonTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTipImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wasPriceTextView;
      TextView wasPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wasPriceTextView == null) {
        break missingId;
      }

      return new ListingsCollectionItemBinding((MaterialCardView) rootView, headerImageView,
          nowPriceTextView, ribbonTextView, ribbonTipImageView, titleTextView, wasPriceTextView);
    }
    // getResourceName is reached only on this failure path and yields a readable package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
