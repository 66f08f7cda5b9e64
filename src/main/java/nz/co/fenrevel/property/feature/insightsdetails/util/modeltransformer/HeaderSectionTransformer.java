/*
 * Builds the header section: two address lines, a headline price, room and area counts, a map
 * position and a text query for the location. Without a first address line there is no header and
 * the result is null. The sales list on the input is sorted by sold date and written back before
 * the price type is chosen, because the price logic reads the last sale as the most recent. The
 * headline price is the latest sale when it is within six months of now, and the rateable value
 * otherwise.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.CurrencyFormatter.DisplayCents;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.property.feature.base.util.DateUtil;
import nz.co.fenrevel.property.feature.base.util.ResourceResolver;
import nz.co.fenrevel.property.feature.insightsdetails.data.HeaderSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;
import nz.co.fenrevel.wrapper.model.response.Sale;
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails;

/**
 * The transformer that turns property details data into {@link HeaderSectionData}.
 */
public final class HeaderSectionTransformer {

    @Nullable
    public InsightSectionData toSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @Nullable final ResourceResolver resourceResolver) {
        return toHeaderSectionData(propertyDataDetails);
    }

    @Nullable
    private static HeaderSectionData toHeaderSectionData(@NonNull final PropertyDataDetails propertyDataDetails) {
        final String addressLine1 = CommonTransformerUtil.formAddressLine1DisplayString(propertyDataDetails);
        final String addressLine2 = CommonTransformerUtil.formAddressLine2DisplayString(propertyDataDetails);

        final HeaderSectionData headerSectionData;

        // A missing first line makes the whole section null even when the second line has text.
        if (!StringUtil.isEmpty(addressLine1)) {
            headerSectionData = new HeaderSectionData(addressLine1, addressLine2);

            // sort sales
            propertyDataDetails.setSales(getSortedSalesList(propertyDataDetails.getSales()));

            final HeaderSectionData.PriceType priceType = findPriceType(propertyDataDetails);

            switch (priceType) {
                case RECENTLY_SOLD:
                    headerSectionData.setPriceType(HeaderSectionData.PriceType.RECENTLY_SOLD);
                    final List<Sale> sales = propertyDataDetails.getSales();
                    // After sorting, the last sale is the latest-dated one; findPriceType returns
                    // this case only for a non-empty list whose last sale is non-null.
                    final Sale sale = sales.get(sales.size() - 1);
                    // The price stays null when the sold price or date is missing, even though the
                    // type is already set.
                    headerSectionData.setPrice(dateAsString(sale.getSoldPrice(), sale.getSoldDate()));
                    break;
                case RV_VALUE:
                    headerSectionData.setPriceType(HeaderSectionData.PriceType.RV_VALUE);
                    headerSectionData.setPrice(dateAsString(propertyDataDetails.getRateableValue(), propertyDataDetails.getRateableValuationDate()));
                    break;
                default:
                    break;
            }

            headerSectionData.setBedrooms(propertyDataDetails.getBedrooms());
            headerSectionData.setBathrooms(propertyDataDetails.getBathrooms());
            headerSectionData.setLandArea(propertyDataDetails.getLandArea());
            headerSectionData.setFloorArea(propertyDataDetails.getFloorArea());
            headerSectionData.setLocation(getLocationData(propertyDataDetails));

            if (StringUtil.isEmpty(addressLine2)) {
                // The query is the first line alone, or both lines joined by a comma and a space.
                headerSectionData.setLocationQuery(String.format("%s", addressLine1));
            } else {
                headerSectionData.setLocationQuery(String.format("%s, %s", addressLine1, addressLine2));
            }

        } else {
            return null;
        }

        return headerSectionData;
    }

    @Nullable
    private static List<Sale> getSortedSalesList(final List<Sale> salesList) {
        if (salesList != null) {
            Collections.sort(
                    salesList,
                    (sale1, sale2) -> {
                        final Date date1;
                        final Date date2;

                        // Sales are ordered oldest first; a pair where either sold date is null
                        // compares as equal.
                        if (((date1 = sale1.getSoldDate()) != null) && ((date2 = sale2.getSoldDate()) != null)) {
                            return date1.compareTo(date2);
                        }

                        return 0;
                    }
            );
        }
        return salesList;
    }

    @Nullable
    private static String dateAsString(@Nullable final Integer priceValue, @Nullable final Date priceDate) {
        if (priceValue != null && priceDate != null) {
            // The result is the formatted price followed by the upper-cased month and year in
            // parentheses; it is null if either input is null or either formatted part is empty.
            final String priceAsString = CurrencyFormatter.format(priceValue, true, DisplayCents.NEVER, false);
            final String dateAsString = DateUtil.formatMonthYear(priceDate).toUpperCase();

            if (!StringUtil.isEmpty(priceAsString) && !StringUtil.isEmpty(dateAsString)) {
                return String.format(Locale.getDefault(), "%s (%s)", priceAsString, dateAsString);
            }
        }
        return null;
    }

    @NonNull
    private static HeaderSectionData.PriceType findPriceType(@NonNull final PropertyDataDetails propertyDataDetails) {
        final List<Sale> sales = propertyDataDetails.getSales();
        // With no sales the rateable value is the headline price.
        if (sales == null || sales.size() == 0) {
            return HeaderSectionData.PriceType.RV_VALUE;
        }

        final Sale sale = sales.get(sales.size() - 1);
        if (sale != null) {
            final Date recentSaleDate = sale.getSoldDate();

            // RECENTLY_SOLD needs a dated latest sale no more than six whole months before now,
            // e.g. sold in January and viewed in July gives a difference of 6 and still counts as
            // recent.
            if (recentSaleDate != null && !CommonTransformerUtil.isSixMonthDifference(recentSaleDate, new Date())) {
                return HeaderSectionData.PriceType.RECENTLY_SOLD;
            }
        }

        return HeaderSectionData.PriceType.RV_VALUE;
    }

    @Nullable
    private static LatLng getLocationData(@NonNull final PropertyDataDetails propertyDataDetails) {
        // A zero latitude or longitude is taken as no position, and the map location is left null.
        if ((0d != propertyDataDetails.getLatitude()) && (0d != propertyDataDetails.getLongitude())) {
            return new LatLng(propertyDataDetails.getLatitude(), propertyDataDetails.getLongitude());
        } else {
            return null;
        }
    }
}
