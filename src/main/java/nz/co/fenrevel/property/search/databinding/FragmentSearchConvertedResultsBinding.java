/*
 * Gives typed access to the views of the converted search results fragment layout: a main content
 * LinearLayout, a refine FrameLayout container and a Toolbar, under a CoordinatorLayout root.
 * inflate builds the layout detached and passes its root to bind. bind finds the three children by
 * id and builds the binding, or throws a NullPointerException naming the first id it cannot find.
 * The navigationSearchResults field and getRoot return the same CoordinatorLayout.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.property.search.R;

public final class FragmentSearchConvertedResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CoordinatorLayout navigationSearchResults;

  @NonNull
  public final FrameLayout refineFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchConvertedResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull CoordinatorLayout navigationSearchResults,
      @NonNull FrameLayout refineFragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.navigationSearchResults = navigationSearchResults;
    this.refineFragmentContainer = refineFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchConvertedResultsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the CoordinatorLayout root itself. Attaching, if asked,
    // is done after by addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_converted_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchConvertedResultsBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are looked up here, since one field comes straight from the root. A break
    // leaves id on the first view missing.
    missingId: {
      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root view is this field, so no lookup or null check is needed and it can never be the
      // missing id. The cast fails if the root is not a CoordinatorLayout.
      CoordinatorLayout navigationSearchResults = (CoordinatorLayout) rootView;

      id = R.id.refineFragmentContainer;
      FrameLayout refineFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (refineFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the same root twice, as rootView and as navigationSearchResults, so both refer to
      // one view.
      return new FragmentSearchConvertedResultsBinding((CoordinatorLayout) rootView, mainContent,
          navigationSearchResults, refineFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
