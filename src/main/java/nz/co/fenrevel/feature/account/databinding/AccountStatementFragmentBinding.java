/*
 * Holds typed references to the views of the account statement screen, so callers can reach them
 * without repeated lookups. inflate builds the layout and passes its root to bind. bind casts the
 * root, searches under it for each required child id in a fixed order, hands the included toolbar
 * to ToolbarBinding.bind, and gives everything to the private constructor. Any missing id ends
 * bind with a NullPointerException naming that id, so a returned instance has every field set. The
 * fields are final, so a binding stays tied to one view tree.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class AccountStatementFragmentBinding implements ViewBinding {
  /**
   * Same object as accountStatementScreen, because bind passes the cast root for both, so getRoot
   * and that field return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountStatementScreen;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final MaterialButton creditMyAccountButton;

  @NonNull
  public final FrameLayout emptyStateLayout;

  @NonNull
  public final MaterialCardView headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Wraps the included toolbar layout; its inner views are reached through this nested binding
   * rather than as fields here.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private AccountStatementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountStatementScreen, @NonNull LinearLayout balanceLayout,
      @NonNull TextView balanceTextView, @NonNull MaterialButton creditMyAccountButton,
      @NonNull FrameLayout emptyStateLayout, @NonNull MaterialCardView headerLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountStatementScreen = accountStatementScreen;
    this.balanceLayout = balanceLayout;
    this.balanceTextView = balanceTextView;
    this.creditMyAccountButton = creditMyAccountButton;
    this.emptyStateLayout = emptyStateLayout;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit it, while false keeps it
    // from attaching here; attaching is done below so the root is added once. When attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_statement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches below rootView;
      // a root that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout accountStatementScreen = (LinearLayout) rootView;

      id = R.id.balanceLayout;
      // findChildViewById returns the type of the assignment, so a view with this id but another
      // class fails with ClassCastException here, not with the missing-view message.
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.creditMyAccountButton;
      MaterialButton creditMyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (creditMyAccountButton == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      FrameLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      MaterialCardView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because only the included layout's root is needed here;
      // ToolbarBinding.bind below resolves its inner views, and anything it throws propagates out
      // of this method.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new AccountStatementFragmentBinding((LinearLayout) rootView, accountStatementScreen,
          balanceLayout, balanceTextView, creditMyAccountButton, emptyStateLayout, headerLayout,
          progressBar, recyclerView, swipeRefreshLayout, binding_toolbarLayout);
    }
    // Example: if recyclerView is absent, id still holds R.id.recyclerView, getResourceName turns
    // it into a name of the form package:id/recyclerView, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
