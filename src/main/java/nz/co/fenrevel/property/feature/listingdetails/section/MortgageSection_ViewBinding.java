/*
 * Looks up the container LinearLayout in a MortgageSection's layout and stores it in the section's
 * container field, then clears that field again on unbind.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class MortgageSection_ViewBinding implements Unbinder {
    private MortgageSection target;

    public MortgageSection_ViewBinding(MortgageSection target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        MortgageSection target = this.target;
        // A second unbind throws here, because the first call has already dropped the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
