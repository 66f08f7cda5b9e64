/*
 * Sets and clears the textViewLine1 field of SoldLocationSuggestionViewHolder. The constructor
 * requires the platform text1 id to be a TextView, and unbind nulls the field once, throwing if
 * called again.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoldLocationSuggestionViewHolder_ViewBinding implements Unbinder {
  private SoldLocationSuggestionViewHolder target;

  public SoldLocationSuggestionViewHolder_ViewBinding(SoldLocationSuggestionViewHolder target,
      View source) {
    this.target = target;

    target.textViewLine1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textViewLine1'", TextView.class);
  }

  @Override
  public void unbind() {
    SoldLocationSuggestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLine1 = null;
  }
}
