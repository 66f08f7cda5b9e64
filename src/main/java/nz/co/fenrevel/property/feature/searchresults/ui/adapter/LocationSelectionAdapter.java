/*
 * Shows a list of location rows and reflects the choice held by a shared LocationDataContainer.
 * The rows are meta entries (all NZ, all districts, all suburbs, current location), group rows,
 * single-choice districts and multi-choice suburbs. Each LocationItem's Type maps to a view type
 * in getItemViewType. onCreateViewHolder uses that view type to pick a layout, with a 72dp variant
 * in REGION mode, and onBindViewHolder uses it to decide how the check box shows the current
 * choice. Nothing in this class writes to the selection manager; it is only read.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.property.feature.search.model.District;
import nz.co.fenrevel.property.feature.search.model.Region;
import nz.co.fenrevel.property.feature.search.model.Suburb;
import nz.co.fenrevel.property.feature.searchresults.R;
import nz.co.fenrevel.property.feature.searchresults.ui.LocationSelectionActivity;
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.LocationSelectionFragment;

public class LocationSelectionAdapter extends CustomRecyclerAdapter<LocationHolder> {

    /**
     * View type codes returned by getItemViewType. Each matches one LocationItem.Type, and -1 is
     * returned for an item whose type matches none.
     */
    private final int TYPE_META = 0;
    private final int TYPE_GROUP = 1;
    private final int TYPE_SINGLE_SELECTION = 2;
    private final int TYPE_MULTI_SELECTION = 3;

    private final Context context;

    private final LocationSelectionFragment.Mode mode;

    /**
     * Held as passed in, not copied: positions index straight into this list for the view type,
     * the binding and the count.
     */
    private final List<LocationItem> locationItems;

    /**
     * Source of the current choice: whether current location is in use, the selected region and
     * district ids, and the selected suburbs. An id of -1 makes the matching "all" row checked.
     */
    private final LocationSelectionActivity.LocationDataContainer selectionManager;

    public LocationSelectionAdapter(Context context,
                                    LocationSelectionFragment.Mode mode,
                                    List<LocationItem> locationItems,
                                    LocationSelectionActivity.LocationDataContainer selectionManager) {
        this.context = context;
        this.mode = mode;
        this.locationItems = locationItems;
        this.selectionManager = selectionManager;
    }

    @Override
    public LocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final int type = viewType;

        // Starts at -1 so the inflate below is skipped when viewType matches none of the four
        // codes.
        int layoutResource = -1;

        // REGION mode uses the taller 72dp layouts for every row type; other modes use the
        // standard ones. Single and multi selection rows share the meta layout, and only group
        // rows have their own.
        switch (type) {
            case TYPE_META: {
                if (mode == LocationSelectionFragment.Mode.REGION) {
                    layoutResource = R.layout.row_location_item_72dp;
                } else {
                    layoutResource = R.layout.row_location_item;
                }
            }
            break;
            case TYPE_GROUP: {
                if (mode == LocationSelectionFragment.Mode.REGION) {
                    layoutResource = R.layout.row_location_item_group_72dp;
                } else {
                    layoutResource = R.layout.row_location_item_group;
                }
            }
            break;
            case TYPE_SINGLE_SELECTION:
            case TYPE_MULTI_SELECTION: {
                if (mode == LocationSelectionFragment.Mode.REGION) {
                    layoutResource = R.layout.row_location_item_72dp;
                } else {
                    layoutResource = R.layout.row_location_item;
                }
            }
            break;
        }

        View view = null;
        if (layoutResource >= 0) {
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false);
        }
        return new LocationHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationHolder holder, int position) {
        // Runs the base adapter's binding first, then sets the title, which every row type has.
        super.onBindViewHolder(holder, position);

        LocationItem item = locationItems.get(position);

        holder.titleTextView.setText(item.getLabel());

        // Group rows get only their title. Meta rows with an icon are checked while current
        // location is in use. Meta rows without an icon clear any image left from a recycled row
        // and are checked when current location is off and nothing is chosen at their level.
        switch (getItemViewType(position)) {
            case TYPE_META:
                if (item.getIcon() > 0) {
                    holder.iconImageView.setImageResource(item.getIcon());
                    holder.checkBox.setChecked(selectionManager.isUsingMyLocation());
                } else {
                    if (holder.iconImageView != null) {
                        holder.iconImageView.setImageDrawable(null);
                    }

                    // For example, with current location off and a selected region id of -1, the
                    // AllNZ row is checked; once a region id such as 5 is selected, it is
                    // unchecked.
                    if (item instanceof AllNZ) {
                        holder.checkBox.setChecked(!selectionManager.isUsingMyLocation() && selectionManager.getSelectedRegionId() == -1);
                    } else if (item instanceof AllDistricts) {
                        holder.checkBox.setChecked(!selectionManager.isUsingMyLocation() && selectionManager.getSelectedDistrictId() == -1);
                    } else if (item instanceof AllSuburbs) {
                        holder.checkBox.setChecked(!selectionManager.isUsingMyLocation() && !selectionManager.hasSelectedSuburbs());
                    }
                }
                break;
            // A district row shows a ticked box only when its id equals the selected district id.
            // Every other district hides its box, so only the chosen district's box is visible.
            case TYPE_SINGLE_SELECTION:
                int districtId = locationItems.get(position).getDistrict().id;
                boolean selected = selectionManager.getSelectedDistrictId() == districtId;
                if (selected) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setVisibility(View.VISIBLE);
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                }
                break;
            // Suburb rows are checked per suburb id, so several can show as checked at once.
            case TYPE_MULTI_SELECTION:
                int suburbId = locationItems.get(position).getSuburb().id;
                holder.checkBox.setChecked(selectionManager.isSuburbSelected(suburbId));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the item's Type at this position to a view type code. RecyclerView reuses holders
        // only between rows with the same code.
        final LocationItem item = locationItems.get(position);
        switch (item.getType()) {
            case META:
                return TYPE_META;
            case GROUP:
                return TYPE_GROUP;
            case SINGLE_SELECTION:
                return TYPE_SINGLE_SELECTION;
            case MULTI_SELECTION:
                return TYPE_MULTI_SELECTION;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return locationItems.size();
    }

    /**
     * One row's data: a label, an optional drawable icon, its Type, and the region, district or
     * suburb it came from. The constructor used fixes the Type.
     */
    public static class LocationItem {
        public enum Type {META, GROUP, SINGLE_SELECTION, MULTI_SELECTION}

        private String label;
        /**
         * -1 means no icon; onBindViewHolder treats any value above 0 as a drawable to show.
         */
        private int icon = -1;

        private Type type;

        private Region region;
        private District district;
        private Suburb suburb;

        public LocationItem(String label) {
            this.type = Type.META;
            this.label = label;
        }

        public LocationItem(int icon, String label) {
            this.type = Type.META;
            this.icon = icon;
            this.label = label;
        }

        /**
         * A region always becomes a GROUP row labelled with the region's name.
         */
        public LocationItem(Region region) {
            this.type = Type.GROUP;
            this.label = region.name;
            this.region = region;
        }

        /**
         * With singleSelection true the district becomes a selectable row; with false it becomes a
         * GROUP row.
         */
        public LocationItem(District district, boolean singleSelection) {
            if (singleSelection) {
                this.type = Type.SINGLE_SELECTION;
            } else {
                this.type = Type.GROUP;
            }
            this.label = district.name;
            this.district = district;
        }

        /**
         * Suburbs always become multi-selection rows.
         */
        public LocationItem(Suburb suburb) {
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
     * The all-NZ, all-districts and all-suburbs rows share the META type and have no icon.
     * onBindViewHolder tells them apart with instanceof.
     */
    public static class AllNZ extends LocationItem {
        public AllNZ(Context context) {
            super(context.getString(R.string.all_newzealand));
        }
    }

    public static class AllDistricts extends LocationItem {
        public AllDistricts(Context context) {
            super(context.getString(R.string.all_districts));
        }
    }

    public static class AllSuburbs extends LocationItem {
        public AllSuburbs(Context context) {
            super(context.getString(R.string.all_suburbs));
        }
    }

    /**
     * The only meta row built with an icon, which makes onBindViewHolder check it by whether
     * current location is in use.
     */
    public static class MyLocationItem extends LocationItem {
        public MyLocationItem(Context context) {
            super(R.drawable.ic_maps_my_location, context.getString(R.string.use_current_location));
        }
    }
}
