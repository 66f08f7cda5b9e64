/*
 * Wraps the inner content of a promo collection card: a ConstraintLayout root holding a header
 * image, a title and a subtitle. bind is called directly or from PromosCollectionItemBinding with
 * the content child. It throws naming the first missing id, and only returns once all three views
 * are found.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class PromoCollectionItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private PromoCollectionItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImageView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.headerImageView = headerImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCollectionItemContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header image, subtitle, then title; the first null breaks out with id left
    // pointing at that view.
    missingId: {
      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout or this cast throws.
      return new PromoCollectionItemContentBinding((ConstraintLayout) rootView, headerImageView,
          subtitleTextView, titleTextView);
    }
    // For example, a layout without a subtitle yields a message naming id/subtitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
