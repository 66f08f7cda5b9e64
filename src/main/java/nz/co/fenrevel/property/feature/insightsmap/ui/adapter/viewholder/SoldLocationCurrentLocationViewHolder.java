/*
 * Supplies the RecyclerView row for the current-location option. newInstance inflates
 * row_search_current_location, and the constructor binds the row's icon and then tints it with a
 * fixed colour resource.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.property.feature.base.util.TintUtil;
import nz.co.fenrevel.property.feature.insightsmap.R;

public class SoldLocationCurrentLocationViewHolder extends RecyclerView.ViewHolder {

    @BindView(android.R.id.icon)
    ImageView icon;

    public SoldLocationCurrentLocationViewHolder(View view) {
        super(view);
        // Binding must come before tintIcon, which reads icon and would otherwise find it null.
        ButterKnife.bind(this, view);
        tintIcon();
    }

    private void tintIcon() {
        // The colour is resolved from the item view's own resources, so it follows the
        // configuration the row was inflated under.
        TintUtil.tintImageView(icon, itemView.getResources().getColor(R.color.silver_fern_400));
    }

    public static SoldLocationCurrentLocationViewHolder newInstance(Context context, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.row_search_current_location, parent, false);
        return new SoldLocationCurrentLocationViewHolder(view);
    }
}
