/*
 * Binds the fragment's views by id and wires their clicks. The reset button, price row,
 * property-type row and done button each get a DebouncingOnClickListener that calls the matching
 * fragment method. References to the four clickable views are kept so that unbind can remove their
 * listeners. unbind also nulls the fragment's view fields and may run only once.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsmap.R;

public class SoldRefineDialogFragment_ViewBinding implements Unbinder {
  private SoldRefineDialogFragment target;

  /**
   * Kept only so that unbind can detach the listener; each of these fields holds one clickable
   * view.
   */
  private View view1217;

  private View view1204;

  private View view1219;

  private View view0BC2;

  public SoldRefineDialogFragment_ViewBinding(final SoldRefineDialogFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout or has the wrong type, so
    // the layout must contain every one of these views.
    target.refineTitleTextView = Utils.findRequiredViewAsType(source, R.id.textViewSoldRefineTitle, "field 'refineTitleTextView'", TextView.class);
    target.propertyCountTextView = Utils.findRequiredViewAsType(source, R.id.textViewSoldRefineCount, "field 'propertyCountTextView'", TextView.class);
    target.priceValueTextView = Utils.findRequiredViewAsType(source, R.id.textview_price_value, "field 'priceValueTextView'", TextView.class);
    target.propertyTypeValueTextView = Utils.findRequiredViewAsType(source, R.id.textViewPropertyTypeValue, "field 'propertyTypeValueTextView'", TextView.class);
    // The reset button is looked up once and then cast, because it serves both as a field and as a
    // click target.
    view = Utils.findRequiredView(source, R.id.reset_button, "field 'resetTextView' and method 'onResetTextViewClicked'");
    target.resetTextView = Utils.castView(view, R.id.reset_button, "field 'resetTextView'", Button.class);
    view1217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetTextViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_layout, "method 'showPriceDialog'");
    view1204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPriceDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.property_type_layout, "method 'showPropertyTypeLayout'");
    view1219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPropertyTypeLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onDoneButtonClicked'");
    view0BC2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SoldRefineDialogFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refineTitleTextView = null;
    target.propertyCountTextView = null;
    target.priceValueTextView = null;
    target.propertyTypeValueTextView = null;
    target.resetTextView = null;

    view1217.setOnClickListener(null);
    view1217 = null;
    view1204.setOnClickListener(null);
    view1204 = null;
    view1219.setOnClickListener(null);
    view1219 = null;
    view0BC2.setOnClickListener(null);
    view0BC2 = null;
  }
}
