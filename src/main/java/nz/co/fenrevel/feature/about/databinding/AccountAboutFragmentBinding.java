/*
 * Binds an already-inflated about-screen layout to typed fields, so callers reach its text rows,
 * list cells, toolbar and inner layout without repeated id lookups. bind is the only way to build
 * an instance. It casts the given root to LinearLayout and looks up eleven children by id in a
 * fixed order. It then either passes them all to the private constructor or throws an exception
 * naming the first id it could not find. All fields are final and set once.
 */
package nz.co.fenrevel.feature.about.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.about.R;
import nz.norbenex.ListItem;

@Instrumented
public final class AccountAboutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutScreen;

  @NonNull
  public final TextView acknowledgementsTextView;

  @NonNull
  public final ListItem betaSignUpCell;

  @NonNull
  public final TextView codeOfConductTextView;

  @NonNull
  public final ListItem giveUsFeedbackCell;

  @NonNull
  public final TextView openSourceLicensesTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final ListItem rateOurAppCell;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final LinearLayout verticalLayoutParent;

  /**
   * Private, so bind's checks run before any instance exists. By the time this runs, every
   * argument has already been found non-null.
   */
  private AccountAboutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutScreen, @NonNull TextView acknowledgementsTextView,
      @NonNull ListItem betaSignUpCell, @NonNull TextView codeOfConductTextView,
      @NonNull ListItem giveUsFeedbackCell, @NonNull TextView openSourceLicensesTextView,
      @NonNull TextView privacyPolicyTextView, @NonNull ListItem rateOurAppCell,
      @NonNull TextView termsAndConditionsTextView, @NonNull Toolbar toolbar,
      @NonNull TextView versionTextView, @NonNull LinearLayout verticalLayoutParent) {
    this.rootView = rootView;
    this.aboutScreen = aboutScreen;
    this.acknowledgementsTextView = acknowledgementsTextView;
    this.betaSignUpCell = betaSignUpCell;
    this.codeOfConductTextView = codeOfConductTextView;
    this.giveUsFeedbackCell = giveUsFeedbackCell;
    this.openSourceLicensesTextView = openSourceLicensesTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.rateOurAppCell = rateOurAppCell;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
    this.verticalLayoutParent = verticalLayoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was handed to bind, typed as the LinearLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static AccountAboutFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, with id still holding the id
    // of the view that was absent. Only a run where every lookup succeeds reaches the return.
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout aboutScreen = (LinearLayout) rootView;

      id = R.id.acknowledgementsTextView;
      TextView acknowledgementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsTextView == null) {
        break missingId;
      }

      id = R.id.betaSignUpCell;
      // Lookups run in this order, so only the first absent view is reported. For example, if
      // betaSignUpCell and toolbar are both absent, the message names betaSignUpCell.
      ListItem betaSignUpCell = ViewBindings.findChildViewById(rootView, id);
      if (betaSignUpCell == null) {
        break missingId;
      }

      id = R.id.codeOfConductTextView;
      TextView codeOfConductTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeOfConductTextView == null) {
        break missingId;
      }

      id = R.id.giveUsFeedbackCell;
      ListItem giveUsFeedbackCell = ViewBindings.findChildViewById(rootView, id);
      if (giveUsFeedbackCell == null) {
        break missingId;
      }

      id = R.id.openSourceLicensesTextView;
      TextView openSourceLicensesTextView = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLicensesTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.rateOurAppCell;
      ListItem rateOurAppCell = ViewBindings.findChildViewById(rootView, id);
      if (rateOurAppCell == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.verticalLayoutParent;
      LinearLayout verticalLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayoutParent == null) {
        break missingId;
      }

      return new AccountAboutFragmentBinding(aboutScreen, aboutScreen, acknowledgementsTextView,
          betaSignUpCell, codeOfConductTextView, giveUsFeedbackCell, openSourceLicensesTextView,
          privacyPolicyTextView, rateOurAppCell, termsAndConditionsTextView, toolbar, versionTextView,
          verticalLayoutParent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view was absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
