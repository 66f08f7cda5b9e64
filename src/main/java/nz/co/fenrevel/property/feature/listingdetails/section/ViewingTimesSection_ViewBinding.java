/*
 * Finds the five views a ViewingTimesSection uses in its inflated layout and stores them in its
 * fields, then nulls them all on unbind. Every lookup is required, so a layout that lacks one of
 * these ids, or has the wrong view type for one, fails while the section is being built rather
 * than later in updateView.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

public class ViewingTimesSection_ViewBinding implements Unbinder {
    private ViewingTimesSection target;

    public ViewingTimesSection_ViewBinding(ViewingTimesSection target, View source) {
        this.target = target;

        target.bookingsContainer = Utils.findRequiredViewAsType(source, R.id.bookingsContainer, "field 'bookingsContainer'", LinearLayout.class);
        target.viewingTimesContainer = Utils.findRequiredViewAsType(source, R.id.viewingTimesContainer, "field 'viewingTimesContainer'", LinearLayout.class);
        target.enquiryContainer = Utils.findRequiredViewAsType(source, R.id.enquiryContainer, "field 'enquiryContainer'", FrameLayout.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", LinearLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewingTimesSection target = this.target;
        // A second unbind throws, because the first call clears target before it nulls the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookingsContainer = null;
        target.viewingTimesContainer = null;
        target.enquiryContainer = null;
        target.mainContainer = null;
        target.titleTextView = null;
    }
}
