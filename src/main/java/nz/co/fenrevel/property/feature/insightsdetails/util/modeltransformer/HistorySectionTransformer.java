/*
 * Builds the history section: a newest-first timeline of sales and the rateable valuation, a build
 * record from the decade built, and land and improvement values. The timeline and the build record
 * are derived independently, and the section is null only when both are missing. Land and
 * improvement values are set only when the rateable value and its date are both present, tying
 * them to the valuation shown in the timeline.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.CurrencyFormatter.DisplayCents;
import nz.co.fenrevel.property.feature.base.util.ResourceResolver;
import nz.co.fenrevel.property.feature.insightsdetails.data.HistorySectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.HistorySectionData.BuildRecord;
import nz.co.fenrevel.property.feature.insightsdetails.data.HistorySectionData.HistoryData;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;
import nz.co.fenrevel.wrapper.model.response.Sale;
import nz.co.fenrevel.wrapper.model.response.propertydetails.DecadeBuilt;
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails;

/**
 * The transformer that turns property details data into {@link HistorySectionData}
 */
public final class HistorySectionTransformer {

    @Nullable
    public InsightSectionData toSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @Nullable final ResourceResolver resourceResolver) {
        return toHistorySectionData(propertyDataDetails);
    }

    @Nullable
    private static HistorySectionData toHistorySectionData(@NonNull final PropertyDataDetails propertyDataDetails) {
        final List<HistoryData> history = buildChronologicalHistory(propertyDataDetails);
        final BuildRecord buildRecord = toBuiltRecord(propertyDataDetails.getDecadeBuilt());

        // A section is still built when only one of the two exists, and the history may be an
        // empty list rather than null.
        if (buildRecord == null && history == null) {
            return null;
        }

        // The history list is passed as is, so it is null when only a build record exists.
        final HistorySectionData historySectionData = new HistorySectionData(history);
        historySectionData.setBuildRecord(buildRecord);

        if (propertyDataDetails.getRateableValuationDate() != null && propertyDataDetails.getRateableValue() != null) {
            if (propertyDataDetails.getLandValue() != null) {
                historySectionData.setLandValue(CurrencyFormatter.format(propertyDataDetails.getLandValue(), true, DisplayCents.NEVER, false));
            }
            if (propertyDataDetails.getImprovementValue() != null) {
                historySectionData.setImprovementValue(CurrencyFormatter.format(propertyDataDetails.getImprovementValue(), true, DisplayCents.NEVER, false));
            }
        }
        return historySectionData;
    }

    @Nullable
    private static List<HistoryData> buildChronologicalHistory(@NonNull final PropertyDataDetails propertyDataDetails) {
        final List<HistoryData> history;

        final List<Sale> sales = propertyDataDetails.getSales();
        final Integer rateableValue = propertyDataDetails.getRateableValue();
        final Date rateableValuationDate = propertyDataDetails.getRateableValuationDate();

        // The count sizes the list and decides whether it is created; it includes sales without a
        // sold date, which are skipped below, so e.g. one undated sale and no valuation give an
        // empty but non-null list.
        int historyItemCount = sales != null ? sales.size() : 0;

        // The valuation adds one item only when both its value and its date are present.
        if (rateableValuationDate != null && rateableValue != null) {
            historyItemCount++;
        }

        if (historyItemCount > 0) {
            history = new ArrayList<>(historyItemCount);

            if (sales != null) {
                for (final Sale sale : sales) {
                    // Sales with no sold date are left out of the timeline; the sold price is
                    // formatted without cents.
                    if (sale.getSoldDate() != null) {
                        final String priceDisplayString = CurrencyFormatter.format(sale.getSoldPrice(), true, DisplayCents.NEVER, false);
                        final HistoryData historyData = new HistoryData(HistorySectionData.HistoryDataType.SOLD_PRICE, sale.getSoldDate(), priceDisplayString);
                        history.add(historyData);
                    }
                }
            }

            if (rateableValuationDate != null && rateableValue != null) {
                final String priceDisplayString = CurrencyFormatter.format(rateableValue, true, DisplayCents.NEVER, false);
                // The valuation entry is typed RV_VALUE so it can be told apart from sale entries.
                final HistoryData historyData = new HistoryData(HistorySectionData.HistoryDataType.RV_VALUE, rateableValuationDate, priceDisplayString);
                history.add(historyData);
            }

            Collections.sort(
                    history,
                    (historyData1, historyData2) -> {
                        final Date date1;
                        final Date date2;
                        // Every item added above has a date, since undated sales are skipped and
                        // the valuation needs one, so the equal-when-null branch does not come
                        // into play here.
                        if (((date1 = historyData1.date) != null) && ((date2 = historyData2.date) != null)) {
                            // Order the list in descending order
                            return date2.compareTo(date1);
                        }
                        return 0;
                    }
            );

        } else {
            history = null;
        }

        return history;
    }

    @Nullable
    private static BuildRecord toBuiltRecord(@Nullable final DecadeBuilt decadeBuilt) {

        // Each DecadeBuilt value is mapped to one BuildRecord; a null input, or a value with no
        // case here, yields null, which counts as no build record in the section check.
        if (decadeBuilt != null) {
            switch (decadeBuilt) {
                case BEFORE_1880:
                    return BuildRecord.IN_1880s;
                case DECADE_1890:
                    return BuildRecord.IN_1890s;
                case DECADE_1900:
                    return BuildRecord.IN_1900s;
                case DECADE_1910:
                    return BuildRecord.IN_1910s;
                case DECADE_1920:
                    return BuildRecord.IN_1920s;
                case DECADE_1930:
                    return BuildRecord.IN_1930s;
                case DECADE_1940:
                    return BuildRecord.IN_1940s;
                case DECADE_1950:
                    return BuildRecord.IN_1950s;
                case DECADE_1960:
                    return BuildRecord.IN_1960s;
                case DECADE_1970:
                    return BuildRecord.IN_1970s;
                case DECADE_1980:
                    return BuildRecord.IN_1980s;
                case DECADE_1990:
                    return BuildRecord.IN_1990s;
                case DECADE_2000:
                    return BuildRecord.IN_2000s;
                case DECADE_2010:
                    return BuildRecord.IN_2010s;
                case DECADE_2020:
                    return BuildRecord.IN_2020s;
                case DECADE_2030:
                    return BuildRecord.IN_2030s;
                case DECADE_2040:
                    return BuildRecord.IN_2040s;
                case BEFORE_1920_ACTUAL_DECADE_UNKNOWN:
                    return BuildRecord.BEFORE_1880;
                case UNKNOWN:
                    return BuildRecord.NO_RECORD;
                default:
                    return null;
            }
        }

        return null;
    }
}
