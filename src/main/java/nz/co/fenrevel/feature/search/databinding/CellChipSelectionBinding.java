/*
 * Wraps an inflated LinearLayout that holds a RecyclerView and a title text, giving typed access
 * to both. bind looks up the recycler first and then the title, and throws a NullPointerException
 * naming the first id it cannot find; the root cast to LinearLayout happens only after both are
 * found.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class CellChipSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chipSelectionRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind creates instances, after both children have been found.
   */
  private CellChipSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chipSelectionRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chipSelectionRecyclerView = chipSelectionRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChipSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chipSelectionRecyclerView;
      RecyclerView chipSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CellChipSelectionBinding((LinearLayout) rootView, chipSelectionRecyclerView,
          titleTextView);
    }
    // If the recycler is present but the title is not, id is R.id.titleTextView and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
