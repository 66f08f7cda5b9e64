/*
 * Holds the views of one location row, looked up by id once when the holder is created so that
 * each bind reuses them.
 */
package nz.co.fenrevel.property.feature.search.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.property.search.R;

public class LocationHolder extends RecyclerView.ViewHolder {

  public ImageView iconImageView;
  @NonNull public TextView titleTextView;
  public CheckBox checkBox;

  public LocationHolder(@NonNull View itemView) {
    super(itemView);
    // The title uses the platform text1 id. If an id is absent from the inflated layout,
    // findViewById returns null.
    titleTextView = itemView.findViewById(android.R.id.text1);
    iconImageView = itemView.findViewById(R.id.image_view_icon);
    checkBox = itemView.findViewById(R.id.checkbox);
  }
}
