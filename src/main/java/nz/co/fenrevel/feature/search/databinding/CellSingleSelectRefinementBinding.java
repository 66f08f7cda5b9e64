/*
 * Holds typed references to the children of a cell layout whose RelativeLayout root contains a
 * progress frame, a message text, a filter RecyclerView and an empty-state text. inflate builds
 * the tree from the layout resource and hands it to bind. bind looks up the four children by id in
 * a fixed order and creates the holder only when all of them exist.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class CellSingleSelectRefinementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogProgress;

  @NonNull
  public final TextView disableClickMessage;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final TextView noFiltersTextView;

  /**
   * Private, so an instance exists only after bind has found every child, which is what makes each
   * public field non-null.
   */
  private CellSingleSelectRefinementBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogProgress, @NonNull TextView disableClickMessage,
      @NonNull RecyclerView filtersRecyclerView, @NonNull TextView noFiltersTextView) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.disableClickMessage = disableClickMessage;
    this.filtersRecyclerView = filtersRecyclerView;
    this.noFiltersTextView = noFiltersTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSingleSelectRefinementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Attaching here instead would
    // make inflate return the parent rather than the layout root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.cell_single_select_refinement, parent, false);
    // With a true flag the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSingleSelectRefinementBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.dialogProgress;
      FrameLayout dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.disableClickMessage;
      TextView disableClickMessage = ViewBindings.findChildViewById(rootView, id);
      if (disableClickMessage == null) {
        break missingId;
      }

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

      return new CellSingleSelectRefinementBinding((RelativeLayout) rootView, dialogProgress,
          disableClickMessage, filtersRecyclerView, noFiltersTextView);
    }
    // Only the first absent id in lookup order is reported: if dialogProgress and
    // noFiltersTextView are both missing, the message names dialogProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
