/*
 * Binds a RelativeLayout-rooted filter list layout made of a progress frame, the filter
 * RecyclerView and an empty-state text. It has only bind, so callers pass in an inflated tree. The
 * three children are looked up in that order, and the holder is built only when none is missing.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class DialogFilterListLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, kept under its cast type so getRoot can return a RelativeLayout
   * without further casts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogProgress;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final TextView noFiltersTextView;

  private DialogFilterListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogProgress, @NonNull RecyclerView filtersRecyclerView,
      @NonNull TextView noFiltersTextView) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.filtersRecyclerView = filtersRecyclerView;
    this.noFiltersTextView = noFiltersTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.dialogProgress;
      FrameLayout dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      // Reached only when dialogProgress was found; a failed lookup stops the sequence, so later
      // ids are never checked.
      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.noFiltersTextView;
      TextView noFiltersTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFiltersTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new DialogFilterListLayoutBinding((RelativeLayout) rootView, dialogProgress,
          filtersRecyclerView, noFiltersTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
