/*
 * Describes one PromosCollectionItem for an Epoxy-built list, configured through chained
 * collectionItem, onClick and id calls before addTo. Unlike its sibling models, it has no bound
 * listener, and equals and hashCode treat the click listener only by presence. This means swapping
 * one click listener for another does not count as a change.
 */
package nz.co.fenrevel.feature.search.ui.collection;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem;

@Instrumented
public final class PromosCollectionItemEpoxyModel extends PromosCollectionItemModelBase
        implements GeneratedModel<PromosCollectionItemModelBase.PromosCollectionItemHolder> {

  public PromosCollectionItemEpoxyModel collectionItem(
      PromosCollectionItem value) {
    // onMutation comes before the assignment, so Epoxy can reject the change while the model is
    // staged on a controller.
    onMutation();
    this.collectionItem = value;
    return this;
  }

  /**
   * Wraps a non-null listener so the callback gets this typed model and holder; null removes the
   * listener.
   */
  public PromosCollectionItemEpoxyModel onClick(
      OnModelClickListener<PromosCollectionItemEpoxyModel, PromosCollectionItemHolder> listener) {
    onMutation();
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public PromosCollectionItemEpoxyModel id(String key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then records its hashCode so the bind hooks can detect later mutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public PromosCollectionItemHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new PromosCollectionItemHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PromosCollectionItemHolder object,
      final int position) {
    // Fails when the hash stored at addTo no longer matches, meaning a setter ran after the model
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PromosCollectionItemHolder object, final int position) {
    // There is no bound listener here, so post-bind only repeats the hash check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PromosCollectionItemHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PromosCollectionItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromosCollectionItemEpoxyModel that = (PromosCollectionItemEpoxyModel) o;
    if (collectionItem != null ? !collectionItem.equals(that.collectionItem) : that.collectionItem != null) {
      return false;
    }
    // Only the presence of a click listener is compared, so two models holding different listeners
    // are equal when their items match.
    return (onClick == null) == (that.onClick == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 is 31 to the fifth power. For example, super.hashCode() of 2 and a null item give
    // 57258302, and a set onClick returns 31 times that plus 1, with overflow wrapping in int
    // arithmetic.
    result = 28629151 * result + (collectionItem != null ? collectionItem.hashCode() : 0);
    return 31 * result + (onClick != null ? 1 : 0);
  }

  @Override
  public String toString() {
    return "PromosCollectionItemEpoxyModel_{" +
        "collectionItem=" + collectionItem +
        ", onClick=" + onClick +
        "}" + super.toString();
  }
}
