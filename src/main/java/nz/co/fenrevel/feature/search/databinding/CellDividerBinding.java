/*
 * Wraps a layout whose only view is its root, so the divider needs no lookup. bind returns a
 * binding whose root and cellDividerView are the same object, and throws a NullPointerException
 * with the message rootView if given null.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CellDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cellDividerView;

  private CellDividerBinding(@NonNull View rootView, @NonNull View cellDividerView) {
    this.rootView = rootView;
    this.cellDividerView = cellDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellDividerBinding(rootView, rootView);
  }
}
