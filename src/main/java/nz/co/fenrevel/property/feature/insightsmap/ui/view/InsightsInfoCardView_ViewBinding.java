/*
 * Binds the info card's RecyclerView field by id and type when constructed, failing if the view is
 * missing. unbind sets the field back to null and throws IllegalStateException if called a second
 * time.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsmap.R;

public class InsightsInfoCardView_ViewBinding implements Unbinder {
  private InsightsInfoCardView target;

  public InsightsInfoCardView_ViewBinding(InsightsInfoCardView target, View view) {
    this.target = target;

    target.infoCardRecyclerView = Utils.findRequiredViewAsType(view, R.id.info_card_recyclerview, "field 'infoCardRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsightsInfoCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoCardRecyclerView = null;
  }
}
