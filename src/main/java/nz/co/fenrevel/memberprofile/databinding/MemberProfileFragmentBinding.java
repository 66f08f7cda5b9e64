/*
 * Gives typed, direct references to every view of the member profile layout, so callers do not
 * repeat lookups. The static bind method looks up a fixed series of resource IDs beneath a root
 * view. It stops at the first ID that no descendant carries and throws a NullPointerException
 * naming that ID. Otherwise it passes every found view, plus the root cast to CoordinatorLayout,
 * to the private constructor, which only stores them. Every field is final and getRoot returns the
 * root bind received, so an instance never changes after bind returns. The root view must exist
 * before bind is called.
 */
package nz.co.fenrevel.memberprofile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.memberprofile.R;
import nz.norbenex.ListItem;

/**
 * Implements ViewBinding, whose one required method here is getRoot. The annotation comes from an
 * instrumentation library, and nothing in this class reads it. None of the view fields is
 * optional: bind has no path that leaves one null, so a layout lacking any of these IDs cannot be
 * bound by this class at all.
 */
@Instrumented
public final class MemberProfileFragmentBinding implements ViewBinding {
  /**
   * The exact view handed to bind, kept private and exposed only through getRoot. It is the same
   * object stored in memberProfileView, so both references always agree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references in the layout, so one call here can show or hide a whole section instead of one
   * call per TextView.
   */
  @NonNull
  public final Group aboutMeGroup;

  @NonNull
  public final TextView aboutMeTextView;

  @NonNull
  public final TextView aboutMeTitleTextView;

  @NonNull
  public final TextView accountActivityTextView;

  /**
   * Each ShimmerLayout field is a separate view from the TextView it is named after, found by its
   * own ID. Changing the visibility or content of one therefore leaves the other untouched, and
   * callers must update both sides of a pair.
   */
  @NonNull
  public final ShimmerLayout accountActivityTextViewShimmerLayout;

  @NonNull
  public final TextView accountActivityTitleTextView;

  @NonNull
  public final TextView addressVerifiedTextView;

  /**
   * A ConstraintLayout Barrier has no content of its own. Its position follows the outermost edge
   * of the views it references, so views constrained to it shift when those views change size or
   * are hidden.
   */
  @NonNull
  public final Barrier badgeBarrier;

  /**
   * Typed as plain View, so only View methods are available without a cast. Its resource ID,
   * badge_divider_view, is the one ID in this class not spelled like its field, so a search by
   * field name will not find it in the layout.
   */
  @NonNull
  public final View badgeDividerView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Group favouriteQuoteGroup;

  @NonNull
  public final TextView favouriteQuoteTextView;

  @NonNull
  public final TextView favouriteQuoteTitleTextView;

  /**
   * A Material card that contains feedback content. It is bound as MaterialCardView, so a layout
   * that swaps it for a plain CardView under the same ID fails the cast in bind.
   */
  @NonNull
  public final MaterialCardView feedbackCardView;

  @NonNull
  public final Barrier feedbackHeaderBarrier;

  @NonNull
  public final View feedbackHeaderDividerView;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final TextView feedbackTitleTextView;

  @NonNull
  public final Group firstNameGroup;

  @NonNull
  public final TextView firstNameTextView;

  @NonNull
  public final ShimmerLayout firstNameTextViewShimmerLayout;

  @NonNull
  public final TextView firstNameTitleTextView;

  /**
   * The header and container layouts are bound like any leaf view. Their children are reached
   * through their own fields here, not through these parents.
   */
  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final TextView inTradeTextView;

  @NonNull
  public final TextView lastLoggedInTextView;

  @NonNull
  public final ShimmerLayout lastLoggedInTextViewShimmerLayout;

  @NonNull
  public final TextView lastLoggedInTitleTextView;

  /**
   * Typed by the project's ListItem class. Bind only requires that a descendant with this ID
   * exists and can be cast to that type; nothing here configures it.
   */
  @NonNull
  public final ListItem listingsCell;

  @NonNull
  public final Barrier locationBarrier;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ShimmerLayout locationTextViewShimmerLayout;

