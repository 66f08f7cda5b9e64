/*
 * Gives typed access to the views of the api_environment_view layout: a LinearLayout root holding
 * a ConstraintLayout, two text views and two image views. inflate builds the layout and hands it
 * to bind. bind looks up each child by resource ID and either returns a binding holding all five
 * or throws naming the first missing ID. Callers then use the public fields instead of repeating
 * lookups.
 */
package nz.co.fenrevel.environment.switcher.databinding;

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

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.environment.switcher.R;

@Instrumented
public final class ApiEnvironmentViewBinding implements ViewBinding {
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
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the inflated root its layout params, while attachment is left to
    // the addView below, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.api_environment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiEnvironmentViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: a null result breaks out with
    // id still holding the ID that was not found, and the code after the block reports it.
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

      // Reached only when all five lookups succeed; the cast expects the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ApiEnvironmentViewBinding((LinearLayout) rootView, contentLayout, primaryTextView,
          rightIconImageView, statusIndicatorImageView, tertiaryTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing
    // primaryTextView produces a message ending in that entry's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
