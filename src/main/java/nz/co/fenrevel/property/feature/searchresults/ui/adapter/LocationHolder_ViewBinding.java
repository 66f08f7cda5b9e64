/*
 * Wires a LocationHolder's view fields to views found in a row, and clears them again on unbind.
 * Each binding may be unbound only once.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.searchresults.R;

public class LocationHolder_ViewBinding implements Unbinder {
  private LocationHolder target;

  public LocationHolder_ViewBinding(LocationHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'titleTextView'", TextView.class);
    // The icon and the check box are looked up as optional, so a row layout without them leaves
    // the field null instead of throwing. Only the title is required.
    target.iconImageView = Utils.findOptionalViewAsType(source, R.id.image_view_icon, "field 'iconImageView'", ImageView.class);
    target.checkBox = Utils.findOptionalViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LocationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.iconImageView = null;
    target.checkBox = null;
  }
}
