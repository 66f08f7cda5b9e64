/*
 * Wraps the environment_title_view layout, whose root is itself a TextView, so there are no child
 * views to look up.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.wrapper.network.R;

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
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the TextView itself. It is added to parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.environment_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentTitleViewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check throws a named exception
    // instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EnvironmentTitleViewBinding((TextView) rootView);
  }
}
