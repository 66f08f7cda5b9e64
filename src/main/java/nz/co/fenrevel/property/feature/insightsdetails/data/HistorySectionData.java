/*
 * Describes the history section. It holds a list of dated price entries fixed at construction,
 * plus a build-era record, land value and improvement value that are set afterwards. Each
 * HistoryData entry is immutable and tagged as either an RV value or a sold price. Unlike the
 * header, these setters return nothing, so they cannot be chained. It reports view type code 2.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data;

import java.util.Date;
import java.util.List;

public class HistorySectionData implements InsightSectionData {
    /**
     * Each constant carries an explicit code that counts up from 0 in declaration order;
     * IN_1910s_NOT_SURE takes 6, between IN_1910s at 5 and IN_1920s at 7.
     */
    public enum BuildRecord {
        NO_RECORD(0),
        BEFORE_1880(1),
        IN_1880s(2),
        IN_1890s(3),
        IN_1900s(4),
        IN_1910s(5),
        IN_1910s_NOT_SURE(6),
        IN_1920s(7),
        IN_1930s(8),
        IN_1940s(9),
        IN_1950s(10),
        IN_1960s(11),
        IN_1970s(12),
        IN_1980s(13),
        IN_1990s(14),
        IN_2000s(15),
        IN_2010s(16),
        IN_2020s(17),
        IN_2030s(18),
        IN_2040s(19);

        private final int value;

        private BuildRecord(int value) {
            this.value = value;
        }

        /**
         * Returns the stored code, not ordinal(), so IN_1920s stays 7 even if constants are
         * reordered or inserted.
         */
        public int getValue() {
            return value;
        }
    }

    public enum HistoryDataType {
        RV_VALUE,
        SOLD_PRICE,
    }

    public static class HistoryData {
        public final HistoryDataType type;
        public final Date date;
        public final String price;

        /**
         * The fields are public and final, so an entry is read directly and none of its fields can
         * be reassigned after construction.
         */
        public HistoryData(HistoryDataType type, Date date, String price) {
            this.type = type;
            this.date = date;
            this.price = price;
        }
    }

    private final List<HistoryData> history;
    /**
     * Each of these stays null until its setter is called.
     */
    private BuildRecord buildRecord;
    private String landValue;
    private String improvementValue;

    public HistorySectionData(List<HistoryData> history) {
        // The list is stored as given, so getHistory returns the caller's own list object.
        this.history = history;
    }

    public void setBuildRecord(BuildRecord buildRecord) {
        this.buildRecord = buildRecord;
    }

    public void setLandValue(String landValue) {
        this.landValue = landValue;
    }

    public void setImprovementValue(String improvementValue) {
        this.improvementValue = improvementValue;
    }

    public List<HistoryData> getHistory() {
        return history;
    }

    public BuildRecord getBuildRecord() {
        return buildRecord;
    }

    public String getLandValue() {
        return landValue;
    }

    public String getImprovementValue() {
        return improvementValue;
    }

    @Override
    public int getViewType() {
        // Code 2 must not collide with the codes of the other sections.
        return 2;
    }
}
