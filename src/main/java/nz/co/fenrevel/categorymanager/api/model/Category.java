/*
 * Models a category as a Serializable value copied from a CategoryEntity, with parent and
 * subcategory lookups loaded on demand through a CategoryManager and then cached in fields. The
 * category number and mcat are the same value, and a category with no parentId counts as a root.
 */
package nz.co.fenrevel.categorymanager.api.model;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity;
import nz.co.fenrevel.categorymanager.api.util.DatabaseUtilKt;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.SuggestedCategoryInterface;

@Instrumented
public class Category implements SuggestedCategoryInterface, Serializable {
  private int id;

  @NonNull
  private String name;

  private String number;

  private String path;

  private boolean restricted;

  private boolean hasClassifieds;

  private boolean canHaveSecondCategory;

  private boolean canBeSecondCategory;

  private Integer parentId;

  private Boolean isLeaf;

  private AreaOfBusiness areaOfBusiness;

  private String rawPath;

  private String extendedName;

  private Category parent;

  private List<Category> subcategories;

  /**
   * Copies every column of the entity; parent and subcategories stay null until the blocking
   * getters fill them.
   */
  public Category(CategoryEntity entity) {
    this.id = entity.getId();
    this.name = entity.getName();
    this.number = entity.getMcat();
    this.path = entity.getPath();
    this.restricted = entity.getRestricted();
    this.hasClassifieds = entity.getHasClassifieds();
    this.canHaveSecondCategory = entity.getCanHaveSecondCategory();
    this.canBeSecondCategory = entity.getCanBeSecondCategory();
    this.parentId = entity.getParentId();
    this.isLeaf = entity.isLeaf();
    this.areaOfBusiness = AreaOfBusiness.fromInt(entity.getAreaOfBusiness());
    this.rawPath = entity.getRawPath();
    this.extendedName = entity.getExtendedName();
  }

  /**
   * Leaves every field at its default, including a null name and a null parentId, which makes
   * isRoot() true.
   */
  public Category() {
  }

  @NonNull
  public String getName() {
    return name;
  }

  public void setName(@NonNull String name) {
    this.name = name;
  }

  public String getNumber() {
    return number;
  }

  public String getPath() {
    return path;
  }

  public boolean getRestricted() {
    return restricted;
  }

  @Deprecated
  public Category blockingGetParent(CategoryManager categoryManager) {
    // Queries only when no parent is cached and parentId is set, so a root returns null; a null
    // result is not cached and the lookup runs again on the next call. The caller waits on the
    // lookup through blockingGetMainThread.
    if (parent == null && parentId != null) {
      parent = DatabaseUtilKt.blockingGetMainThread(categoryManager.getCategoryById(parentId).toSingle());
    }
    return parent;
  }

  @Deprecated
  public List<Category> blockingGetSubcategories(CategoryManager categoryManager) {
    String mcat = getMcat();
    // Keyed by mcat, so a category without a number never loads subcategories and returns null.
    if (subcategories == null && mcat != null) {
      subcategories = DatabaseUtilKt.blockingGetMainThread(categoryManager.getSubCategories(mcat));
    }
    return subcategories;
  }

  @Override
  public String toString() {
    return name;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  @Override
  public String getMcat() {
    return number;
  }

  /**
   * Unboxes the Boolean field, so a null isLeaf throws a NullPointerException.
   */
  public boolean isLeaf() {
    return isLeaf;
  }

  public AreaOfBusiness getAreaOfBusiness() {
    return areaOfBusiness;
  }

  public Integer getParentId() {
    return parentId;
  }

  /**
   * For example, a parentId of 12 gives false and a null parentId gives true.
   */
  public boolean isRoot() {
    return parentId == null;
  }

  public String getRawPath() {
    return rawPath;
  }
}
