/*
 * Wraps the environment_title_view layout, whose root is itself the only view, a TextView, so the
 * binding holds just that root. inflate builds the layout and bind casts the root without any
 * child lookups.
 */
package nz.co.fenrevel.environment.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.environment.switcher.R;

@Instrumented
public final class EnvironmentTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EnvironmentTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when asked, so bind
    // gets the inflated TextView.
    View root = inflater.inflate(R.layout.environment_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentTitleViewBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is the only failure path besides the cast: a
    // null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    return new EnvironmentTitleViewBinding((TextView) rootView);
  }
}
