/*
 * Stores a SubSectionView's container LinearLayout on construction and nulls it on unbind. The
 * lookup is required, so a layout without this id fails at once.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

public class SubSectionView_ViewBinding implements Unbinder {
    private SubSectionView target;

    public SubSectionView_ViewBinding(SubSectionView target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubSectionView target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
