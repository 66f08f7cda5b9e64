/*
 * Defines the preset look-back windows for the sold-property filter. Each preset carries the label
 * shown to users and can turn itself into the earliest date a search should include. toString
 * returns that label, so the constants can be handed straight to something that displays objects
 * by toString, such as an ArrayAdapter.
 */
package nz.co.fenrevel.property.feature.insightsmap.data;

import java.util.Calendar;
import java.util.Date;

import nz.co.fenrevel.property.feature.base.util.DateUtil;

/**
 * The time periods that sold properties can be searched over.
 */
public final class SoldTimePeriodInfo {

    /**
     * Time period presets to filter Sold Properties
     */
    public enum TimePeriod {
        Any("Any"),
        SixMonth("6 Months"),
        OneYear("12 Months"),
        TwoYears("2 Years"),
        ThreeYears("3 Years");

        private String displayName;

        TimePeriod(String displayName) {
            this.displayName = displayName;
        }

        public String displayName() {
            return displayName;
        }

        @Override
        public String toString() {
            return displayName;
        }

        /**
         * Convert a time period to a concrete date to be used in a search filter
         */
        public Date dateValue() {
            // Calendar.getInstance() starts from the current moment in the default time zone.
            final Calendar calendar = Calendar.getInstance();
            // The result is stripped of its time of day by DateUtil, so periods are counted from
            // today's date.
            switch (this) {
                // Any falls back to a fixed early date around 1970
                case Any:
                    // In Calendar, day 0 rolls back to the last day of the previous month, so this
                    // gives 31 December 1969.
                    calendar.set(1970,0,0);
                    break;
                case SixMonth:
                    // When the target month is shorter, Calendar.add clamps the day: 31 August
                    // minus six months gives the last day of February.
                    calendar.add(Calendar.MONTH, -6);
                    break;
                case OneYear:
                    // Subtracting one year from 29 February lands on 28 February.
                    calendar.add(Calendar.YEAR, -1);
                    break;
                case TwoYears:
                    calendar.add(Calendar.YEAR, -2);
                    break;
                case ThreeYears:
                    calendar.add(Calendar.YEAR, -3);
                    break;
                // Every constant is handled above, so this branch only keeps the current date.
                default:
                    break;
            }

            return DateUtil.dateWithoutTime(calendar.getTime());
        }
    }
}
