/*
 * Shows location rows for picking regions, districts or suburbs, taken from a fixed list of
 * LocationItem values and checked against shared selection state. getItemViewType maps each item's
 * Type to an int view type. onCreateViewHolder picks a plain or group layout from that type, using
 * taller variants in REGION mode. onBindViewHolder sets the label and the checkbox from the
 * LocationDataContainer. The adapter only reads the list and the selection, so changes to either
 * show up only when rows are bound again.
 */
package nz.co.fenrevel.property.feature.search.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.feature.search.model.District;
import nz.co.fenrevel.property.feature.search.model.Region;
import nz.co.fenrevel.property.feature.search.model.Suburb;
import nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity.LocationDataContainer;
import nz.co.fenrevel.property.feature.search.ui.fragment.LocationSelectionFragment.Mode;
import nz.co.fenrevel.property.search.R;

/**
 * Adapter for location selection UI: regions, districts, suburbs
 */
public class LocationSelectionAdapter extends CustomRecyclerAdapter<LocationHolder> {

  private final Context context;
  private final List<LocationItem> locationItems;
  private final LocationDataContainer selectionManager;
  private final Mode mode;

  /**
   * These values must match the literal case labels 0 to 3 in onCreateViewHolder and
   * onBindViewHolder, which switch on the numbers and not on these constants.
   */
  private final int TYPE_META = 0;
  private final int TYPE_GROUP = 1;
  private final int TYPE_SINGLE_SELECTION = 2;
  private final int TYPE_MULTI_SELECTION = 3;

  public LocationSelectionAdapter(Context context, Mode mode,
      @NonNull List<LocationItem> locationItems,
      LocationDataContainer selectionManager) {
    this.context = context;
    this.mode = mode;
    this.locationItems = locationItems;
    this.selectionManager = selectionManager;
  }

  /**
   * Data for one row. The constructor used fixes its Type, and only the matching model field is
   * set, so the other model getters return null.
   */
  public static class LocationItem {
    public enum Type {
      META,
      GROUP,
      SINGLE_SELECTION,
      MULTI_SELECTION
    }

    private Type type;
    private Region region;
    private District district;
    private Suburb suburb;
    /**
     * -1 means no icon. onBindViewHolder takes the icon branch only when this value is above zero.
     */
    private int icon = -1;
    private String label;

    public LocationItem(int icon, String label) {
      this.type = Type.META;
      this.icon = icon;
      this.label = label;
    }

    public LocationItem(String label) {
      this.type = Type.META;
      this.label = label;
    }

    public LocationItem(@NonNull Region region) {
      this.type = Type.GROUP;
      this.label = region.name;
      this.region = region;
    }

    /**
     * With isSingleSelect true, a district becomes a checkable SINGLE_SELECTION row; otherwise it
     * is a GROUP row, like a region.
     */
    public LocationItem(@NonNull District district, boolean isSingleSelect) {
      this.type = isSingleSelect ? Type.SINGLE_SELECTION : Type.GROUP;
      this.label = district.name;
      this.district = district;
    }

    public LocationItem(@NonNull Suburb suburb) {
      this.type = Type.MULTI_SELECTION;
      this.label = suburb.name;
      this.suburb = suburb;
    }

    public Type getType() {
      return type;
    }

    public Region getRegion() {
      return region;
    }

    public District getDistrict() {
      return district;
    }

    public Suburb getSuburb() {
      return suburb;
    }

    public int getIcon() {
      return icon;
    }

    public String getLabel() {
      return label;
    }
  }

  /**
   * AllNZ, AllDistricts and AllSuburbs are META rows without icons, which onBindViewHolder tells
   * apart by instanceof to choose the selection test for the checkbox.
   */
  public static class AllNZ extends LocationItem {
    public AllNZ(@NonNull Context context) {
      super(context.getString(R.string.all_newzealand));
    }
  }

  public static class AllDistricts extends LocationItem {
    public AllDistricts(@NonNull Context context) {
      super(context.getString(R.string.all_districts));
    }
  }

