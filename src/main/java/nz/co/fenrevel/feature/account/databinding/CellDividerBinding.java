/*
 * Wraps a divider layout whose root is its only view, so bind needs no child lookups and stores
 * the same view as both root and cellDividerView.
 */
package nz.co.fenrevel.feature.account.databinding;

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
    // The explicit check gives the NullPointerException the message rootView, since nothing else
    // here dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellDividerBinding(rootView, rootView);
  }
}
