/*
 * Connects the divider_view layout to code. inflate builds the layout and hands its root to bind,
 * which wraps it in a binding that exposes the root as a DividerView.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.norbenex.DividerView;
import nz.norbenex.R;

/**
 * View binding of divider_view, whose root is the divider itself.
 */
public final class DividerViewBinding implements ViewBinding {
  @NonNull
  private final DividerView rootView;

  private DividerViewBinding(@NonNull DividerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DividerView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the layout params still come from parent, then adds the view
   * itself. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static DividerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class fails here with a ClassCastException.
    return new DividerViewBinding((DividerView) rootView);
  }
}
