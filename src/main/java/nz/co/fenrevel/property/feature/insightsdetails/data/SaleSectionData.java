/*
 * Describes a sale section with a required title, plus an optional image URL, bedroom text and
 * bathroom text set through chained setters; it reports view type code 5.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data;

public final class SaleSectionData implements InsightSectionData
{
    private final String title;
    private String imageUrl;
    /**
     * Counts are kept as text here, unlike the Integer counts in the header section, and each
     * stays null until its setter runs.
     */
    private String bedrooms;
    private String bathrooms;

    public SaleSectionData(String title) {
        this.title = title;
    }

    public SaleSectionData setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public SaleSectionData setBedrooms(String bedrooms) {
        this.bedrooms = bedrooms;
        return this;
    }

    /**
     * Returns this, so it can be chained after setImageUrl and setBedrooms on the same instance.
     */
    public SaleSectionData setBathRooms(String bathrooms) {
        this.bathrooms = bathrooms;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public String getBathrooms() {
        return bathrooms;
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
