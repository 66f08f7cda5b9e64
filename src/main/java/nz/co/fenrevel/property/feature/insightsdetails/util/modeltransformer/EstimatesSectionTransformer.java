/*
 * Builds the estimates section from two independent parts: a sale-price range from the first
 * automated valuation prediction and a rental range from the estimate list. Each part falls back
 * to an empty EstimateData when its source is absent or automated valuation is disabled. The
 * section subtitle is the sale part's dated subtitle, or the rental part's when the sale part has
 * none. A null resolver only drops the subtitles; the price ranges are still filled.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.fenrevel.property.feature.base.util.DateUtil;
import nz.co.fenrevel.property.feature.base.util.ResourceResolver;
import nz.co.fenrevel.property.feature.base.util.StringUtil;
import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.property.feature.insightsdetails.data.EstimateData;
import nz.co.fenrevel.property.feature.insightsdetails.data.EstimateSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;
import nz.co.fenrevel.wrapper.model.PropertyEstimateType;
import nz.co.fenrevel.wrapper.model.response.AutomatedValuationModelPrediction;
import nz.co.fenrevel.wrapper.model.response.PropertyEstimate;
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails;

/**
 * The transformer that turns property details data into {@link EstimateSectionData}
 */
public final class EstimatesSectionTransformer {

    @Nullable
    public InsightSectionData toSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @Nullable final ResourceResolver resourceResolver) {
        return toEstimateSectionData(propertyDataDetails, resourceResolver);
    }

    private static EstimateSectionData toEstimateSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @Nullable final ResourceResolver resourceResolver) {
        final EstimateData salePriceEstimateData = toSaleEstimateSectionData(propertyDataDetails, resourceResolver);
        final EstimateData rentalEstimateData = toRentalEstimateSectionData(propertyDataDetails, resourceResolver);

        // E.g. with no predictions but a rental estimate, the rental subtitle is used; with a null
        // resolver both subtitles are null.
        final String subtitle = salePriceEstimateData.getSubtitle() != null ? salePriceEstimateData.getSubtitle() : rentalEstimateData.getSubtitle();

        return new EstimateSectionData(subtitle, salePriceEstimateData, rentalEstimateData);
    }

    private static EstimateData toSaleEstimateSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @Nullable final ResourceResolver resourceResolver) {
        final EstimateData estimateData;

        // A null or empty prediction list, or disabled valuation, yields an empty EstimateData.
        // Only the first prediction is used.
        if (propertyDataDetails.getAutomatedValuationModelPredictions() == null || propertyDataDetails.getAutomatedValuationModelPredictions().isEmpty() || propertyDataDetails.isAutomatedValuationModelDisabled()) {
            estimateData = new EstimateData();
        } else {
            final AutomatedValuationModelPrediction prediction = propertyDataDetails.getAutomatedValuationModelPredictions().get(0);

            // The range is prediction minus and plus variance, e.g. prediction 800000 and variance
            // 50000 give 750000, 800000 and 850000 before formatting.
            final String lowerValue = formatSalePrice(prediction.getPrediction() - prediction.getVariance());
            final String middleValue = formatSalePrice(prediction.getPrediction());
            final String upperValue = formatSalePrice(prediction.getPrediction() + prediction.getVariance());

            final String subtitle;
            if (resourceResolver != null) {
                // The subtitle places the prediction's month and year, upper-cased, into a string
                // resource format.
                final String dateWrapperString = DateUtil.formatMonthYear(prediction.getPredictionDate()).toUpperCase();
                subtitle = resourceResolver.getString(R.string.insights_estimate_subtitle_date_format, dateWrapperString);
            } else {
                subtitle = null;
            }

            estimateData = new EstimateData(subtitle, lowerValue, middleValue, upperValue, prediction.getConfidenceLevel());
        }

        return estimateData;
    }

    private static EstimateData toRentalEstimateSectionData(@NonNull final PropertyDataDetails propertyDataDetails, @Nullable final ResourceResolver resourceResolver) {
        final EstimateData estimateData;

        if (propertyDataDetails.getEstimates() == null || propertyDataDetails.isAutomatedValuationModelDisabled()) {
            estimateData = new EstimateData();
        } else {
            PropertyEstimate rentalPriceEstimate = null;
            // The loop does not stop at a match, so when several estimates are RENTAL_PRICE the
            // last one in the list is used.
            for (final PropertyEstimate estimate : propertyDataDetails.getEstimates()) {
                if (estimate.getEstimateType() == PropertyEstimateType.RENTAL_PRICE) {
                    rentalPriceEstimate = estimate;
                }
            }

            // Returns early with an empty EstimateData when the list has no rental estimate, which
            // includes an empty list.
            if (rentalPriceEstimate == null) {
                return new EstimateData();
            }

            final String lowerValue = formatRentalPrice(rentalPriceEstimate.getLowerValue());
            final String middleValue = formatRentalPrice(rentalPriceEstimate.getMiddleValue());
            final String upperValue = formatRentalPrice(rentalPriceEstimate.getUpperValue());

            String subtitle = null;
            if (resourceResolver != null) {
                final String dateWrapperString = DateUtil.formatMonthYear(rentalPriceEstimate.getEstimateDate()).toUpperCase();
                subtitle = resourceResolver.getString(R.string.insights_estimate_subtitle_date_format, dateWrapperString);
            }

            estimateData = new EstimateData(subtitle, lowerValue, middleValue, upperValue, rentalPriceEstimate.getAccuracyRating());
        }

        return estimateData;
    }

    /**
     * Sale prices go through a rounding formatter that adds a suffix, unlike rental prices.
     */
    private static String formatSalePrice(final int price) {
        return "$" + StringUtil.formatRoundedNumberWithSuffix(price);
    }

    /**
     * Rental prices are shown in full with only a dollar sign, e.g. 550 gives "$550".
     */
    private static String formatRentalPrice(final int price) {
        return "$" + Integer.toString(price);
    }
}
