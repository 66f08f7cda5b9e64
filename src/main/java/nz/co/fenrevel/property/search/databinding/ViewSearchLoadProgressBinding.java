/*
 * Wraps a layout whose single view is a ProgressBar, with no child lookups. bind rejects null and
 * casts the view, and getRoot returns it.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSearchLoadProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewSearchLoadProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchLoadProgressBinding bind(@NonNull View rootView) {
    // An explicit check turns a null argument into a NullPointerException that names rootView,
    // ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ProgressBar throws ClassCastException here.
    return new ViewSearchLoadProgressBinding((ProgressBar) rootView);
  }
}
