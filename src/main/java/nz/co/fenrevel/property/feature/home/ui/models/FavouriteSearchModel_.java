/*
 * Turns a saved search into an Epoxy row. The constructor takes the favourite's id and type, its
 * e-mail frequency, the search info, a String for each search criterion and a new-listings count,
 * and passes all of it to FavouriteSearchModel. After that, this class can change only the
 * listings count and the last search timestamp, each through a chained setter that reports to
 * Epoxy first. equals and hashCode cover the values Epoxy diffs to tell whether a row changed, and
 * the bind hooks use the recorded hash code to catch changes made after the model was added.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import nz.co.fenrevel.property.feature.search.model.SearchInfo;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;

/**
 * Binds to SearchModel.SearchHolder rather than a holder of its own, so it shares that holder type
 * with SearchModel.
 */
public class FavouriteSearchModel_ extends FavouriteSearchModel implements GeneratedModel<SearchModel.SearchHolder> {
  public FavouriteSearchModel_(String favouriteId, FavouriteType favouriteType,
      EmailFrequency currentEmailFrequency, SearchInfo searchInfo, String searchType,
      String location, String propertyTypes, String usage, String price, String bathrooms,
      String bedrooms, String existingFlatmates, String floorArea, String landArea, String filters,
      String keyword, int newListingsCount) {
    // Arguments are handed to the parent in the same order. Swapping two of the many String
    // parameters still compiles but fills the wrong fields.
    super(favouriteId, favouriteType, currentEmailFrequency, searchInfo, searchType, location, propertyTypes, usage, price, bathrooms, bedrooms, existingFlatmates, floorArea, landArea, filters, keyword, newListingsCount);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When debug validation is on, this records the hash code that handlePreBind and
    // handlePostBind later compare. An edit in between through a path that skips onMutation shows
    // up there.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchModel.SearchHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SearchModel.SearchHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SearchModel.SearchHolder holder) {
    super.unbind(holder);
  }

  /**
   * Read-only access to the id given to the constructor; this class offers no setter for it.
   */
  public String favouriteId() {
    return super.getFavouriteId();
  }

  public FavouriteSearchModel_ newListingsCount(int newListingsCount) {
    // Calling onMutation first lets Epoxy object when the model is already in a controller. The
    // count then feeds equals and hashCode, so a changed count makes a new model differ and
    // rebind.
    onMutation();
    super.setNewListingsCount(newListingsCount);
    return this;
  }

  /**
   * The timestamp is a boxed Long and may be null; equals treats two nulls as equal, and hashCode
   * adds 0 for null.
   */
  public FavouriteSearchModel_ lastSearchTimestamp(Long lastSearchTimestamp) {
    onMutation();
    super.setLastSearchTimestamp(lastSearchTimestamp);
    return this;
  }

  @Override
  public FavouriteSearchModel_ id(long id) {
    super.id(id);
    return this;
  }