  @NonNull
  public final TextView locationTitleTextView;

  @NonNull
  public final TextView memberNumberTextView;

  @NonNull
  public final TextView memberNumberTitleTextView;

  /**
   * Not looked up by ID: bind assigns the root itself here, because the child lookup never matches
   * the root. This field and getRoot() therefore return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout memberProfileView;

  @NonNull
  public final TextView memberSinceTextView;

  @NonNull
  public final TextView memberSinceTitleTextView;

  @NonNull
  public final ImageView negativeImageView;

  /**
   * The feedback barriers and the header barrier are kept only so callers can reach them. Bind
   * sets no referenced IDs on them; those come from the layout.
   */
  @NonNull
  public final Barrier neutralFeedbackBarrier;

  @NonNull
  public final ImageView neutralImageView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final Group occupationGroup;

  @NonNull
  public final TextView occupationTextView;

  @NonNull
  public final TextView occupationTitleTextView;

  @NonNull
  public final Barrier positiveFeedbackBarrier;

  @NonNull
  public final ImageView positiveImageView;

  @NonNull
  public final ImageView profilePhotoImageView;

  @NonNull
  public final Group publicProfileGroup;

  @NonNull
  public final ImageView publicProfileImageView;

  @NonNull
  public final TextView publicProfileTextView;

  @NonNull
  public final Barrier recentActivityBarrier;

  @NonNull
  public final Group recentActivityGroup;

  /**
   * A RelativeLayout wrapping the store help section. Its title, subtitle and list are bound as
   * separate fields below, so hiding this layout hides them without touching their own visibility.
   */
  @NonNull
  public final RelativeLayout storeHelpLayout;

  /**
   * Bound with no adapter or layout manager: bind sets neither. The caller must supply both before
   * this list can show any items.
   */
  @NonNull
  public final RecyclerView storeHelpRecyclerView;

  @NonNull
  public final TextView storeHelpSubtitleTextView;

  @NonNull
  public final TextView storeHelpTitleTextView;

  /**
   * The AppCompat Toolbar, not the platform android.widget.Toolbar. A layout that used the
   * platform class under this ID would make the cast in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topSellerTextView;

  /**
   * Counts come in text and ShimmerLayout pairs. There are total counts for negative, neutral and
   * positive, but unique counts only for negative and positive, so no unique neutral view is
   * bound.
   */
  @NonNull
  public final TextView totalNegativeTextView;

  @NonNull
  public final ShimmerLayout totalNegativeTextViewShimmerLayout;

  @NonNull
  public final TextView totalNeutralTextView;

  @NonNull
  public final ShimmerLayout totalNeutralTextViewShimmerLayout;

  @NonNull
  public final TextView totalPositiveTextView;

  @NonNull
  public final ShimmerLayout totalPositiveTextViewShimmerLayout;

  @NonNull
  public final TextView uniqueNegativeTextView;

  @NonNull
  public final ShimmerLayout uniqueNegativeTextViewShimmerLayout;

  @NonNull
  public final TextView uniquePositiveTextView;

  @NonNull
  public final ShimmerLayout uniquePositiveTextViewShimmerLayout;

  @NonNull
  public final TextView viewAllFeedbackTextView;

