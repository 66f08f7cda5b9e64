/*
 * Binds a SoldDisclaimerFragment to its layout with Butterknife. The constructor looks up the
 * toolbar, a pin container, three text and pin-container pairs and the disclaimer text by id, then
 * stores them in the fragment. unbind sets those fields back to null. No listeners are attached,
 * so unbinding only clears fields.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsmap.R;

public final class SoldDisclaimerFragment_ViewBinding implements Unbinder {
  private SoldDisclaimerFragment target;

  public SoldDisclaimerFragment_ViewBinding(SoldDisclaimerFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pin_container, "field 'container'", ViewGroup.class);
    target.recentSaleTextView = Utils.findRequiredViewAsType(source, R.id.recent_sale_textview, "field 'recentSaleTextView'", TextView.class);
    // The pin containers are kept as plain View, so only their presence is checked. The text views
    // must also be TextView. Either failure throws IllegalStateException naming the field.
    target.recentSalePinContainer = Utils.findRequiredView(source, R.id.recent_sale_pin_container, "field 'recentSalePinContainer'");
    target.estimateTextView = Utils.findRequiredViewAsType(source, R.id.estimate_textview, "field 'estimateTextView'", TextView.class);
    target.estimatePinContainer = Utils.findRequiredView(source, R.id.estimate_pin_container, "field 'estimatePinContainer'");
    target.rvTextView = Utils.findRequiredViewAsType(source, R.id.rv_textview, "field 'rvTextView'", TextView.class);
    target.rvPinContainer = Utils.findRequiredView(source, R.id.rv_pin_container, "field 'rvPinContainer'");
    target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.disclaimer_textview, "field 'disclaimerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SoldDisclaimerFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws here instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
    target.recentSaleTextView = null;
    target.recentSalePinContainer = null;
    target.estimateTextView = null;
    target.estimatePinContainer = null;
    target.rvTextView = null;
    target.rvPinContainer = null;
    target.disclaimerTextView = null;
  }
}
