/*
 * Wraps a layout whose NestedScrollView root contains a ComposeView, and exposes both. inflate
 * builds the tree, with a one-argument overload for use without a parent. bind checks for the
 * compose view before building the holder.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class DialogPriceHistogramBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private DialogPriceHistogramBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView composeView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceHistogramBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_price_histogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceHistogramBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is the scroll view; only the
      // cast can fail, with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new DialogPriceHistogramBinding((NestedScrollView) rootView, composeView, scrollView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