  public FavouriteSearchModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SearchModel.SearchHolder createNewHolder(ViewParent parent) {
    return new SearchModel.SearchHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FavouriteSearchModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FavouriteSearchModel_ that = (FavouriteSearchModel_) o;
    if ((getFavouriteId() != null ? !getFavouriteId().equals(that.getFavouriteId()) : that.getFavouriteId() != null)) {
      return false;
    }
    if ((getFavouriteType() != null ? !getFavouriteType().equals(that.getFavouriteType()) : that.getFavouriteType() != null)) {
      return false;
    }
    if ((getCurrentEmailFrequency() != null ? !getCurrentEmailFrequency().equals(that.getCurrentEmailFrequency()) : that.getCurrentEmailFrequency() != null)) {
      return false;
    }
    // Primitive fields are compared with != rather than equals, so no null check is needed for the
    // count or for dividerShown below.
    if (getNewListingsCount() != that.getNewListingsCount()) {
      return false;
    }
    if ((getLastSearchTimestamp() != null ? !getLastSearchTimestamp().equals(that.getLastSearchTimestamp()) : that.getLastSearchTimestamp() != null)) {
      return false;
    }
    if (getDividerShown() != that.getDividerShown()) {
      return false;
    }
    // Click listeners count only by presence. Replacing one non-null listener with a new one
    // between builds leaves the models equal, so Epoxy keeps the old binding.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getActionClickListener() == null) != (that.getActionClickListener() == null)) {
      return false;
    }
    // From here the search info and each criterion String are compared one by one, and a null
    // matches only a null.
    if ((getSearchInfo() != null ? !getSearchInfo().equals(that.getSearchInfo()) : that.getSearchInfo() != null)) {
      return false;
    }
    if ((getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null)) {
      return false;
    }
    if ((getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null)) {
      return false;
    }
    if ((getPropertyTypes() != null ? !getPropertyTypes().equals(that.getPropertyTypes()) : that.getPropertyTypes() != null)) {
      return false;
    }
    if ((getUsage() != null ? !getUsage().equals(that.getUsage()) : that.getUsage() != null)) {
      return false;
    }
    if ((getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null)) {
      return false;
    }
    if ((getBathrooms() != null ? !getBathrooms().equals(that.getBathrooms()) : that.getBathrooms() != null)) {
      return false;
    }
    if ((getBedrooms() != null ? !getBedrooms().equals(that.getBedrooms()) : that.getBedrooms() != null)) {
      return false;
    }
    if ((getExistingFlatmates() != null ? !getExistingFlatmates().equals(that.getExistingFlatmates()) : that.getExistingFlatmates() != null)) {
      return false;
    }
    if ((getFloorArea() != null ? !getFloorArea().equals(that.getFloorArea()) : that.getFloorArea() != null)) {
      return false;
    }
    if ((getLandArea() != null ? !getLandArea().equals(that.getLandArea()) : that.getLandArea() != null)) {
      return false;
    }
    if ((getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null)) {
      return false;
    }
    if ((getKeyword() != null ? !getKeyword().equals(that.getKeyword()) : that.getKeyword() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms scale the parent hash by 31^4 = 923521 before the fields are mixed in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (getFavouriteId() != null ? getFavouriteId().hashCode()  : 0);
    result = 31 * result + (getFavouriteType() != null ? getFavouriteType().hashCode()  : 0);
    result = 31 * result + (getCurrentEmailFrequency() != null ? getCurrentEmailFrequency().hashCode()  : 0);
    // The int count is added as is; for example, a count of 3 contributes 3 before the next
    // multiply by 31.
    result = 31 * result + getNewListingsCount();
    result = 31 * result + (getLastSearchTimestamp() != null ? getLastSearchTimestamp().hashCode()  : 0);
    // The boolean and the listeners become 1 or 0, matching equals: which listener is set never
    // affects the hash.
    result = 31 * result + (getDividerShown() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getActionClickListener() != null ? 1 : 0);
    result = 31 * result + (getSearchInfo() != null ? getSearchInfo().hashCode()  : 0);
    result = 31 * result + (getSearchType() != null ? getSearchType().hashCode()  : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode()  : 0);
    result = 31 * result + (getPropertyTypes() != null ? getPropertyTypes().hashCode()  : 0);
    result = 31 * result + (getUsage() != null ? getUsage().hashCode()  : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode()  : 0);
    result = 31 * result + (getBathrooms() != null ? getBathrooms().hashCode()  : 0);
    result = 31 * result + (getBedrooms() != null ? getBedrooms().hashCode()  : 0);
    result = 31 * result + (getExistingFlatmates() != null ? getExistingFlatmates().hashCode()  : 0);
    result = 31 * result + (getFloorArea() != null ? getFloorArea().hashCode()  : 0);
    result = 31 * result + (getLandArea() != null ? getLandArea().hashCode()  : 0);
    result = 31 * result + (getFilters() != null ? getFilters().hashCode()  : 0);
    result = 31 * result + (getKeyword() != null ? getKeyword().hashCode()  : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, even though equals only checks whether they are
    // null.
    return "FavouriteSearchModel_{" +
        "favouriteId=" + getFavouriteId() +
        ", favouriteType=" + getFavouriteType() +
        ", currentEmailFrequency=" + getCurrentEmailFrequency() +
        ", newListingsCount=" + getNewListingsCount() +
        ", lastSearchTimestamp=" + getLastSearchTimestamp() +
        ", dividerShown=" + getDividerShown() +
        ", clickListener=" + getClickListener() +
        ", actionClickListener=" + getActionClickListener() +
        ", searchInfo=" + getSearchInfo() +
        ", searchType=" + getSearchType() +
        ", location=" + getLocation() +
        ", propertyTypes=" + getPropertyTypes() +
        ", usage=" + getUsage() +
        ", price=" + getPrice() +
        ", bathrooms=" + getBathrooms() +
        ", bedrooms=" + getBedrooms() +
        ", existingFlatmates=" + getExistingFlatmates() +
        ", floorArea=" + getFloorArea() +
        ", landArea=" + getLandArea() +
        ", filters=" + getFilters() +
        ", keyword=" + getKeyword() +
        "}" + super.toString();
  }
}
