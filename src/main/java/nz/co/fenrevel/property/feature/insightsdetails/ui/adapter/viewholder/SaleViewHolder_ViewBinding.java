/*
 * Binds and releases the four views of a SaleViewHolder. The constructor looks up each view by id
 * in the item view and assigns it to the holder's field, failing if a view is missing or is of
 * another type. unbind clears those fields again.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsdetails.R;

public final class SaleViewHolder_ViewBinding implements Unbinder {

    private SaleViewHolder target;

    public SaleViewHolder_ViewBinding(SaleViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.insights_sale_title_textview, "field 'title'",
                TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.insights_sale_thumbnail_imageview,
                "field 'image'", ImageView.class);
        target.bedrooms = Utils.findRequiredViewAsType(source, R.id.insights_sale_bedrooms_textview,
                "field 'bedrooms'", TextView.class);
        target.bathrooms = Utils.findRequiredViewAsType(source, R.id.insights_sale_bathrooms_textview,
                "field 'bathrooms'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleViewHolder target = this.target;
        // unbind may run only once. The first call clears target, so any second call throws
        // instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.image = null;
        target.bedrooms = null;
        target.bathrooms = null;
    }
}
