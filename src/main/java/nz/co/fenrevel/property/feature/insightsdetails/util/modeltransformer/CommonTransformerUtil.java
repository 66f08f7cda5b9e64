/*
 * Builds the two address display lines shared by the section transformers and tests whether one
 * date lies more than six calendar months after another. Each address method joins two optional
 * parts when both have text, falls back to whichever one has text, and returns null when neither
 * does. The date test counts whole months only, so day of month and time of day play no part.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails;

/**
 * The util for common data model transformation.
 */
public final class CommonTransformerUtil {

    /**
     * Handles address line 1 display string according to different scenarios.
     */
    @Nullable
    public static String formAddressLine1DisplayString(@NonNull final PropertyDataDetails propertyDataDetails) {
        final String addressLine1DisplayString;

        // Situation number and street are joined by one space, e.g. number "12" and street "S"
        // give "12 S"; a lone non-empty part is returned as is.
        if (!StringUtil.isEmpty(propertyDataDetails.getSituationNumber()) && !StringUtil.isEmpty(propertyDataDetails.getStreet())) {
            addressLine1DisplayString = String.format(Locale.getDefault(), "%s %s", propertyDataDetails.getSituationNumber(), propertyDataDetails.getStreet());
        } else if (!StringUtil.isEmpty(propertyDataDetails.getSituationNumber()) && StringUtil.isEmpty(propertyDataDetails.getStreet())) {
            addressLine1DisplayString = propertyDataDetails.getSituationNumber();
        } else if (StringUtil.isEmpty(propertyDataDetails.getSituationNumber()) && !StringUtil.isEmpty(propertyDataDetails.getStreet())) {
            addressLine1DisplayString = propertyDataDetails.getStreet();
        } else {
            addressLine1DisplayString = null;
        }

        return addressLine1DisplayString;
    }

    /**
     * Handles address line 2 display string according to different scenarios.
     */
    @Nullable
    public static String formAddressLine2DisplayString(@NonNull final PropertyDataDetails propertyDataDetails) {
        final String addressLine2DisplayString;

        // Suburb and town are joined by a comma and a space, e.g. "A" and "B" give "A, B"; a lone
        // non-empty part is returned as is, and null means neither part has text.
        if (!StringUtil.isEmpty(propertyDataDetails.getSuburb()) && !StringUtil.isEmpty(propertyDataDetails.getTown())) {
            addressLine2DisplayString = String.format(Locale.getDefault(), "%s, %s", propertyDataDetails.getSuburb(), propertyDataDetails.getTown());
        } else if (!StringUtil.isEmpty(propertyDataDetails.getSuburb()) && StringUtil.isEmpty(propertyDataDetails.getTown())) {
            addressLine2DisplayString = propertyDataDetails.getSuburb();
        } else if (StringUtil.isEmpty(propertyDataDetails.getSuburb()) && !StringUtil.isEmpty(propertyDataDetails.getTown())) {
            addressLine2DisplayString = propertyDataDetails.getTown();
        } else {
            addressLine2DisplayString = null;
        }

        return addressLine2DisplayString;
    }

    /**
     * Returns true only when date2 is more than six months after date1, each date counted as
     * year*12+month; e.g. January 2020 is 24240 and August 2020 is 24247, a difference of 7, so
     * true, while January to July gives 6 and false. The test is one-directional: an earlier date2
     * gives a negative difference and false, and a null date also gives false.
     */
    public static boolean isSixMonthDifference(@Nullable final Date date1, @Nullable final Date date2) {
        boolean sixMonthsApart = false;
        if (date1 != null && date2 != null) {
            // Both calendars use the default time zone, so the month of an instant near a month
            // boundary follows the device setting.
            final Calendar calendar1 = new GregorianCalendar();
            calendar1.setTime(date1);
            final Calendar calendar2 = new GregorianCalendar();
            calendar2.setTime(date2);
            final int totalMonthsForDate1 = (calendar1.get(Calendar.YEAR) * 12) + calendar1.get(Calendar.MONTH);
            final int totalMonthsForDate2 = (calendar2.get(Calendar.YEAR) * 12) + calendar2.get(Calendar.MONTH);
            if ((totalMonthsForDate2 - totalMonthsForDate1) > 6) {
                sixMonthsApart = true;
            }
        }
        return sixMonthsApart;
    }

}
