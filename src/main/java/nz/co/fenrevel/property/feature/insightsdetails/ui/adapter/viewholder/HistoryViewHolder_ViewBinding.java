/*
 * Connects a HistoryViewHolder's recyclerView field to the insights_history_recyclerview view, and
 * clears it again on unbind.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsdetails.R;

public final class HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryViewHolder target;

  public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type, instead of
    // assigning null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.insights_history_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryViewHolder target = this.target;
    // The first call nulls target, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
