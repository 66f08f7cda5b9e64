/*
 * Binds the search screen's CoordinatorLayout root to its toolbar, pager, property type selector
 * views and the embedded search action row. bind looks up the children in a set order and breaks
 * to a single NullPointerException that names the first missing one. The action row is first found
 * as a plain View and then passed to RowSearchActionBinding.bind, so this binding holds a nested
 * binding rather than the row's root view. rootContainerLayout and the root returned by getRoot
 * are the same object.
 */
package nz.co.fenrevel.property.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import nz.co.fenrevel.common.widget.HackyViewPager;
import nz.co.fenrevel.property.search.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView propertyTypeSelectionComposeView;

  @NonNull
  public final LinearLayout propertyTypeSelectionFrameLayout;

  @NonNull
  public final AppBarLayout propertyTypeSelectorAppBarLayout;

  @NonNull
  public final CoordinatorLayout rootContainerLayout;

  /**
   * Nested binding for the included action row; that row's children are reached through this
   * field, for example searchActionView.searchButton.
   */
  @NonNull
  public final RowSearchActionBinding searchActionView;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final HackyViewPager searchTypePager;

  private SearchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView propertyTypeSelectionComposeView,
      @NonNull LinearLayout propertyTypeSelectionFrameLayout,
      @NonNull AppBarLayout propertyTypeSelectorAppBarLayout,
      @NonNull CoordinatorLayout rootContainerLayout, @NonNull RowSearchActionBinding searchActionView,
      @NonNull Toolbar searchToolbar, @NonNull HackyViewPager searchTypePager) {
    this.rootView = rootView;
    this.propertyTypeSelectionComposeView = propertyTypeSelectionComposeView;
    this.propertyTypeSelectionFrameLayout = propertyTypeSelectionFrameLayout;
    this.propertyTypeSelectorAppBarLayout = propertyTypeSelectorAppBarLayout;
    this.rootContainerLayout = rootContainerLayout;
    this.searchActionView = searchActionView;
    this.searchToolbar = searchToolbar;
    this.searchTypePager = searchTypePager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.propertyTypeSelectionComposeView;
      ComposeView propertyTypeSelectionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSelectionComposeView == null) {
        break missingId;
      }

      id = R.id.propertyTypeSelectionFrameLayout;
      LinearLayout propertyTypeSelectionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSelectionFrameLayout == null) {
        break missingId;
      }

      id = R.id.propertyTypeSelectorAppBarLayout;
      AppBarLayout propertyTypeSelectorAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSelectorAppBarLayout == null) {
        break missingId;
      }

      // Assigned by casting the root, so no lookup or null check is needed; this cast throws
      // ClassCastException if the root is some other type.
      CoordinatorLayout rootContainerLayout = (CoordinatorLayout) rootView;

      id = R.id.search_action_view;
      // Found as a plain View because only its presence is checked here; the nested bind below
      // enforces its concrete FrameLayout type.
      View searchActionView = ViewBindings.findChildViewById(rootView, id);
      if (searchActionView == null) {
        break missingId;
      }
      // If a child inside the action row is absent, the nested bind throws with that child's name
      // and nothing here catches it, so the searchToolbar and searchTypePager lookups never run.
      RowSearchActionBinding binding_searchActionView = RowSearchActionBinding.bind(searchActionView);

      id = R.id.searchToolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.searchTypePager;
      HackyViewPager searchTypePager = ViewBindings.findChildViewById(rootView, id);
      if (searchTypePager == null) {
        break missingId;
      }

      return new SearchFragmentBinding((CoordinatorLayout) rootView,
          propertyTypeSelectionComposeView, propertyTypeSelectionFrameLayout,
          propertyTypeSelectorAppBarLayout, rootContainerLayout, binding_searchActionView,
          searchToolbar, searchTypePager);
    }
    // Reached only through a break, so id holds the ID whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