  public static class AllSuburbs extends LocationItem {
    public AllSuburbs(@NonNull Context context) {
      super(context.getString(R.string.all_suburbs));
    }
  }

  /**
   * Passes an icon, so onBindViewHolder takes the icon branch, where the checkbox follows
   * isUsingMyLocation.
   */
  public static class MyLocationItem extends LocationItem {
    public MyLocationItem(@NonNull Context context) {
      super(R.drawable.ic_maps_my_location, context.getString(R.string.use_current_location));
    }
  }

  @NonNull @Override
  public LocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int layoutRes = -1;
    switch (viewType) {
      case 0:
      case 2:
      case 3:
        // META, single-selection and multi-selection rows share one plain layout. REGION mode
        // swaps in the 72dp variant of both the plain and group layouts.
        layoutRes = mode == Mode.REGION ? R.layout.row_location_item_72dp : R.layout.row_location_item;
        break;
      case 1:
        layoutRes = mode == Mode.REGION ? R.layout.row_location_item_group_72dp : R.layout.row_location_item_group;
        break;
    }
    View v = null;
    if (layoutRes >= 0) {
      v = LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    return new LocationHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull LocationHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    LocationItem locationItem = locationItems.get(position);
    // Every view type shows the label; the switch below sets only the type-specific icon and
    // checkbox state.
    holder.titleTextView.setText(locationItem.getLabel());
    switch (getItemViewType(position)) {
      case 0:
        if (locationItem.getIcon() > 0) {
          holder.iconImageView.setImageResource(locationItem.getIcon());
          holder.checkBox.setChecked(selectionManager.isUsingMyLocation());
        } else {
          // Clears any icon left over when a holder is recycled. The null check allows for a row
          // where that view was not found.
          if (holder.iconImageView != null) {
            holder.iconImageView.setImageDrawable(null);
          }

          if (locationItem instanceof AllNZ) {
            // Each All row is checked only when my-location is off and the matching selection is
            // empty. For example, with my-location off and region id -1, AllNZ is checked; a
            // region id such as 5 unchecks it.
            holder.checkBox.setChecked(
                !selectionManager.isUsingMyLocation() && selectionManager.getSelectedRegionId()
                    == -1);
          } else if (locationItem instanceof AllDistricts) {
            holder.checkBox.setChecked(
                !selectionManager.isUsingMyLocation() && selectionManager.getSelectedDistrictId()
                    == -1);
          } else if (locationItem instanceof AllSuburbs) {
            holder.checkBox.setChecked(
                !selectionManager.isUsingMyLocation() && !selectionManager.hasSelectedSuburbs());
          }
        }
        break;
      case 2:
        // getDistrict is non-null here because only the district constructor can produce
        // SINGLE_SELECTION.
        int districtId = locationItems.get(position).getDistrict().id;
        // For example, with selected district 12, row 12 shows a ticked checkbox and row 7 hides
        // its checkbox. The hidden checkbox is not unchecked, so it is made VISIBLE again whenever
        // the holder is rebound to the selected district.
        if (selectionManager.getSelectedDistrictId() == districtId) {
          holder.checkBox.setChecked(true);
          holder.checkBox.setVisibility(View.VISIBLE);
        } else {
          holder.checkBox.setVisibility(View.GONE);
        }
        break;

      case 3:
        // getSuburb is non-null here because only the suburb constructor produces MULTI_SELECTION.
        int suburbId = locationItems.get(position).getSuburb().id;
        holder.checkBox.setChecked(selectionManager.isSuburbSelected(suburbId));
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // RecyclerView uses this int to choose which holders it creates and reuses for a row.
    switch (locationItems.get(position).getType()) {
      case META:
        return TYPE_META;
      case GROUP:
        return TYPE_GROUP;
      case SINGLE_SELECTION:
        return TYPE_SINGLE_SELECTION;
      case MULTI_SELECTION:
        return TYPE_MULTI_SELECTION;
    }
    // No current Type reaches this line, but Java requires a return after an enum switch even when
    // every constant has a case.
    return -1;
  }

  @Override public int getItemCount() {
    return locationItems.size();
  }
}