  private MemberProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group aboutMeGroup, @NonNull TextView aboutMeTextView,
      @NonNull TextView aboutMeTitleTextView, @NonNull TextView accountActivityTextView,
      @NonNull ShimmerLayout accountActivityTextViewShimmerLayout,
      @NonNull TextView accountActivityTitleTextView, @NonNull TextView addressVerifiedTextView,
      @NonNull Barrier badgeBarrier, @NonNull View badgeDividerView,
      @NonNull ConstraintLayout containerLayout, @NonNull Group favouriteQuoteGroup,
      @NonNull TextView favouriteQuoteTextView, @NonNull TextView favouriteQuoteTitleTextView,
      @NonNull MaterialCardView feedbackCardView, @NonNull Barrier feedbackHeaderBarrier,
      @NonNull View feedbackHeaderDividerView, @NonNull ConstraintLayout feedbackLayout,
      @NonNull TextView feedbackTextView, @NonNull TextView feedbackTitleTextView,
      @NonNull Group firstNameGroup, @NonNull TextView firstNameTextView,
      @NonNull ShimmerLayout firstNameTextViewShimmerLayout,
      @NonNull TextView firstNameTitleTextView, @NonNull ConstraintLayout headerConstraintLayout,
      @NonNull TextView inTradeTextView, @NonNull TextView lastLoggedInTextView,
      @NonNull ShimmerLayout lastLoggedInTextViewShimmerLayout,
      @NonNull TextView lastLoggedInTitleTextView, @NonNull ListItem listingsCell,
      @NonNull Barrier locationBarrier, @NonNull TextView locationTextView,
      @NonNull ShimmerLayout locationTextViewShimmerLayout, @NonNull TextView locationTitleTextView,
      @NonNull TextView memberNumberTextView, @NonNull TextView memberNumberTitleTextView,
      @NonNull CoordinatorLayout memberProfileView, @NonNull TextView memberSinceTextView,
      @NonNull TextView memberSinceTitleTextView, @NonNull ImageView negativeImageView,
      @NonNull Barrier neutralFeedbackBarrier, @NonNull ImageView neutralImageView,
      @NonNull TextView nicknameTextView, @NonNull Group occupationGroup,
      @NonNull TextView occupationTextView, @NonNull TextView occupationTitleTextView,
      @NonNull Barrier positiveFeedbackBarrier, @NonNull ImageView positiveImageView,
      @NonNull ImageView profilePhotoImageView, @NonNull Group publicProfileGroup,
      @NonNull ImageView publicProfileImageView, @NonNull TextView publicProfileTextView,
      @NonNull Barrier recentActivityBarrier, @NonNull Group recentActivityGroup,
      @NonNull RelativeLayout storeHelpLayout, @NonNull RecyclerView storeHelpRecyclerView,
      @NonNull TextView storeHelpSubtitleTextView, @NonNull TextView storeHelpTitleTextView,
      @NonNull Toolbar toolbar, @NonNull TextView topSellerTextView,
      @NonNull TextView totalNegativeTextView,
      @NonNull ShimmerLayout totalNegativeTextViewShimmerLayout,
      @NonNull TextView totalNeutralTextView,
      @NonNull ShimmerLayout totalNeutralTextViewShimmerLayout,
      @NonNull TextView totalPositiveTextView,
      @NonNull ShimmerLayout totalPositiveTextViewShimmerLayout,
      @NonNull TextView uniqueNegativeTextView,
      @NonNull ShimmerLayout uniqueNegativeTextViewShimmerLayout,
      @NonNull TextView uniquePositiveTextView,
      @NonNull ShimmerLayout uniquePositiveTextViewShimmerLayout,
      @NonNull TextView viewAllFeedbackTextView) {
    // Plain field stores in parameter order. Each final field is assigned exactly once, which is
    // what lets the fields be public without callers being able to reassign a view.
    this.rootView = rootView;
    this.aboutMeGroup = aboutMeGroup;
    this.aboutMeTextView = aboutMeTextView;
    this.aboutMeTitleTextView = aboutMeTitleTextView;
    this.accountActivityTextView = accountActivityTextView;
    this.accountActivityTextViewShimmerLayout = accountActivityTextViewShimmerLayout;
    this.accountActivityTitleTextView = accountActivityTitleTextView;
    this.addressVerifiedTextView = addressVerifiedTextView;
    this.badgeBarrier = badgeBarrier;
    this.badgeDividerView = badgeDividerView;
    this.containerLayout = containerLayout;
    this.favouriteQuoteGroup = favouriteQuoteGroup;
    this.favouriteQuoteTextView = favouriteQuoteTextView;
    this.favouriteQuoteTitleTextView = favouriteQuoteTitleTextView;
    this.feedbackCardView = feedbackCardView;
    this.feedbackHeaderBarrier = feedbackHeaderBarrier;
    this.feedbackHeaderDividerView = feedbackHeaderDividerView;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTextView = feedbackTextView;
    this.feedbackTitleTextView = feedbackTitleTextView;
    this.firstNameGroup = firstNameGroup;
    this.firstNameTextView = firstNameTextView;
    this.firstNameTextViewShimmerLayout = firstNameTextViewShimmerLayout;
    this.firstNameTitleTextView = firstNameTitleTextView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.inTradeTextView = inTradeTextView;
    this.lastLoggedInTextView = lastLoggedInTextView;
    this.lastLoggedInTextViewShimmerLayout = lastLoggedInTextViewShimmerLayout;
    this.lastLoggedInTitleTextView = lastLoggedInTitleTextView;
    this.listingsCell = listingsCell;
    this.locationBarrier = locationBarrier;
    this.locationTextView = locationTextView;
    this.locationTextViewShimmerLayout = locationTextViewShimmerLayout;
    this.locationTitleTextView = locationTitleTextView;
    this.memberNumberTextView = memberNumberTextView;
    this.memberNumberTitleTextView = memberNumberTitleTextView;
    this.memberProfileView = memberProfileView;
    this.memberSinceTextView = memberSinceTextView;
    this.memberSinceTitleTextView = memberSinceTitleTextView;
    this.negativeImageView = negativeImageView;
    this.neutralFeedbackBarrier = neutralFeedbackBarrier;
    this.neutralImageView = neutralImageView;
    this.nicknameTextView = nicknameTextView;
    this.occupationGroup = occupationGroup;
    this.occupationTextView = occupationTextView;
    this.occupationTitleTextView = occupationTitleTextView;
    this.positiveFeedbackBarrier = positiveFeedbackBarrier;
    this.positiveImageView = positiveImageView;
    this.profilePhotoImageView = profilePhotoImageView;
    this.publicProfileGroup = publicProfileGroup;
    this.publicProfileImageView = publicProfileImageView;
    this.publicProfileTextView = publicProfileTextView;
    this.recentActivityBarrier = recentActivityBarrier;
    this.recentActivityGroup = recentActivityGroup;
    this.storeHelpLayout = storeHelpLayout;
    this.storeHelpRecyclerView = storeHelpRecyclerView;
    this.storeHelpSubtitleTextView = storeHelpSubtitleTextView;
    this.storeHelpTitleTextView = storeHelpTitleTextView;
    this.toolbar = toolbar;
    this.topSellerTextView = topSellerTextView;
    this.totalNegativeTextView = totalNegativeTextView;
    this.totalNegativeTextViewShimmerLayout = totalNegativeTextViewShimmerLayout;
    this.totalNeutralTextView = totalNeutralTextView;
    this.totalNeutralTextViewShimmerLayout = totalNeutralTextViewShimmerLayout;
    this.totalPositiveTextView = totalPositiveTextView;
    this.totalPositiveTextViewShimmerLayout = totalPositiveTextViewShimmerLayout;
    this.uniqueNegativeTextView = uniqueNegativeTextView;
    this.uniqueNegativeTextViewShimmerLayout = uniqueNegativeTextViewShimmerLayout;
    this.uniquePositiveTextView = uniquePositiveTextView;
    this.uniquePositiveTextViewShimmerLayout = uniquePositiveTextViewShimmerLayout;
    this.viewAllFeedbackTextView = viewAllFeedbackTextView;
  }

  /**
   * Satisfies ViewBinding. It returns the stored root with its CoordinatorLayout type, so callers
   * need no cast to use coordinator features.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored reference rather than a fresh lookup, so repeated calls are cheap and
    // always yield the same object.
    return rootView;
  }

  /**
   * Builds a new binding from an existing view tree. It returns normally only when every listed ID
   * resolves to a descendant of the right type and the root is a CoordinatorLayout. Each call
   * creates a new object, so two calls on one root give two bindings pointing at the same views.
   * Each lookup walks the tree again, so the cost grows with the number of IDs; keep the result
   * rather than calling bind repeatedly.
   */
  @NonNull
  public static MemberProfileFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup
    // and its ID is reported in the exception below.
    int id;
    // The labelled block acts as the single failure exit. Every break jumps past the return to the
    // throw below, and id keeps the value set just before the failed lookup. Normal completion
    // returns from inside, so the throw runs only after a break. id is declared outside the block
    // so the code after it can still read it.
    missingId: {
      // Lookups run in the same order as the fields are declared. When several IDs are missing,
      // only the first in this order is reported; for example, if both aboutMeGroup and toolbar
      // are absent, the message names aboutMeGroup.
      id = R.id.aboutMeGroup;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when none matches. Its result type is inferred from the variable, so a view with this
      // ID but the wrong class throws ClassCastException here rather than producing the
      // missing-view message.
      Group aboutMeGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeGroup == null) {
        break missingId;
      }

      // Example of the id bookkeeping: if aboutMeGroup is found but aboutMeTextView is not, id was
      // last set to R.id.aboutMeTextView. The exception message then names that ID, not the
      // earlier one.
      id = R.id.aboutMeTextView;
      TextView aboutMeTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTextView == null) {
        break missingId;
      }

      id = R.id.aboutMeTitleTextView;
      TextView aboutMeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTitleTextView == null) {
        break missingId;
      }

      id = R.id.accountActivityTextView;
      TextView accountActivityTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountActivityTextView == null) {
        break missingId;
      }

      id = R.id.accountActivityTextViewShimmerLayout;
      ShimmerLayout accountActivityTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountActivityTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.accountActivityTitleTextView;
      TextView accountActivityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountActivityTitleTextView == null) {
        break missingId;
      }

      id = R.id.addressVerifiedTextView;
      TextView addressVerifiedTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressVerifiedTextView == null) {
        break missingId;
      }

      id = R.id.badgeBarrier;
      Barrier badgeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgeBarrier == null) {
        break missingId;
      }

      // Uses the snake_case ID badge_divider_view. Renaming either the layout ID or this reference
      // without the other sends bind down the failure path at this step.
      id = R.id.badge_divider_view;
      View badgeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (badgeDividerView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.favouriteQuoteGroup;
      Group favouriteQuoteGroup = ViewBindings.findChildViewById(rootView, id);
      if (favouriteQuoteGroup == null) {
        break missingId;
      }

      id = R.id.favouriteQuoteTextView;
      TextView favouriteQuoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteQuoteTextView == null) {
        break missingId;
      }

      id = R.id.favouriteQuoteTitleTextView;
      TextView favouriteQuoteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteQuoteTitleTextView == null) {
        break missingId;
      }

      // Cast to MaterialCardView at assignment. A type change in the layout shows up here as a
      // ClassCastException, not as a missing-view error.
      id = R.id.feedbackCardView;
      MaterialCardView feedbackCardView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCardView == null) {
        break missingId;
      }

      id = R.id.feedbackHeaderBarrier;
      Barrier feedbackHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.feedbackHeaderDividerView;
      View feedbackHeaderDividerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderDividerView == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.feedbackTitleTextView;
      TextView feedbackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTextView == null) {
        break missingId;
      }

      id = R.id.firstNameGroup;
      Group firstNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstNameGroup == null) {
        break missingId;
      }

      id = R.id.firstNameTextView;
      TextView firstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.firstNameTextViewShimmerLayout;
      ShimmerLayout firstNameTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.firstNameTitleTextView;
      TextView firstNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerConstraintLayout;
      ConstraintLayout headerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.inTradeTextView;
      TextView inTradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (inTradeTextView == null) {
        break missingId;
      }

      id = R.id.lastLoggedInTextView;
      TextView lastLoggedInTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastLoggedInTextView == null) {
        break missingId;
      }

      id = R.id.lastLoggedInTextViewShimmerLayout;
      ShimmerLayout lastLoggedInTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLoggedInTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.lastLoggedInTitleTextView;
      TextView lastLoggedInTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastLoggedInTitleTextView == null) {
        break missingId;
      }

      // The lookup is the only check made on this view. A descendant of ListItem also satisfies
      // the cast.
      id = R.id.listingsCell;
      ListItem listingsCell = ViewBindings.findChildViewById(rootView, id);
      if (listingsCell == null) {
        break missingId;
      }

      id = R.id.locationBarrier;
      Barrier locationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (locationBarrier == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.locationTextViewShimmerLayout;
      ShimmerLayout locationTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.locationTitleTextView;
      TextView locationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTextView == null) {
        break missingId;
      }

      id = R.id.memberNumberTextView;
      TextView memberNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberTextView == null) {
        break missingId;
      }

      id = R.id.memberNumberTitleTextView;
      TextView memberNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberTitleTextView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast directly. This throws
      // ClassCastException if the root is not a CoordinatorLayout. That happens only after every
      // lookup above succeeds, because an earlier missing ID breaks out first.
      CoordinatorLayout memberProfileView = (CoordinatorLayout) rootView;

      id = R.id.memberSinceTextView;
      TextView memberSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceTextView == null) {
        break missingId;
      }

      id = R.id.memberSinceTitleTextView;
      TextView memberSinceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceTitleTextView == null) {
        break missingId;
      }

      id = R.id.negativeImageView;
      ImageView negativeImageView = ViewBindings.findChildViewById(rootView, id);
      if (negativeImageView == null) {
        break missingId;
      }

      id = R.id.neutralFeedbackBarrier;
      Barrier neutralFeedbackBarrier = ViewBindings.findChildViewById(rootView, id);
      if (neutralFeedbackBarrier == null) {
        break missingId;
      }

      id = R.id.neutralImageView;
      ImageView neutralImageView = ViewBindings.findChildViewById(rootView, id);
      if (neutralImageView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.occupationGroup;
      Group occupationGroup = ViewBindings.findChildViewById(rootView, id);
      if (occupationGroup == null) {
        break missingId;
      }

      id = R.id.occupationTextView;
      TextView occupationTextView = ViewBindings.findChildViewById(rootView, id);
      if (occupationTextView == null) {
        break missingId;
      }

      id = R.id.occupationTitleTextView;
      TextView occupationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (occupationTitleTextView == null) {
        break missingId;
      }

      id = R.id.positiveFeedbackBarrier;
      Barrier positiveFeedbackBarrier = ViewBindings.findChildViewById(rootView, id);
      if (positiveFeedbackBarrier == null) {
        break missingId;
      }

      id = R.id.positiveImageView;
      ImageView positiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (positiveImageView == null) {
        break missingId;
      }

      id = R.id.profilePhotoImageView;
      ImageView profilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      id = R.id.publicProfileGroup;
      Group publicProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileGroup == null) {
        break missingId;
      }

      id = R.id.publicProfileImageView;
      ImageView publicProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileImageView == null) {
        break missingId;
      }

      id = R.id.publicProfileTextView;
      TextView publicProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileTextView == null) {
        break missingId;
      }

      id = R.id.recentActivityBarrier;
      Barrier recentActivityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityBarrier == null) {
        break missingId;
      }

      id = R.id.recentActivityGroup;
      Group recentActivityGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityGroup == null) {
        break missingId;
      }

      // The store help views are required even though they form a separate section. A layout
      // variant without them cannot use this binding.
      id = R.id.storeHelpLayout;
      RelativeLayout storeHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeHelpLayout == null) {
        break missingId;
      }

      id = R.id.storeHelpRecyclerView;
      RecyclerView storeHelpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeHelpRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeHelpSubtitleTextView;
      TextView storeHelpSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeHelpSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.storeHelpTitleTextView;
      TextView storeHelpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeHelpTitleTextView == null) {
        break missingId;
      }

      // The cast to the AppCompat Toolbar happens at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topSellerTextView;
      TextView topSellerTextView = ViewBindings.findChildViewById(rootView, id);
      if (topSellerTextView == null) {
        break missingId;
      }

      // Each count view and its ShimmerLayout are looked up one after the other. A missing text
      // view is reported before its shimmer partner is checked.
      id = R.id.totalNegativeTextView;
      TextView totalNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalNegativeTextView == null) {
        break missingId;
      }

      id = R.id.totalNegativeTextViewShimmerLayout;
      ShimmerLayout totalNegativeTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalNegativeTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.totalNeutralTextView;
      TextView totalNeutralTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalNeutralTextView == null) {
        break missingId;
      }

      id = R.id.totalNeutralTextViewShimmerLayout;
      ShimmerLayout totalNeutralTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalNeutralTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.totalPositiveTextView;
      TextView totalPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPositiveTextView == null) {
        break missingId;
      }

      id = R.id.totalPositiveTextViewShimmerLayout;
      ShimmerLayout totalPositiveTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPositiveTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.uniqueNegativeTextView;
      TextView uniqueNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (uniqueNegativeTextView == null) {
        break missingId;
      }

      id = R.id.uniqueNegativeTextViewShimmerLayout;
      ShimmerLayout uniqueNegativeTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (uniqueNegativeTextViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.uniquePositiveTextView;
      TextView uniquePositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (uniquePositiveTextView == null) {
        break missingId;
      }

      id = R.id.uniquePositiveTextViewShimmerLayout;
      ShimmerLayout uniquePositiveTextViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (uniquePositiveTextViewShimmerLayout == null) {
        break missingId;
      }

      // The last required lookup. If only this one fails, the exception names it even though every
      // earlier view was found and discarded.
      id = R.id.viewAllFeedbackTextView;
      TextView viewAllFeedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFeedbackTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The second cast of rootView cannot fail, since
      // the same object already passed the cast above. Arguments are positional and many
      // neighbours share a type, so swapping two TextViews would still compile but bind the wrong
      // views. Keep this list in step with the constructor's parameter order.
      return new MemberProfileFragmentBinding((CoordinatorLayout) rootView, aboutMeGroup,
          aboutMeTextView, aboutMeTitleTextView, accountActivityTextView,
          accountActivityTextViewShimmerLayout, accountActivityTitleTextView,
          addressVerifiedTextView, badgeBarrier, badgeDividerView, containerLayout,
          favouriteQuoteGroup, favouriteQuoteTextView, favouriteQuoteTitleTextView,
          feedbackCardView, feedbackHeaderBarrier, feedbackHeaderDividerView, feedbackLayout,
          feedbackTextView, feedbackTitleTextView, firstNameGroup, firstNameTextView,
          firstNameTextViewShimmerLayout, firstNameTitleTextView, headerConstraintLayout,
          inTradeTextView, lastLoggedInTextView, lastLoggedInTextViewShimmerLayout,
          lastLoggedInTitleTextView, listingsCell, locationBarrier, locationTextView,
          locationTextViewShimmerLayout, locationTitleTextView, memberNumberTextView,
          memberNumberTitleTextView, memberProfileView, memberSinceTextView,
          memberSinceTitleTextView, negativeImageView, neutralFeedbackBarrier, neutralImageView,
          nicknameTextView, occupationGroup, occupationTextView, occupationTitleTextView,
          positiveFeedbackBarrier, positiveImageView, profilePhotoImageView, publicProfileGroup,
          publicProfileImageView, publicProfileTextView, recentActivityBarrier, recentActivityGroup,
          storeHelpLayout, storeHelpRecyclerView, storeHelpSubtitleTextView, storeHelpTitleTextView,
          toolbar, topSellerTextView, totalNegativeTextView, totalNegativeTextViewShimmerLayout,
          totalNeutralTextView, totalNeutralTextViewShimmerLayout, totalPositiveTextView,
          totalPositiveTextViewShimmerLayout, uniqueNegativeTextView, uniqueNegativeTextViewShimmerLayout,
          uniquePositiveTextView, uniquePositiveTextViewShimmerLayout, viewAllFeedbackTextView);
    }
    // getResourceName returns the full name in package:type/entry form. If toolbar were the
    // missing view, the result would end in id/toolbar, which points straight at the layout entry
    // to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than a dedicated type, so a catch block for a failed bind
    // must catch that type. The message prefix is fixed and the resource name follows it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
