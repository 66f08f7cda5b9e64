/*
 * Gives typed access to a ConstraintLayout-rooted header layout with a banner image, a bottom line
 * view, a description text, a guideline, a ribbon text and a ribbon tip image. There is only bind,
 * so callers supply an inflated tree. bind looks the six children up in field order and builds the
 * holder only when every one is present; otherwise it throws a NullPointerException that names the
 * first absent id.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class ListingsCollectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A ConstraintLayout Guideline is a layout helper, yet bind still requires it, so removing it
   * from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ribbonTextView;

  @NonNull
  public final ImageView ribbonTipImageView;

  private ListingsCollectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull View bottomLineView,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideline,
      @NonNull TextView ribbonTextView, @NonNull ImageView ribbonTipImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.bottomLineView = bottomLineView;
    this.descriptionTextView = descriptionTextView;
    this.guideline = guideline;
    this.ribbonTextView = ribbonTextView;
    this.ribbonTipImageView = ribbonTipImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingsCollectionHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      // Held as plain View, so any view class under this id satisfies the lookup.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view with this id that is not a Guideline makes this assignment throw ClassCastException
      // rather than report a missing id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      return new ListingsCollectionHeaderBinding((ConstraintLayout) rootView, bannerImageView,
          bottomLineView, descriptionTextView, guideline, ribbonTextView, ribbonTipImageView);
    }
    // Example: a tree lacking only ribbonTipImageView passes five lookups and leaves id at that
    // view's id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
