/*
 * Binds a compact native ad row: a ConstraintLayout holding an ad badge, a MediaView from the
 * Google Mobile Ads library, advertiser, body, cta and headline texts, a logo image, and a
 * CardView. bind resolves all eight children under the given root in a fixed order and returns
 * them as public final fields, or throws naming the first absent one. Callers fill the views and
 * register them with the ad after binding; this class holds only the references.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class NativeAdCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBadgeTextView;

  /**
   * MediaView belongs to the ads library, so the layout must declare that exact class under this
   * id or the lookup fails with ClassCastException.
   */
  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Despite the image-style name, the field and its lookup are typed CardView, so the view at this
   * id must be a CardView.
   */
  @NonNull
  public final CardView roundedImageViewSearchCardCellListing;

  private NativeAdCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adBadgeTextView, @NonNull MediaView adMediaView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull TextView ctaTextView, @NonNull TextView headlineTextView,
      @NonNull ImageView logoImageView, @NonNull CardView roundedImageViewSearchCardCellListing) {
    this.rootView = rootView;
    this.adBadgeTextView = adBadgeTextView;
    this.adMediaView = adMediaView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaTextView = ctaTextView;
    this.headlineTextView = headlineTextView;
    this.logoImageView = logoImageView;
    this.roundedImageViewSearchCardCellListing = roundedImageViewSearchCardCellListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCompactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order runs from badge to card. With the badge and media view present but no advertiser
    // text, id stays at R.id.advertiserTextView and the five later lookups never run.
    missingId: {
      id = R.id.adBadgeTextView;
      TextView adBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (adBadgeTextView == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.advertiserTextView;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.ctaTextView;
      TextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.roundedImageViewSearchCardCellListing;
      CardView roundedImageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageViewSearchCardCellListing == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order. The root is cast
      // to ConstraintLayout only here.
      return new NativeAdCompactBinding((ConstraintLayout) rootView, adBadgeTextView, adMediaView,
          advertiserTextView, bodyTextView, ctaTextView, headlineTextView, logoImageView,
          roundedImageViewSearchCardCellListing);
    }
    // The message carries the resource name of only the first missing view, whatever number are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
