/*
 * Configures a GroupModel row through chained setters for its context, two click listeners,
 * application config, title and list of home items, and exposes those values to Epoxy's diffing.
 * Each setter calls onMutation before writing and returns this. Five write straight into the
 * parent's fields, and the title goes through setTitle. Unlike the alert banner and favourite
 * search models, the listeners here take part in equals and hashCode through their own equals and
 * hashCode.
 */
package nz.co.fenrevel.property.feature.home.ui.models;

import android.content.Context;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.home.arch.HomeItem;

public class GroupModel_ extends GroupModel implements GeneratedModel<GroupModel.GroupHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GroupModel.GroupHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(GroupModel.GroupHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GroupModel.GroupHolder holder) {
    super.unbind(holder);
  }

  public GroupModel_ context(Context context) {
    // Every setter follows the same order, onMutation and then the write, so Epoxy sees the change
    // request before the field holds the new value.
    onMutation();
    this.context = context;
    return this;
  }

  public GroupModel_ listener(
      ClickableEpoxyModel.OnModelClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public GroupModel_ actionListener(
      ClickableEpoxyModel.OnActionClickListener actionListener) {
    onMutation();
    this.actionListener = actionListener;
    return this;
  }

  public GroupModel_ applicationConfig(ApplicationConfig applicationConfig) {
    onMutation();
    this.applicationConfig = applicationConfig;
    return this;
  }

  public GroupModel_ title(int title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public GroupModel_ homeItems(List<? extends HomeItem> homeItems) {
    onMutation();
    // The list reference is stored as given. Changing its contents after the model is added alters
    // equals and hashCode, which the bind-time validation reports when enabled.
    this.homeItems = homeItems;
    return this;
  }

  @Override
  public GroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  public GroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected GroupModel.GroupHolder createNewHolder(ViewParent parent) {
    return new GroupModel.GroupHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GroupModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupModel_ that = (GroupModel_) o;
    // The context is compared with equals like the other object fields. Handing a different
    // Context to an otherwise identical model makes the two unequal unless that Context's equals
    // treats them as the same.
    if ((context != null ? !context.equals(that.context) : that.context != null)) {
      return false;
    }
    // Listeners are compared with equals, not just checked for null. For lambdas or classes that
    // keep Object's equals this means identity, so passing a fresh listener instance on each build
    // makes every rebuilt model differ and rebind.
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      return false;
    }
    if ((actionListener != null ? !actionListener.equals(that.actionListener) : that.actionListener != null)) {
      return false;
    }
    if ((applicationConfig != null ? !applicationConfig.equals(that.applicationConfig) : that.applicationConfig != null)) {
      return false;
    }
    // The title is an int, compared and hashed by value.
    if (getTitle() != that.getTitle()) {
      return false;
    }
    // List equality compares elements in order, so the same items in a different order count as a
    // change.
    if ((homeItems != null ? !homeItems.equals(that.homeItems) : that.homeItems != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (context != null ? context.hashCode()  : 0);
    result = 31 * result + (listener != null ? listener.hashCode()  : 0);
    result = 31 * result + (actionListener != null ? actionListener.hashCode()  : 0);
    result = 31 * result + (applicationConfig != null ? applicationConfig.hashCode()  : 0);
    result = 31 * result + getTitle();
    result = 31 * result + (homeItems != null ? homeItems.hashCode()  : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GroupModel_{" +
        "context=" + context +
        ", listener=" + listener +
        ", actionListener=" + actionListener +
        ", applicationConfig=" + applicationConfig +
        ", title=" + getTitle() +
        ", homeItems=" + homeItems +
        "}" + super.toString();
  }
}
