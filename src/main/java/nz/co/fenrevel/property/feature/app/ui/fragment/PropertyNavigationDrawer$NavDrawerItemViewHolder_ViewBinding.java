/*
 * Connects a drawer row holder to the icon, title and new-label views inside its row view, and
 * clears those fields again on unbind.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.R;
import nz.co.fenrevel.property.feature.base.ui.widget.TintableImageView;

public class PropertyNavigationDrawer$NavDrawerItemViewHolder_ViewBinding implements Unbinder {
  private PropertyNavigationDrawer.NavDrawerItemViewHolder target;

  public PropertyNavigationDrawer$NavDrawerItemViewHolder_ViewBinding(
      PropertyNavigationDrawer.NavDrawerItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type; the quoted
    // field name is used in that error message.
    target.imageViewNavItemIcon = Utils.findRequiredViewAsType(source, R.id.imageViewNavItemIcon, "field 'imageViewNavItemIcon'", TintableImageView.class);
    target.textViewNavItemLink = Utils.findRequiredViewAsType(source, R.id.textViewNavItemLink, "field 'textViewNavItemLink'", TextView.class);
    target.newLabelView = Utils.findRequiredView(source, R.id.new_label_textview, "field 'newLabelView'");
  }

  @Override
  public void unbind() {
    PropertyNavigationDrawer.NavDrawerItemViewHolder target = this.target;
    // A second unbind call throws, because the stored target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewNavItemIcon = null;
    target.textViewNavItemLink = null;
    target.newLabelView = null;
  }
}
