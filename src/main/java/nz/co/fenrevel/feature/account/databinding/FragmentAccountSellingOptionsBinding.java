/*
 * Binds the selling-options fragment layout. It is a linear root holding an authenticated-members
 * row with a switch and two labels, three list cells, a charities list, a scroll container, a
 * progress bar and a toolbar. bind looks up eleven children in a fixed order and stops at the
 * first absent one, throwing an exception that names its resource. When all are found, the toolbar
 * view goes to ToolbarBinding.bind and the result is stored as a nested binding. The public final
 * fields let callers reach each view directly.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;
import nz.norbenex.ListItem;
import nz.norbenex.Switch;

@Instrumented
public final class FragmentAccountSellingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout authenticatedMembersConstraintLayout;

  @NonNull
  public final TextView authenticatedMembersSubtitleTextView;

  /**
   * Typed as the imported Switch class, so a layout element of another class under this ID makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch authenticatedMembersSwitch;

  @NonNull
  public final TextView authenticatedMembersTitleTextView;

  @NonNull
  public final ListItem blacklistCell;

  @NonNull
  public final RecyclerView charitiesRecyclerView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final ListItem inTradeCell;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ListItem paymentInstructionsCell;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this field.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private FragmentAccountSellingOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout authenticatedMembersConstraintLayout,
      @NonNull TextView authenticatedMembersSubtitleTextView,
      @NonNull Switch authenticatedMembersSwitch,
      @NonNull TextView authenticatedMembersTitleTextView, @NonNull ListItem blacklistCell,
      @NonNull RecyclerView charitiesRecyclerView, @NonNull ScrollView contentScrollView,
      @NonNull ListItem inTradeCell, @NonNull ProgressBar loadingProgressBar,
      @NonNull ListItem paymentInstructionsCell, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.authenticatedMembersConstraintLayout = authenticatedMembersConstraintLayout;
    this.authenticatedMembersSubtitleTextView = authenticatedMembersSubtitleTextView;
    this.authenticatedMembersSwitch = authenticatedMembersSwitch;
    this.authenticatedMembersTitleTextView = authenticatedMembersTitleTextView;
    this.blacklistCell = blacklistCell;
    this.charitiesRecyclerView = charitiesRecyclerView;
    this.contentScrollView = contentScrollView;
    this.inTradeCell = inTradeCell;
    this.loadingProgressBar = loadingProgressBar;
    this.paymentInstructionsCell = paymentInstructionsCell;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the layout's top view and a LinearLayout. The cast at the end throws
   * ClassCastException otherwise, but only after all eleven lookups pass.
   */
  @NonNull
  public static FragmentAccountSellingOptionsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      // Lookups run in this order. If both the constraint layout and the blacklist cell are
      // absent, the exception names only the constraint layout's ID.
      id = R.id.authenticatedMembersConstraintLayout;
      ConstraintLayout authenticatedMembersConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticatedMembersConstraintLayout == null) {
        break missingId;
      }

      id = R.id.authenticatedMembersSubtitleTextView;
      TextView authenticatedMembersSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (authenticatedMembersSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.authenticatedMembersSwitch;
      Switch authenticatedMembersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authenticatedMembersSwitch == null) {
        break missingId;
      }

      id = R.id.authenticatedMembersTitleTextView;
      TextView authenticatedMembersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (authenticatedMembersTitleTextView == null) {
        break missingId;
      }

      id = R.id.blacklistCell;
      ListItem blacklistCell = ViewBindings.findChildViewById(rootView, id);
      if (blacklistCell == null) {
        break missingId;
      }

      id = R.id.charitiesRecyclerView;
      RecyclerView charitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (charitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.inTradeCell;
      ListItem inTradeCell = ViewBindings.findChildViewById(rootView, id);
      if (inTradeCell == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentInstructionsCell;
      ListItem paymentInstructionsCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionsCell == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because its typed contents are wrapped next by
      // ToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null. Anything it
      // throws is not caught here and leaves this method as is.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentAccountSellingOptionsBinding((LinearLayout) rootView,
          authenticatedMembersConstraintLayout, authenticatedMembersSubtitleTextView,
          authenticatedMembersSwitch, authenticatedMembersTitleTextView, blacklistCell,
          charitiesRecyclerView, contentScrollView, inTradeCell, loadingProgressBar,
          paymentInstructionsCell, binding_toolbarLayout);
    }
    // Reached only through a break, with id still holding the failed lookup's ID. getResourceName
    // turns that ID into text of the form package:id/entry, so a missing toolbar gives a message
    // ending in ":id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
