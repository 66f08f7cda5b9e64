/*
 * Holds typed references to the views of the api_environment_view layout: a LinearLayout root
 * containing a ConstraintLayout, two text views and two image views. inflate creates the layout
 * and hands it to bind. bind looks up each child by id and fails with the id's resource name if
 * one is absent.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.wrapper.network.R;

public final class ApiEnvironmentViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final ImageView rightIconImageView;

  @NonNull
  public final ImageView statusIndicatorImageView;

  @NonNull
  public final TextView tertiaryTextView;

  private ApiEnvironmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView primaryTextView,
      @NonNull ImageView rightIconImageView, @NonNull ImageView statusIndicatorImageView,
      @NonNull TextView tertiaryTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryTextView = primaryTextView;
    this.rightIconImageView = rightIconImageView;
    this.statusIndicatorImageView = statusIndicatorImageView;
    this.tertiaryTextView = tertiaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiEnvironmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new view instead of the parent,
    // which bind needs. Passing parent still gives the view fitting layout parameters, and the
    // view is added by hand only when asked.
    View root = inflater.inflate(R.layout.api_environment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiEnvironmentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Children are checked in field order, so if both primaryTextView and tertiaryTextView are
    // missing, the message names primaryTextView.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.rightIconImageView;
      ImageView rightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImageView == null) {
        break missingId;
      }

      id = R.id.statusIndicatorImageView;
      ImageView statusIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.tertiaryTextView;
      TextView tertiaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ApiEnvironmentViewBinding((LinearLayout) rootView, contentLayout, primaryTextView,
          rightIconImageView, statusIndicatorImageView, tertiaryTextView);
    }
    // Reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
