/*
 * Binds the environment_indicator layout, a FrameLayout root holding one text view. bind exposes
 * the root twice, through getRoot and as debugIndicatorLayout, and requires the text view child.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.wrapper.network.R;

public final class EnvironmentIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout debugIndicatorLayout;

  @NonNull
  public final TextView textViewEnvironment;

  private EnvironmentIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout debugIndicatorLayout, @NonNull TextView textViewEnvironment) {
    this.rootView = rootView;
    this.debugIndicatorLayout = debugIndicatorLayout;
    this.textViewEnvironment = textViewEnvironment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new view itself, which bind needs. It is attached
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.environment_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentIndicatorBinding bind(@NonNull View rootView) {
    // The root view itself is the debug indicator layout.
    FrameLayout debugIndicatorLayout = (FrameLayout) rootView;

    int id;
    // Holds the single child lookup. A failed lookup breaks out so the error is built from the
    // missing id.
    missingId: {
      id = R.id.textViewEnvironment;
      TextView textViewEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnvironment == null) {
        break missingId;
      }

      return new EnvironmentIndicatorBinding((FrameLayout) rootView, debugIndicatorLayout,
          textViewEnvironment);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
