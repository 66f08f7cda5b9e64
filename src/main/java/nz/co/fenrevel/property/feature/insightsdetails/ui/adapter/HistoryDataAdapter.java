/*
 * Builds the rows of a property history list: one row per history entry, then a final row for when
 * the building was built. When there is no history, it shows a "no data" row followed by that
 * build row. The row count is fixed in the constructor, and getItemViewType works out each row's
 * type from its position: 0 (RV), 1 (sold price), 2 (build year) or 4 (no data).
 * onCreateViewHolder picks a layout for that type, and onBindViewHolder sends the row to the
 * matching bind method. bindDecorator then sets the row's connector lines from its position.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import nz.co.fenrevel.property.feature.base.util.DateUtil;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.HistorySectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.HistorySectionData.BuildRecord;
import nz.co.fenrevel.property.feature.insightsdetails.data.HistorySectionData.HistoryData;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.RVInfoClickedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.HistoryBuildDataViewHolder;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.HistoryDataViewHolder;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.HistorySaleDataViewHolder;

import static nz.co.fenrevel.property.feature.insightsdetails.data.HistorySectionData.BuildRecord.*;

public final class HistoryDataAdapter extends RecyclerView.Adapter<HistoryDataViewHolder> {

    private final Context                           context;
    private final LayoutInflater                    inflater;
    private final ViewActionListener                viewActionListener;
    private final HistorySectionData                historySectionData;
    /**
     * Maps each BuildRecord's int value to the string resource that describes it; it is filled
     * once by formBuiltStringMap and read by bindBuiltTimeViewHolder.
     */
    private final SparseArrayCompat<Integer>        builtStringMap;
    /**
     * Set once in the constructor and never recalculated here; getDataItemViewType and
     * bindDecorator compare positions with itemCount - 1 to find the last row.
     */
    private int itemCount;

    public HistoryDataAdapter(
            Context context,
            ViewActionListener viewActionListener,
            HistorySectionData historySectionData
    ) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.viewActionListener = viewActionListener;
        this.historySectionData = historySectionData;
        itemCount = calculateItemCount(historySectionData);
        builtStringMap = formBuiltStringMap();
    }

    @Override
    public HistoryDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 0, 1, 2 or 4, so the default branch is not reached. Types 0
        // and 1 share the sale layout, and types 2 and 4 share the build layout.
        switch (viewType) {
            case 0: // RV
            case 1: // Sold Price
                return new HistorySaleDataViewHolder(
                        inflater.inflate(R.layout.row_insights_sale_history, parent, false)
                );
            case 2: // Build Year
            case 4: //No Data
                return new HistoryBuildDataViewHolder(
                        inflater.inflate(R.layout.row_insights_build_history, parent, false)
                );
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(HistoryDataViewHolder holder, int position) {
        // The type is worked out again from the position, so the bind method always matches that
        // position's data.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                bindRVValueViewHolder(holder, position);
                break;
            case 1:
                bindSoldValueViewHolder(holder, position);
                break;
            case 2:
                bindBuiltTimeViewHolder(holder);
                break;
            case 4:
                bindNoDataViewHolder(holder);
                break;
        }
        // Runs for every row type after its content is bound, so each row's connectors reflect its
        // position in the list.
        bindDecorator(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // A null section takes the zero-state path, which never reads historySectionData.
        if (historySectionData != null) {
            return getDataItemViewType(position);
        }
        else {
            return getZeroStateItemViewType(position);
        }
    }

    private int getDataItemViewType(int position) {
        // Last one is always build year
        if (position == itemCount - 1) {
            return  2;
        }
        else if (historySectionData.getHistory() != null) {
            // The position is always below the list size here, because the last position was
            // handled above. Every type except SOLD_PRICE is shown as an RV row.
            switch (historySectionData.getHistory().get(position).type) {
                case SOLD_PRICE:
                    return 1;
                default:
                    return 0;
            }
        } else {
            //No history data is available.
            return 4;
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Example: three entries give 4 rows. An empty list gives 1 row, the build row alone. A null
     * section or null list gives 2 rows: no data, then build.
     */
    private int calculateItemCount(HistorySectionData historySectionData) {
        // Without history there is a "no data" row plus the build record row.
        if (historySectionData == null || historySectionData.getHistory() == null) {
            return 2;
        }

        // The item count is the number of items in the history data list,
        // plus one for the build date at the end of the section.
        return historySectionData.getHistory().size() + 1;
    }

    /**
     * Keys are BuildRecord.getValue() ints rather than the constants themselves; SparseArrayCompat
     * keeps int keys without boxing them.
     */
    private static SparseArrayCompat<Integer> formBuiltStringMap() {
        SparseArrayCompat<Integer> builtStringMap = new SparseArrayCompat<>();
        builtStringMap.put(NO_RECORD.getValue(), R.string.insights_history_built_value_no_record);
        builtStringMap.put(BEFORE_1880.getValue(), R.string.insights_history_built_value_before_1880);
        builtStringMap.put(IN_1880s.getValue(), R.string.insights_history_built_value_1880s);
        builtStringMap.put(IN_1890s.getValue(), R.string.insights_history_built_value_1890s);
        builtStringMap.put(IN_1900s.getValue(), R.string.insights_history_built_value_1900s);
        builtStringMap.put(IN_1910s.getValue(), R.string.insights_history_built_value_1910s);
        builtStringMap.put(IN_1910s_NOT_SURE.getValue(), R.string.insights_history_built_value_1910s_not_sure);
        builtStringMap.put(IN_1920s.getValue(), R.string.insights_history_built_value_1920s);
        builtStringMap.put(IN_1930s.getValue(), R.string.insights_history_built_value_1930s);
        builtStringMap.put(IN_1940s.getValue(), R.string.insights_history_built_value_1940s);
        builtStringMap.put(IN_1950s.getValue(), R.string.insights_history_built_value_1950s);
        builtStringMap.put(IN_1960s.getValue(), R.string.insights_history_built_value_1960s);
        builtStringMap.put(IN_1970s.getValue(), R.string.insights_history_built_value_1970s);
        builtStringMap.put(IN_1980s.getValue(), R.string.insights_history_built_value_1980s);
        builtStringMap.put(IN_1990s.getValue(), R.string.insights_history_built_value_1990s);
        builtStringMap.put(IN_2000s.getValue(), R.string.insights_history_built_value_2000s);
        builtStringMap.put(IN_2010s.getValue(), R.string.insights_history_built_value_2010s);
        builtStringMap.put(IN_2020s.getValue(), R.string.insights_history_built_value_no_2020s);
        builtStringMap.put(IN_2030s.getValue(), R.string.insights_history_built_value_no_2030s);
        builtStringMap.put(IN_2040s.getValue(), R.string.insights_history_built_value_no_2040s);
        return builtStringMap;
    }

    /**
     * Fills an RV row with its dot icon, a visible info button, a month-and-year description and a
     * price in the secondary text colour.
     */
    private void bindRVValueViewHolder(HistoryDataViewHolder holder, int position) {
        if (!(holder instanceof HistorySaleDataViewHolder)) {
            return;
        }

        HistorySaleDataViewHolder viewHolder = (HistorySaleDataViewHolder) holder;

        // Skips binding when the list or this entry is null, leaving the holder as it is.
        if (historySectionData.getHistory() == null || historySectionData.getHistory().get(position) == null) {
            return;
        }

        HistoryData rowRVData = historySectionData.getHistory().get(position);
        viewHolder.icon.setImageResource(R.drawable.ic_rv_dot);
        viewHolder.info.setVisibility(View.VISIBLE);

        // The lambda reads the price text when the button is clicked, not when the row is bound,
        // and passes it on with the section's land and improvement values.
        viewHolder.info.setOnClickListener(view -> viewActionListener.onActionPerformed(
                new RVInfoClickedAction(
                        viewHolder.price.getText().toString(),
                        historySectionData.getLandValue(),
                        historySectionData.getImprovementValue()))
        );
        Date rowDate = rowRVData.date;
        // The description and price are filled only when the entry has a date.
        if (rowDate != null) {
            viewHolder.description.setText(context.getString(R.string.insights_history_price_type_rv_value, DateUtil.formatMonthYear(rowDate)).toUpperCase());
            viewHolder.description.setVisibility(View.VISIBLE);
            viewHolder.price.setText(rowRVData.price);
            viewHolder.price.setTextColor(ContextCompat.getColor(context, R.color.insights_secondary_text));
            viewHolder.price.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills a sale row in the same way as an RV row, but with a tag icon, the recently-sold
     * wording and its own price colour.
     */
    private void bindSoldValueViewHolder(HistoryDataViewHolder holder, int position) {
        if (!(holder instanceof HistorySaleDataViewHolder)) {
            return;
        }

        HistorySaleDataViewHolder viewHolder = (HistorySaleDataViewHolder) holder;

        if (historySectionData.getHistory() == null || historySectionData.getHistory().get(position) == null) {
            return;
        }

        HistoryData rowSoldData = historySectionData.getHistory().get(position);
        viewHolder.icon.setImageResource(R.drawable.ic_tag);
        // Sale rows hide the info button that RV rows show.
        viewHolder.info.setVisibility(View.GONE);

        Date rowDate = rowSoldData.date;
        if (rowDate != null) {
            viewHolder.description.setText(context.getString(R.string.insights_history_price_type_recently_sold, DateUtil.formatMonthYear(rowDate)).toUpperCase());
            viewHolder.description.setVisibility(View.VISIBLE);
            viewHolder.price.setText(rowSoldData.price);
            viewHolder.price.setTextColor(ContextCompat.getColor(context, R.color.hokey_pokey_500));
            viewHolder.price.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every BuildRecord value reaching here needs an entry in builtStringMap, because getString
     * takes an int and a missing key gives null.
     */
    private void bindBuiltTimeViewHolder(HistoryDataViewHolder holder) {
        holder.icon.setImageResource(R.drawable.ic_house);
        if (historySectionData != null && historySectionData.getBuildRecord() != null) {
            BuildRecord record = historySectionData.getBuildRecord();
            holder.description.setText(context.getString(builtStringMap.get(record.getValue())));
        }
        else {
            // With no section or no build record, the row shows the NO_RECORD wording.
            holder.description.setText(context.getString(builtStringMap.get(BuildRecord.NO_RECORD.getValue())));
        }
    }

    /**
     * Shown only at position 0 when there is no history; the text is upper-cased like the other
     * row descriptions.
     */
    private void bindNoDataViewHolder(HistoryDataViewHolder holder) {
        holder.icon.setImageResource(R.drawable.ic_rv_dot);
        holder.description.setText(context.getString(R.string.insights_history_no_data).toUpperCase());
        holder.description.setVisibility(View.VISIBLE);
    }

    /**
     * The first row hides its top connector and the last row hides its bottom and horizontal
     * connectors. With an empty history list, the single build row is at position 0, so it takes
     * the first-row branch.
     */
    private void bindDecorator(HistoryDataViewHolder holder, int position) {
        if (position == 0) {
            holder.topDecorator.setVisibility(View.INVISIBLE);
            holder.horizontalRowDecorator.setVisibility(View.VISIBLE);
        }
        else if (itemCount - 1 == position) {
            holder.bottomDecorator.setVisibility(View.INVISIBLE);
            holder.horizontalRowDecorator.setVisibility(View.INVISIBLE);
        }
        else {
            holder.topDecorator.setVisibility(View.VISIBLE);
            holder.bottomDecorator.setVisibility(View.VISIBLE);
            holder.horizontalRowDecorator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used when the section is null and itemCount is 2: position 0 is the no-data row and position
     * 1 is the build row.
     */
    private int getZeroStateItemViewType(int position) {
        if (position == 0) {
            return 4;
        } else {
            return 2;
        }
    }
}
