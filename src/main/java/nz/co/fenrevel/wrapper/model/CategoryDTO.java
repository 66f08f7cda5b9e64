/*
 * A category tree node with a name, number, path, flags and an area of business, linked both to
 * its parent and to its subcategories. Jackson treats the child list as the forward side of that
 * link and leaves the parent out of its output. When reading, it fills each child's parent from
 * the enclosing node, which keeps the cycle from recursing. The class extends RootModel and is
 * parcelable through the PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class CategoryDTO extends RootModel implements Parcelable {
    private String name;
    private String number;
    private String path;
    /**
     * This field is left out of JSON output. On input, Jackson assigns the node whose
     * subcategories list contains this one, so a root node keeps a null parent.
     */
    @JsonBackReference
    private CategoryDTO parent;
    /**
     * This is the forward half of the link, and each child read from JSON gets its parent set to
     * this node.
     */
    @JsonManagedReference
    private List<CategoryDTO> subcategories;
    private boolean isRestricted;
    private boolean canBeSecondCategory;
    private boolean canHaveSecondCategory;
    private boolean hasClassifieds;
    private AreaOfBusiness areaOfBusiness;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<CategoryDTO> getSubcategories() {
        return subcategories;
    }

    /**
     * Stores the given list as is and does not update the children's parent fields.
     */
    public void setSubcategories(List<CategoryDTO> subcategories) {
        this.subcategories = subcategories;
    }

    public void setCanBeSecondCategory(boolean canBeSecondCategory) {
        this.canBeSecondCategory = canBeSecondCategory;
    }

    public boolean canBeSecondCategory() {
        return canBeSecondCategory;
    }

    public void setCanHaveSecondCategory(boolean canHaveSecondCategory) {
        this.canHaveSecondCategory = canHaveSecondCategory;
    }

    public boolean canHaveSecondCategory() {
        return canHaveSecondCategory;
    }

    @Override
    public String toString() {
        // Returns the name alone, so the result is null when no name has been set.
        return name;
    }

    public CategoryDTO getParent() {
        return parent;
    }

    public void setParent(CategoryDTO parent) {
        this.parent = parent;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setIsRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public void setHasClassifieds(boolean hasClassifieds) {
        this.hasClassifieds = hasClassifieds;
    }

    public boolean hasClassifieds() {
        return hasClassifieds;
    }

    public AreaOfBusiness getAreaOfBusiness() {
        return areaOfBusiness;
    }

    public void setAreaOfBusiness(AreaOfBusiness areaOfBusiness) {
        this.areaOfBusiness = areaOfBusiness;
    }

    public static final Creator<CategoryDTO> CREATOR = PaperParcelCategoryDTO.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelCategoryDTO.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
