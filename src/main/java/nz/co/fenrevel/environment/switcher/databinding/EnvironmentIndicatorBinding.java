/*
 * Gives typed access to the environment_indicator layout, whose FrameLayout root also serves as
 * debugIndicatorLayout and contains one required TextView. inflate builds the layout and passes it
 * to bind. bind resolves the text view by ID and throws naming that ID if it is absent.
 */
package nz.co.fenrevel.environment.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.environment.switcher.R;

@Instrumented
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
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params; attaching happens through addView, so bind gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.environment_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentIndicatorBinding bind(@NonNull View rootView) {
    // The root view itself is the debugIndicatorLayout, so no lookup is needed and the same object
    // fills both the root and this field.
    FrameLayout debugIndicatorLayout = (FrameLayout) rootView;

    int id = R.id.textViewEnvironment;
    TextView textViewEnvironment = ViewBindings.findChildViewById(rootView, id);
    // The text view is the only child looked up; a root that is not a FrameLayout already fails on
    // the cast above.
    if (textViewEnvironment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EnvironmentIndicatorBinding((FrameLayout) rootView, debugIndicatorLayout,
        textViewEnvironment);
  }
}
