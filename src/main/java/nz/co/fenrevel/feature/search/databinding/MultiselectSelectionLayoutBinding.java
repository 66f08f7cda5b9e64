/*
 * Binds the multiselect selection layout, a LinearLayout whose one required child is the list of
 * selected chips. bind returns the binding or throws naming that child when it is absent.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class MultiselectSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectedChipsRecyclerView;

  private MultiselectSelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectedChipsRecyclerView) {
    this.rootView = rootView;
    this.selectedChipsRecyclerView = selectedChipsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectSelectionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single lookup, any break here leaves id equal to R.id.selectedChipsRecyclerView, so
    // the error always names that view.
    missingId: {
      id = R.id.selectedChipsRecyclerView;
      RecyclerView selectedChipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedChipsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type passes the child lookup and then
      // fails at this cast.
      return new MultiselectSelectionLayoutBinding((LinearLayout) rootView,
          selectedChipsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
