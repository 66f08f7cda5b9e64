/*
 * A view binding for a layout whose root view is the toolbar, so bind casts the given view once
 * and uses it for both the root and the toolbar field.
 */
package nz.co.fenrevel.memberfeedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the included toolbar_standard layout, whose root is the toolbar itself.
 */
public final class ToolbarStandardBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarStandardBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStandardBinding bind(@NonNull View rootView) {
    // Any view that is not a Toolbar throws ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;
    return new ToolbarStandardBinding(toolbar, toolbar);
  }
}
