/*
 * Turns a view type number into an inflated row and the matching section holder. Each case
 * inflates its own layout with attachToRoot false, so parent only supplies layout parameters and
 * the caller stays free to attach the row. Each case passes the dependencies its holder takes;
 * only the header holder receives the toaster.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewActionListener;

public final class SectionViewHolderFactory {

    public InsightsViewHolder createViewHolder(Context context, Toaster toaster, LayoutInflater inflater,
                                               int viewType, ViewActionListener viewActionListener, ViewGroup parent) {
        View view;
        // These numbers must match the view types the caller reports. For example, type 5 inflates
        // insights_sale_view and returns a SaleViewHolder. The cases are not in numeric order, so
        // check every label before adding a new one.
        switch (viewType) {
            case 0: {
                view = inflater.inflate(R.layout.insights_summary_view, parent, false);
                return new HeaderViewHolder(context, toaster, viewActionListener, view);
            }
            case 2: {
                view = inflater.inflate(R.layout.insights_history_view, parent, false);
                return new HistoryViewHolder(context, viewActionListener, view);
            }
            case 5: {
                view = inflater.inflate(R.layout.insights_sale_view, parent, false);
                return new SaleViewHolder(context, viewActionListener, view);
            }
            case 1: {
                view = inflater.inflate(R.layout.insights_estimate_section, parent, false);
                return new EstimateViewHolder(view, viewActionListener);
            }
            case 3: {
                view = inflater.inflate(R.layout.insights_details_section, parent, false);
                return new DetailsViewHolder(view, viewActionListener);
            }
            case 6: {
                view = inflater.inflate(R.layout.row_insights_find_agent, parent, false);
                return new FindAgentViewHolder(view, viewActionListener);
            }
            case 4: {
                view = inflater.inflate(R.layout.insights_footer_section, parent, false);
                return new FooterViewHolder(view, viewActionListener);
            }
            // Any number outside 0 to 6, such as 7 or -1, throws here rather than returning null.
            default:
                throw new IllegalArgumentException("Not sure how to create view holder for section: " + viewType);
        }
    }
}
