/*
 * Binds a wide listing card: a MaterialCardView root holding a header image and five text views
 * for location, title and prices. bind looks up each child by ID in a fixed order and builds the
 * binding only when all six are found. The first one missing ends the lookup, and its resource
 * name goes into the thrown exception. There is no inflate method, so the card view passed in must
 * already be inflated.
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
public final class WideListingsCollectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field is non-null once bind returns, because bind throws rather than pass a null
   * child to the constructor.
   */
  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nowPriceTextView;

  @NonNull
  public final TextView priceDescriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView wasPriceTextView;

  private WideListingsCollectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView headerImageView, @NonNull TextView locationTextView,
      @NonNull TextView nowPriceTextView, @NonNull TextView priceDescriptionTextView,
      @NonNull TextView titleTextView, @NonNull TextView wasPriceTextView) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.locationTextView = locationTextView;
    this.nowPriceTextView = nowPriceTextView;
    this.priceDescriptionTextView = priceDescriptionTextView;
    this.titleTextView = titleTextView;
    this.wasPriceTextView = wasPriceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WideListingsCollectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last looked-up ID is then reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. For example, if both the header image and the
      // title are absent, the header's ID is named because its check runs first.
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id = R.id.headerImageView);
      if (headerImageView == null) {
        break missingId;
      }

      TextView locationTextView = ViewBindings.findChildViewById(rootView, id = R.id.locationTextView);
      if (locationTextView == null) {
        break missingId;
      }

      TextView nowPriceTextView = ViewBindings.findChildViewById(rootView, id = R.id.nowPriceTextView);
      if (nowPriceTextView == null) {
        break missingId;
      }

      TextView priceDescriptionTextView = ViewBindings.findChildViewById(rootView, id = R.id.priceDescriptionTextView);
      if (priceDescriptionTextView == null) {
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, id = R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      TextView wasPriceTextView = ViewBindings.findChildViewById(rootView, id = R.id.wasPriceTextView);
      if (wasPriceTextView == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a MaterialCardView; otherwise
      // ClassCastException is thrown rather than the missing-view NullPointerException.
      return new WideListingsCollectionItemBinding((MaterialCardView) rootView, headerImageView,
          locationTextView, nowPriceTextView, priceDescriptionTextView, titleTextView,
          wasPriceTextView);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
