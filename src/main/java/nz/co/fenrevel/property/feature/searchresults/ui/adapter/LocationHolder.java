/*
 * Holds one location row's views: the title, a check box and an icon. ButterKnife.bind fills these
 * public fields from the row view when the holder is built, so the adapter can set them directly.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.property.feature.searchresults.R;

public class LocationHolder extends RecyclerView.ViewHolder {

    @BindView(android.R.id.text1)
    public TextView titleTextView;

    @BindView(R.id.checkbox)
    public CheckBox checkBox;

    @BindView(R.id.image_view_icon)
    public ImageView iconImageView;

    public LocationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
