/*
 * Wraps the filled compact native ad: a ConstraintLayout holding an ad badge, a MediaView,
 * advertiser, body, call-to-action and headline text, and a logo image. It has no inflate method,
 * so it is only built by calling bind on a view that already exists.
 * PropertyCellSearchcardNativeAdCompactBinding does this with its native_ad_compact_view child.
 * bind searches seven ids in a fixed order and fails on the first one that is absent.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import nz.co.fenrevel.property.search.R;

public final class PropertyNativeAdCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBadgeTextView;

  /**
   * MediaView is the Google Mobile Ads view for the ad's main image or video.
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
   * The constructor is private, so bind is the only way to get an instance. bind reaches this
   * constructor only after every lookup has succeeded, which keeps all seven fields non-null.
   */
  private PropertyNativeAdCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adBadgeTextView, @NonNull MediaView adMediaView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull TextView ctaTextView, @NonNull TextView headlineTextView,
      @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.adBadgeTextView = adBadgeTextView;
    this.adMediaView = adMediaView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaTextView = ctaTextView;
    this.headlineTextView = headlineTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyNativeAdCompactBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a failed lookup breaks out with that id still set.
    missingId: {
      id = R.id.adBadgeTextView;
      TextView adBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (adBadgeTextView == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      // The generic lookup casts without a check, so a view with this id of another type throws
      // ClassCastException here rather than being reported as missing.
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

      // The cast requires the view with id native_ad_compact_view in the parent layout to be a
      // ConstraintLayout.
      return new PropertyNativeAdCompactBinding((ConstraintLayout) rootView, adBadgeTextView,
          adMediaView, advertiserTextView, bodyTextView, ctaTextView, headlineTextView, logoImageView);
    }
    // Only reached via a break. For example, if the first three lookups succeed and bodyTextView
    // is absent, id is R.id.bodyTextView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
