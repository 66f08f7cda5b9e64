/*
 * Gives typed access to the views of one transaction row in the account statement list. inflate
 * creates the row layout, and bind resolves five text views plus an included divider beneath the
 * root, in alphabetical order of field name. bind stops at the first missing view with a
 * NullPointerException naming its id. The divider is wrapped by CellDividerBinding, so its view is
 * reached through topDivider.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class AccountStatementTransactionItemBinding implements ViewBinding {
  /**
   * Root row view; unlike the statement screen, it is not also exposed as a public field and is
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final CellDividerBinding topDivider;

  private AccountStatementTransactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView balanceTextView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView timeTextView, @NonNull CellDividerBinding topDivider) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.balanceTextView = balanceTextView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.timeTextView = timeTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. For a row handed to a RecyclerView,
    // attachToParent must be false, since the list attaches the view itself.
    View root = inflater.inflate(R.layout.account_statement_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stay within this row's tree, so the balanceTextView id, which the statement screen
      // also uses, finds this row's own view.
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // Found as a plain View and then wrapped; CellDividerBinding.bind does no lookups of its
      // own, so once this view exists the divider binding cannot fail.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      CellDividerBinding binding_topDivider = CellDividerBinding.bind(topDivider);

      // The root cast happens only after all lookups pass, so a root of the wrong class gives
      // ClassCastException even when every child is present.
      return new AccountStatementTransactionItemBinding((LinearLayout) rootView, amountTextView,
          balanceTextView, dateTextView, descriptionTextView, timeTextView, binding_topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
