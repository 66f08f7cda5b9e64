/*
 * Wraps a cell layout rooted at a RelativeLayout that holds a single ProgressBar. inflate creates
 * the layout, attaches it to the parent only on request, and delegates to bind. bind requires the
 * child with ID progressBarCellProgress and throws a NullPointerException naming that ID when it
 * is absent.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarCellProgress;

  private CellProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarCellProgress) {
    this.rootView = rootView;
    this.progressBarCellProgress = progressBarCellProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is added to it directly.
   */
  @NonNull
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgressBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, this block either returns a binding or breaks to the error path for that
    // single ID.
    missingId: {
      id = R.id.progressBarCellProgress;
      ProgressBar progressBarCellProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCellProgress == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type fails here
      // with ClassCastException and not with the missing-ID message.
      return new CellProgressBinding((RelativeLayout) rootView, progressBarCellProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
