/*
 * Binds the cell_ad_banner layout: a ConstraintLayout root holding an ad container FrameLayout, an
 * ad title and a placeholder image. inflate creates the view tree and hands it to bind, which
 * looks up the three children by id and throws naming the first one missing; the dynamic ad
 * bindings call bind directly on an included copy of this layout.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView placeholderImageView;

  private CellAdBannerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView adTitle, @NonNull ImageView placeholderImageView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTitle = adTitle;
    this.placeholderImageView = placeholderImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than parent, which is what
    // bind needs; passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.cell_ad_banner, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAdBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.placeholderImageView;
      ImageView placeholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout fails only
      // here, with ClassCastException.
      return new CellAdBannerBinding((ConstraintLayout) rootView, adContainer, adTitle,
          placeholderImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
