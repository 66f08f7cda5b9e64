/*
 * Fills the summary card at the top of the insights details list from a HeaderSectionData, and
 * turns the map button into a launch of an external maps app. The constructor looks up every view
 * once. bind sets each text and hides every row whose data is missing, so a recycled holder never
 * shows a row left over from an earlier item. A map click first reports a MapClickedAction to the
 * shared ViewActionListener, then starts the maps intent, and shows a toast through the Toaster
 * when no app can take it.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.HeaderSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.MapClickedAction;

/**
 * The summary at the top: address, price, rooms and areas, and a button that shows the property
 * in a maps app.
 */
public final class HeaderViewHolder extends InsightsViewHolder<HeaderSectionData> {

    /**
     * Used both to format the room and area strings and to start the maps activity.
     */
    private final Context context;
    private final Toaster toaster;
    private final ViewActionListener viewActionListener;
    private final TextView address1;
    private final TextView address2;
    private final TextView priceType;
    private final TextView price;
    private final TextView rooms;
    private final TextView areas;
    private final View map;

    public HeaderViewHolder(@NonNull Context context, @NonNull Toaster toaster,
                            @NonNull ViewActionListener viewActionListener, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        this.toaster = toaster;
        this.viewActionListener = viewActionListener;
        address1 = itemView.findViewById(R.id.insights_address_line1_textview);
        address2 = itemView.findViewById(R.id.insights_address_line2_textview);
        priceType = itemView.findViewById(R.id.insights_price_type_textview);
        price = itemView.findViewById(R.id.insights_price_textview);
        rooms = itemView.findViewById(R.id.insights_rooms_textview);
        areas = itemView.findViewById(R.id.insights_areas_textview);
        map = itemView.findViewById(R.id.insights_map_button);
    }

    @Override
    public void bind(@NonNull HeaderSectionData data) {
        super.bind(data);
        address1.setText(data.getAddressLine1());
        address2.setText(data.getAddressLine2());

        // The price and its label show only as a pair: if either value is null, both views are
        // GONE, so a label never appears without a value.
        boolean hasPrice = data.getPrice() != null && data.getPriceType() != null;
        priceType.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        price.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        if (hasPrice) {
            // Every price type other than RECENTLY_SOLD gets insights_header_rv_value, including
            // any type added to the enum later.
            priceType.setText(data.getPriceType() == HeaderSectionData.PriceType.RECENTLY_SOLD
                    ? R.string.insights_header_recently_sold : R.string.insights_header_rv_value);
            price.setText(data.getPrice());
        }

        // The two counts are joined by two spaces only when both exist. With both set the text is
        // bedrooms, two spaces, then bathrooms. With only bathrooms it is the bathroom text alone,
        // with no leading gap.
        StringBuilder roomText = new StringBuilder();
        if (data.getBedrooms() != null) {
            roomText.append(context.getString(R.string.insights_header_bedrooms, data.getBedrooms()));
        }
        if (data.getBathrooms() != null) {
            roomText.append(roomText.length() > 0 ? "  " : "").append(context.getString(R.string.insights_header_bathrooms, data.getBathrooms()));
        }
        rooms.setText(roomText);
        // An empty builder hides the row, so a holder recycled from an item that had rooms does
        // not keep the row visible.
        rooms.setVisibility(roomText.length() > 0 ? View.VISIBLE : View.GONE);

        StringBuilder areaText = new StringBuilder();
        if (data.getFloorArea() != null) {
            areaText.append(context.getString(R.string.insights_header_floor_area, data.getFloorArea()));
        }
        if (data.getLandArea() != null) {
            areaText.append(areaText.length() > 0 ? "  " : "").append(context.getString(R.string.insights_header_land_area, data.getLandArea()));
        }
        // The area strings go through Html.fromHtml, so their resources may carry markup. That
        // parser collapses runs of whitespace, so the two-space joiner renders as a single space
        // here, unlike in the rooms row.
        areas.setText(Html.fromHtml(areaText.toString()));
        areas.setVisibility(areaText.length() > 0 ? View.VISIBLE : View.GONE);

        // The button shows when either coordinates or a text query exist; openMap passes whichever
        // one is missing as null.
        map.setVisibility(data.getLocation() != null || data.getLocationQuery() != null ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's data, and each bind replaces the listener, so a recycled
        // holder always opens the current item's location.
        map.setOnClickListener(view -> openMap(data));
    }

    private void openMap(@NonNull HeaderSectionData data) {
        // The action is reported before the launch, so it is recorded even when no maps app is
        // installed.
        viewActionListener.onActionPerformed(new MapClickedAction());
        // The coordinates are nullable Doubles, so a missing location reaches IntentUtil as nulls
        // rather than as 0,0.
        Double latitude = data.getLocation() != null ? data.getLocation().latitude : null;
        Double longitude = data.getLocation() != null ? data.getLocation().longitude : null;
        try {
            context.startActivity(IntentUtil.getMapsIntent(latitude, longitude, data.getLocationQuery(), data.getLocationQuery()));
        } catch (ActivityNotFoundException e) {
            toaster.makeText(context, R.string.insights_no_maps_app, Toast.LENGTH_SHORT).show();
        }
    }
}
