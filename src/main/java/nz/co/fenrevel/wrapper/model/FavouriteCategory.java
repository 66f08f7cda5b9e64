/*
 * Mutable holder for a favourite: ten string fields covering ids, email and push settings,
 * category details and a search, plus a container of attributes. It has plain getters and setters,
 * parcels through PaperParcelFavouriteCategory and extends RootModel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FavouriteCategory extends RootModel implements Parcelable {
    /**
     * Comes from PaperParcelFavouriteCategory, the same helper that writeToParcel below uses.
     */
    public static final Parcelable.Creator<FavouriteCategory> CREATOR = PaperParcelFavouriteCategory.CREATOR;

    /**
     * These are kept as raw strings rather than as the enums in EmailOptions, so any text is
     * accepted and no value is checked here.
     */
    private String emailOptions;
    private String favouritePushFrequency;

    private String favouriteId;

    private String option;

    private String categoryPath;

    private String categoryName;

    /**
     * category, categoryId, categoryName and categoryPath are independent strings, so setting one
     * never updates the others.
     */
    private String category;

    private String categoryId;

    /**
     * searchString and searchApi are separate fields, and nothing here keeps them consistent with
     * each other.
     */
    private String searchString;

    private String searchApi;

    private CollectionContainer<FavouriteAttribute> attributes;

    public String getEmailOptions() {
        return emailOptions;
    }

    public void setEmailOptions(String emailOptions) {
        this.emailOptions = emailOptions;
    }

    public String getFavouritePushFrequency() {
        return favouritePushFrequency;
    }

    public void setFavouritePushFrequency(String favouritePushFrequency) {
        this.favouritePushFrequency = favouritePushFrequency;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchApi() {
        return searchApi;
    }

    public void setSearchApi(String searchApi) {
        this.searchApi = searchApi;
    }

    public CollectionContainer<FavouriteAttribute> getAttributes() {
        return attributes;
    }

    /**
     * Stores the given container itself, so later changes to it show through getAttributes; it
     * stays null until this runs.
     */
    public void setAttributes(CollectionContainer<FavouriteAttribute> attributes) {
        this.attributes = attributes;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        PaperParcelFavouriteCategory.writeToParcel(this, parcel, flags);
    }

    /**
     * Returns 0, declaring that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
