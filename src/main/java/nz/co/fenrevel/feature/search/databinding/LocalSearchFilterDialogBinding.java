/*
 * Binds the local search filter dialog: a ConstraintLayout holding a progress row, a filters list,
 * a "no filters" text, a tab layout with a spacer, a view pager, and an embedded near-me section.
 * The near-me section is exposed as a whole LocalSearchFilterContentBinding rather than a single
 * view, so one bind call yields references all the way into that nested layout. bind finds the
 * outer children in a fixed order, binding the near-me section as soon as its container is found,
 * and either returns the full binding or throws.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.NonSwipeableViewPager;
import nz.co.fenrevel.feature.search.R;

@Instrumented
public final class LocalSearchFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogProgress;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  /**
   * Reach the near-me container view through nearMeLayout.getRoot(). It was cast to ScrollView
   * when the nested binding was built.
   */
  @NonNull
  public final LocalSearchFilterContentBinding nearMeLayout;

  @NonNull
  public final TextView noFiltersTextView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a plain View because only its presence and layout matter to this class.
   */
  @NonNull
  public final View tabLayoutSpacer;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private LocalSearchFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogProgress, @NonNull RecyclerView filtersRecyclerView,
      @NonNull LocalSearchFilterContentBinding nearMeLayout, @NonNull TextView noFiltersTextView,
      @NonNull TabLayout tabLayout, @NonNull View tabLayoutSpacer,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.filtersRecyclerView = filtersRecyclerView;
    this.nearMeLayout = nearMeLayout;
    this.noFiltersTextView = noFiltersTextView;
    this.tabLayout = tabLayout;
    this.tabLayoutSpacer = tabLayoutSpacer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalSearchFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialogProgress;
      LinearLayout dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.nearMeLayout;
      // Found as a plain View first; its concrete type is checked only by the nested bind that
      // follows.
      View nearMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearMeLayout == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups, so a missing view inside the near-me content
      // throws from the nested bind, naming that inner id, even when noFiltersTextView or later
      // outer views are missing too.
      LocalSearchFilterContentBinding bindingNearMeLayout = LocalSearchFilterContentBinding.bind(nearMeLayout);

      id = R.id.noFiltersTextView;
      TextView noFiltersTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFiltersTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutSpacer;
      View tabLayoutSpacer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSpacer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The dialog root must be a ConstraintLayout, and that cast happens only at this point.
      return new LocalSearchFilterDialogBinding((ConstraintLayout) rootView, dialogProgress,
          filtersRecyclerView, bindingNearMeLayout, noFiltersTextView, tabLayout, tabLayoutSpacer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
