/*
 * Wraps a view that must itself be a ComposeView and looks up no children, so getRoot and
 * composeView hand back the same object.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CategoryDialogCategoryImageryBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private CategoryDialogCategoryImageryBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDialogCategoryImageryBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast; a non-null
    // view of another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new CategoryDialogCategoryImageryBinding((ComposeView) rootView, composeView);
  }
}
