/*
 * Sets and clears the icon field of SoldLocationCurrentLocationViewHolder. The constructor
 * requires the platform icon id in the row to be an ImageView, and unbind nulls the field once,
 * throwing if called again.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoldLocationCurrentLocationViewHolder_ViewBinding implements Unbinder {
  private SoldLocationCurrentLocationViewHolder target;

  public SoldLocationCurrentLocationViewHolder_ViewBinding(SoldLocationCurrentLocationViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, android.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SoldLocationCurrentLocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
