/*
 * Maps the account screen layout onto typed fields so callers can reach each view without repeated
 * id lookups. bind is the only way to create an instance. It checks the 26 required children in a
 * fixed order, stops at the first one that is absent, and throws a NullPointerException naming
 * that id. Otherwise it passes every view, plus the root itself, to the private constructor. The
 * toolbar child is stored as a nested ToolbarBinding, not as a raw view.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;
import nz.norbenex.ListItem;

@Instrumented
public final class AccountFragmentBinding implements ViewBinding {
  /**
   * The same object as accountScreen; getRoot returns it for callers that need the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutAppText;

  @NonNull
  public final MaterialCardView aboutCell;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout accountScreen;

  @NonNull
  public final LinearLayout balanceSection;

  @NonNull
  public final ConstraintLayout bookACourierCell;

  @NonNull
  public final TextView bookACourierDescriptionTextView;

  @NonNull
  public final ImageView bookACourierIconImageView;

  @NonNull
  public final TextView bookACourierTitleTextView;

  /**
   * This and the other ListItem fields need the imported ListItem view class in the layout; a view
   * of another class with a matching id fails the cast inside bind with a ClassCastException, not
   * the missing-id exception.
   */
  @NonNull
  public final ListItem choiceCell;

  @NonNull
  public final ListItem closeAccountCell;

  @NonNull
  public final ListItem contactUsCell;

  @NonNull
  public final ListItem creditCell;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final ListItem jobsProfileCell;

  @NonNull
  public final ListItem logOutCell;

  @NonNull
  public final ListItem myDetailsCell;

  /**
   * Typed as plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View myDetailsDivider;

  @NonNull
  public final ListItem myHomes;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ListItem pingCell;

  @NonNull
  public final ImageView profilePhotoImageView;

  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final ListItem sellingOptionsCell;

  @NonNull
  public final ListItem settingsCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAccount;

  /**
   * Holds a nested binding for the included toolbar, not the toolbar view, so the toolbar's
   * children are reached through ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView viewProfileTextView;

  /**
   * Private and free of checks: it stores each reference as given and relies on bind to have
   * resolved every one. The argument order must match the call in bind, because many parameters
   * share a type and a swap would still compile.
   */
  private AccountFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAppText,
      @NonNull MaterialCardView aboutCell, @NonNull LinearLayout accountScreen,
      @NonNull LinearLayout balanceSection, @NonNull ConstraintLayout bookACourierCell,
      @NonNull TextView bookACourierDescriptionTextView,
      @NonNull ImageView bookACourierIconImageView, @NonNull TextView bookACourierTitleTextView,
      @NonNull ListItem choiceCell, @NonNull ListItem closeAccountCell,
      @NonNull ListItem contactUsCell, @NonNull ListItem creditCell,
      @NonNull TextView feedbackTextView, @NonNull ListItem jobsProfileCell,
      @NonNull ListItem logOutCell, @NonNull ListItem myDetailsCell,
      @NonNull View myDetailsDivider, @NonNull ListItem myHomes,
      @NonNull TextView nicknameTextView, @NonNull ListItem pingCell,
      @NonNull ImageView profilePhotoImageView, @NonNull ScrollView profileScrollView,
      @NonNull ListItem sellingOptionsCell, @NonNull ListItem settingsCell,
      @NonNull SwipeRefreshLayout swipeRefreshAccount, @NonNull ToolbarBinding toolbarLayout,
      @NonNull TextView viewProfileTextView) {
    this.rootView = rootView;
    this.aboutAppText = aboutAppText;
    this.aboutCell = aboutCell;
    this.accountScreen = accountScreen;
    this.balanceSection = balanceSection;
    this.bookACourierCell = bookACourierCell;
    this.bookACourierDescriptionTextView = bookACourierDescriptionTextView;
    this.bookACourierIconImageView = bookACourierIconImageView;
    this.bookACourierTitleTextView = bookACourierTitleTextView;
    this.choiceCell = choiceCell;
    this.closeAccountCell = closeAccountCell;
    this.contactUsCell = contactUsCell;
    this.creditCell = creditCell;
    this.feedbackTextView = feedbackTextView;
    this.jobsProfileCell = jobsProfileCell;
    this.logOutCell = logOutCell;
    this.myDetailsCell = myDetailsCell;
    this.myDetailsDivider = myDetailsDivider;
    this.myHomes = myHomes;
    this.nicknameTextView = nicknameTextView;
    this.pingCell = pingCell;
    this.profilePhotoImageView = profilePhotoImageView;
    this.profileScrollView = profileScrollView;
    this.sellingOptionsCell = sellingOptionsCell;
    this.settingsCell = settingsCell;
    this.swipeRefreshAccount = swipeRefreshAccount;
    this.toolbarLayout = toolbarLayout;
    this.viewProfileTextView = viewProfileTextView;
  }

  /**
   * Returns the root LinearLayout that was passed to bind, not a child view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated account layout and inflates nothing itself. Children are found with
   * ViewBindings.findChildViewById, which searches beneath the root and does not match the root
   * view itself.
   */
  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup leave with a single break. Because id is assigned
    // before each lookup, after a break it still holds the id that was not found, and the code
    // after the block turns that id into the message.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in the sequence
      // is reported; for example, a layout missing both creditCell and settingsCell reports
      // creditCell.
      id = R.id.aboutAppText;
      TextView aboutAppText = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppText == null) {
        break missingId;
      }

      id = R.id.aboutCell;
      MaterialCardView aboutCell = ViewBindings.findChildViewById(rootView, id);
      if (aboutCell == null) {
        break missingId;
      }

      // The root itself fills accountScreen, so no lookup is needed. This cast runs after the two
      // about views are found and throws ClassCastException if the root is not a LinearLayout.
      LinearLayout accountScreen = (LinearLayout) rootView;

      id = R.id.balanceSection;
      LinearLayout balanceSection = ViewBindings.findChildViewById(rootView, id);
      if (balanceSection == null) {
        break missingId;
      }

      id = R.id.bookACourierCell;
      ConstraintLayout bookACourierCell = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierCell == null) {
        break missingId;
      }

      id = R.id.bookACourierDescriptionTextView;
      TextView bookACourierDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bookACourierIconImageView;
      ImageView bookACourierIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierIconImageView == null) {
        break missingId;
      }

      id = R.id.bookACourierTitleTextView;
      TextView bookACourierTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierTitleTextView == null) {
        break missingId;
      }

      id = R.id.choiceCell;
      ListItem choiceCell = ViewBindings.findChildViewById(rootView, id);
      if (choiceCell == null) {
        break missingId;
      }

      id = R.id.closeAccountCell;
      ListItem closeAccountCell = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountCell == null) {
        break missingId;
      }

      id = R.id.contactUsCell;
      ListItem contactUsCell = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCell == null) {
        break missingId;
      }

      id = R.id.creditCell;
      ListItem creditCell = ViewBindings.findChildViewById(rootView, id);
      if (creditCell == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.jobsProfileCell;
      ListItem jobsProfileCell = ViewBindings.findChildViewById(rootView, id);
      if (jobsProfileCell == null) {
        break missingId;
      }

      id = R.id.logOutCell;
      ListItem logOutCell = ViewBindings.findChildViewById(rootView, id);
      if (logOutCell == null) {
        break missingId;
      }

      id = R.id.myDetailsCell;
      ListItem myDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsCell == null) {
        break missingId;
      }

      id = R.id.myDetailsDivider;
      View myDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsDivider == null) {
        break missingId;
      }

      id = R.id.myHomes;
      ListItem myHomes = ViewBindings.findChildViewById(rootView, id);
      if (myHomes == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.pingCell;
      ListItem pingCell = ViewBindings.findChildViewById(rootView, id);
      if (pingCell == null) {
        break missingId;
      }

      id = R.id.profilePhotoImageView;
      ImageView profilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.sellingOptionsCell;
      ListItem sellingOptionsCell = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCell == null) {
        break missingId;
      }

      id = R.id.settingsCell;
      ListItem settingsCell = ViewBindings.findChildViewById(rootView, id);
      if (settingsCell == null) {
        break missingId;
      }

      id = R.id.swipeRefreshAccount;
      SwipeRefreshLayout swipeRefreshAccount = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAccount == null) {
        break missingId;
      }

      // Only the toolbar's presence is checked here; the view is then handed to
      // ToolbarBinding.bind, which resolves the toolbar's own children.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // This check comes after the toolbar binding, so when only viewProfileTextView is absent,
      // the toolbar has already been bound and that nested binding is discarded along with the
      // exception.
      id = R.id.viewProfileTextView;
      TextView viewProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTextView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root is cast again here, which cannot fail
      // because the same cast already passed for accountScreen.
      return new AccountFragmentBinding((LinearLayout) rootView, aboutAppText, aboutCell,
          accountScreen, balanceSection, bookACourierCell, bookACourierDescriptionTextView,
          bookACourierIconImageView, bookACourierTitleTextView, choiceCell, closeAccountCell,
          contactUsCell, creditCell, feedbackTextView, jobsProfileCell, logOutCell, myDetailsCell,
          myDetailsDivider, myHomes, nicknameTextView, pingCell, profilePhotoImageView,
          profileScrollView, sellingOptionsCell, settingsCell, swipeRefreshAccount,
          binding_toolbarLayout, viewProfileTextView);
    }
    // getResourceName turns the numeric id left over from the failed lookup into a readable name
    // of the form package:id/entry, for example one ending in id/nicknameTextView when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
