/*
 * Fills the listing-details description card once per instance. updateView linkifies and sets the
 * description body and shows the listed date. It then adds label/value pairs to a two-column grid,
 * followed by the additional-media rows and the broadband information. Grid cells are placed by
 * the static layout-param helpers, which derive the row from the current child count, so cells
 * must be added in label-then-value pairs. The injected config decides whether the inside-view and
 * broadband parts appear, the custom-tab helper prewarms the inside-view URL, and analytics
 * records when that button is shown and opened.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.common.util.PatternUtil;
import nz.co.fenrevel.common.util.VersionUtil;
import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.analytics.Event.InsideView.ButtonDisplayed;
import nz.co.fenrevel.property.feature.base.analytics.Event.InsideView.Opened;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.util.ContextUtil;
import nz.co.fenrevel.property.feature.base.util.DateUtil;
import nz.co.fenrevel.property.feature.base.util.IntentUtil;
import nz.co.fenrevel.property.feature.base.util.ListingUtil;
import nz.co.fenrevel.property.feature.base.util.StringUtil;
import nz.co.fenrevel.property.feature.base.util.TintUtil;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;
import nz.co.fenrevel.property.feature.listingdetails.util.ListingDetailsUtil;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAttribute;

public class DetailsSection extends BaseDetailViewHolder {

  @BindView(R.id.description_textview)
  ExpandableTextView descriptionTextView;

  @BindView(R.id.properties_gridlayout)
  GridLayout propertiesGridLayout;

  /**
   * The label, divider and grid share one visibility: all three are hidden when the grid has no
   * children.
   */
  @BindViews({R.id.detail_label_textview, R.id.details_divider, R.id.properties_gridlayout})
  List<View> detailViews;

  @BindView(R.id.additional_media_container)
  LinearLayout additionalMediaContainer;

  @BindView(R.id.listed_textview)
  TextView listedTextView;

  /**
   * Set only at the end of a full build in updateView, so later calls return at once and rows are
   * never added twice.
   */
  private boolean viewsInitialised;

  @Inject
  Analytics analytics;

  @Inject
  ApplicationConfig applicationConfig;

  @Inject
  CustomTabActivityHelper customTabActivityHelper;

  /**
   * The card layout is inflated with attachToRoot false, so it is not attached to parent here.
   */
  public static DetailsSection newInstance(Context context, ViewGroup parent, ListingDetailsActionsListener listingDetailsActionsListener) {

    View view = LayoutInflater.from(context).inflate(R.layout.cell_listing_details_description, parent, false);

    return new DetailsSection(context, view, listingDetailsActionsListener);
  }

  public DetailsSection(Context context, View itemView, ListingDetailsActionsListener listingDetailsActionsListener) {
    super(itemView, listingDetailsActionsListener);
    // Views are bound before injection, and both happen in the constructor because updateView
    // relies on bound views and on injected fields.
    ButterKnife.bind(this, itemView);

    ListingDetailsComponentHelper.create()
        .inject(this);

    viewsInitialised = false;
  }

  /**
   * Additional-media rows built in addAdditionalMedia are appended to this container.
   */
  @Override
  LinearLayout getDetailsContainer() {
    return additionalMediaContainer;
  }

  /**
   * Payloads are not read; the whole card is built on the first call that has a non-null context.
   * A null context returns before the flag is set, so a later call can still build it.
   */
  @Override
  protected void updateView(Context context, ListingInfo listing, List<Object> payloads) {

    // Views are only built once
    if (context == null || viewsInitialised) {
      return;
    }

    TextView expandCollapseTextView = descriptionTextView.getExpandCollapseTextView();
    // The expand/collapse label forwards debounced clicks to the ExpandableTextView's own onClick
    // handler.
    expandCollapseTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        listing.getListing();
        descriptionTextView.onClick(view);
      }
    });
    // The expand/collapse label's compound drawables are tinted with the listing icon colour.
    TintUtil.tintTextViewDrawables(expandCollapseTextView, R.color.listing_icon_tint_color);

    // The start date is formatted with the pattern dd MMM (two-digit day, short month name) and
    // inserted into the listed_s format string.
    listedTextView.setText(String.format(context.getString(R.string.listed_s), DateFormatter.format(listing.getListing().getStartDate(), "dd MMM")));

    // Get body so that we can create spannable
    String body = listing.getListing().getBody();

    // Create spannable string so we can linkify
    SpannableString spannableBody = SpannableString.valueOf(body);

    // Linkify
    Linkify.addLinks(spannableBody, PatternUtil.PATTERN_PHONE, "tel:", null, Linkify.sPhoneNumberTransformFilter);
    Linkify.addLinks(spannableBody, Patterns.EMAIL_ADDRESS, "mailto:", null, null);
    Linkify.addLinks(spannableBody, PatternUtil.PATTERN_WEB, "http://", Linkify.sUrlMatchFilter, null);

    // Add to description
    descriptionTextView.setText(spannableBody);

    // *************************
    // Add details
    // *************************

    // Price
    addAttributeViewForName(context, listing, "price");

    // Other attributes
    for (String attributeKey : ListingUtil.attributesForDetailsDisplay(listing.getListing())) {
      // These three availability keys go through date formatting, so a value DateUtil recognises
      // as available now shows that text instead of a date; every other key shows its raw value.
      if (attributeKey.equals("available_from") || attributeKey.equals("available") || attributeKey.equals("availability")) {
        addDateAttributesForNames(context, listing, attributeKey);
      } else {
        addAttributeViewForName(context, listing, attributeKey);
      }
    }

    // Agency reference
    addAttributeViewForName(context, listing, "agency_reference_#");

    // Property ID
    addAttributeViewForName(context, listing, "property_id");

    // Handle auction specifics
    ListingAttribute priceAttribute = ListingInfo.getAttribute(listing.getListing(), "price");
    // The empty default lets a listing without a price attribute skip the auction block.
    // Otherwise, a price containing "auction" in any letter case has the auction_date_prefix
    // string removed and is trimmed, and the remainder is shown as an extra auction-date row.
    String price = "";
    if (priceAttribute != null) {
      price = priceAttribute.getValue();
    }

    // For auction we need to pull the date out of the price attribute
    if (price.toLowerCase().contains("auction")) {
      // Extract date from existing string.
      String auctionDate = price.replace(context.getString(R.string.auction_date_prefix), "")
          .trim();
      // Add auction views.
      addAttributesToDetails(context, context.getString(R.string.auction_date)
          .concat(":"), auctionDate, propertiesGridLayout);
    }

    // Hide or show title
    for (View view : detailViews) {
      // Runs after the attribute and auction rows but before the broadband rows further down, so
      // only the former decide whether the label, divider and grid are shown.
      view.setVisibility(propertiesGridLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    // Additional media

    boolean showInsideView = ListingUtil.getHasInsideView(listing.getListing()) && applicationConfig.getMisc()
        .isInsideViewEnabled();
    // The inside-view row needs both the listing flag and the config switch; the video row needs
    // only the listing flag.
    boolean showVideos = ListingUtil.getHasVideo(listing.getListing());

    // Hide or show additional media section
    if (!showInsideView && !showVideos) {
      // With neither kind of media, the container is hidden and no header or rows are added to it.
      additionalMediaContainer.setVisibility(View.GONE);
    } else {
      addAdditionalMedia(context, listing.getListing());
      additionalMediaContainer.setVisibility(View.VISIBLE);
    }

    // The URL chosen depends on whether the device is on Wi-Fi. Whenever it is non-empty, the
    // custom tab helper is asked to prewarm it and a displayed event is logged; this does not
    // depend on the config switch that addAdditionalMedia checks.
    final String insideViewUrl = ListingUtil.insideViewUrl(listing.getListing(), NetworkUtil.isWifiConnected(context));
    if (!TextUtils.isEmpty(insideViewUrl)) {
      customTabActivityHelper.mayLaunchUrl(Uri.parse(insideViewUrl), null, null);
      analytics.track(new ButtonDisplayed(listing.getListing()
          .getListingId()));
    }

    if (applicationConfig.getMisc()
        .getShouldDisplayBroadbandInformation()) {
      // Runs only when config enables broadband display; an empty list adds nothing, not even the
      // divider.
      List<String> broadbandTechnologicalTypes = ListingDetailsUtil.getAvailableBroadbandTechnologiesNames(listing.getListing());
      if (!broadbandTechnologicalTypes.isEmpty()) {
        addBroadbandToGrid(context, broadbandTechnologicalTypes, propertiesGridLayout);
      }
    }

    // Reached only after every part of the card has been added.
    viewsInitialised = true;
  }

  /**
   * Varargs helper; updateView passes one key per call.
   */
  protected void addDateAttributesForNames(Context context, ListingInfo listingInfo, String... attributeNames) {
    for (String key : attributeNames) {
      addDateAttributeViewForName(context, listingInfo, key);
    }
  }

  protected void addAttributeViewForName(Context context, ListingInfo listing, String attributeKey) {
    addAttributeViewForName(context, listing, attributeKey, null);
  }

  /**
   * A missing attribute or an empty value adds nothing. DateUtil.getAvailableNowString is tried
   * first and a non-null result is shown as is; otherwise the raw value goes through
   * attemptToFormatDate with the short date format.
   */
  protected void addDateAttributeViewForName(Context context, ListingInfo listing, String attributeKey) {

    ListingAttribute listingAttribute = ListingInfo.getAttribute(listing.getListing(), attributeKey);

    if (listingAttribute == null || TextUtils.isEmpty(listingAttribute.getValue())) {
      return;
    }

    String label = listingAttribute.getDisplayName();

    String stringValue;
    String availableNowValue = DateUtil.getAvailableNowString(context, listingAttribute.getValue());
    if (availableNowValue == null) {
      stringValue = DateUtil.attemptToFormatDate(listingAttribute.getValue(), DateUtil.getShortDateFormat());
    } else {
      stringValue = availableNowValue;
    }

    addAttributesToDetails(context, label.concat(":"), stringValue, propertiesGridLayout);
  }

  /**
   * The label defaults to the attribute's display name and a non-null newLabel replaces it; either
   * way a colon is appended, so a display name of Bedrooms becomes "Bedrooms:". Missing or empty
   * values add nothing.
   */
  protected void addAttributeViewForName(Context context, ListingInfo listing, String attributeKey, String newLabel) {

    ListingAttribute listingAttribute = ListingInfo.getAttribute(listing.getListing(), attributeKey);

    if (listingAttribute == null || TextUtils.isEmpty(listingAttribute.getValue())) {
      return;
    }

    String label = listingAttribute.getDisplayName();
    String stringValue = listingAttribute.getValue();

    if (newLabel != null) {
      label = newLabel;
    }

    addAttributesToDetails(context, label.concat(":"), stringValue, propertiesGridLayout);
  }

  /**
   * The label must be added before the value. With 2n children the label gets row 2n/2 = n, column
   * 0; the value then sees 2n+1 children and also lands in row n, column 1. Adding a single cell
   * or reversing the order would shift every later row.
   */
  private static void addAttributesToDetails(Context context, String label, String value, GridLayout gridLayout) {
    TextView labelTextView = new TextView(context);
    int textAppearanceStyle = R.style.TextAppearance_AppCompat_Body1;
    labelTextView.setTextAppearance(context, textAppearanceStyle);
    labelTextView.setTextIsSelectable(true);
    labelTextView.setText(label);

    TextView valueTextView = new TextView(context);
    valueTextView.setTextAppearance(context, textAppearanceStyle);
    valueTextView.setTextIsSelectable(true);
    // Only the value's first letter is capitalised; the label is used as given.
    String capitalisedValue = StringUtil.capitalizeFirstLetter(value);
    valueTextView.setText(capitalisedValue);

    gridLayout.addView(labelTextView, utilGetLeftLayoutParamForGrid(context, gridLayout));
    gridLayout.addView(valueTextView, utilGetRightLayoutParamForGrid(context, gridLayout));
  }

  /**
   * Appends a divider row and then the broadband rows. A "Fibre" entry is shown as a ticked fibre
   * status next to the broadband label and is removed from the passed list, so the caller's list
   * changes. Any other technologies are joined with ", " and placed under that status in the right
   * column. Without fibre, the joined list sits next to the label.
   */
  private static void addBroadbandToGrid(Context context, List<String> broadbandTechnologicalValuesResource, GridLayout gridLayout) {

    utilAddDividerToGrid(context, gridLayout);

    // We need to handle fibre differently - show the circle when it's part of the list,
    // otherwise show the list as normal
    if (broadbandTechnologicalValuesResource.contains("Fibre")) {

      TextView broadbandTextView = new TextView(context);
      int textAppearanceStyle = R.style.TextAppearance_AppCompat_Body1;
      broadbandTextView.setTextAppearance(context, textAppearanceStyle);
      broadbandTextView.setText(context.getString(R.string.has_broadband).concat(":"));

      TextView statusTextView = new TextView(context);
      statusTextView.setTextAppearance(context, textAppearanceStyle);
      statusTextView.setText(context.getString(R.string.has_fibre_available));
      Drawable icon = ContextUtil.createVector(context, R.drawable.ic_broadband_fibre_circle_tick);
      statusTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
      statusTextView.setCompoundDrawablePadding(context.getResources()
          .getDimensionPixelSize(R.dimen.cards_content_margin_micro));

      GridLayout.LayoutParams leftDivider = utilGetLeftLayoutParamForGrid(context, gridLayout);
      GridLayout.LayoutParams rightDivider = utilGetRightLayoutParamForGrid(context, gridLayout);

      broadbandTechnologicalValuesResource.remove("Fibre");

      if (!broadbandTechnologicalValuesResource.isEmpty()) {
        // With more values to follow, this row's bottom margins and the next cell's top margin are
        // dropped so the values sit directly under the fibre status.
        leftDivider.bottomMargin = 0;
        rightDivider.bottomMargin = 0;
        gridLayout.addView(broadbandTextView, leftDivider);
        gridLayout.addView(statusTextView, rightDivider);

        TextView broadbandValuesTextView = new TextView(context);
        broadbandValuesTextView.setTextAppearance(context, textAppearanceStyle);
        String broadbandValues = StringUtil.join(", ", broadbandTechnologicalValuesResource);
        broadbandValuesTextView.setText(broadbandValues);

        // Worked example: starting from 6 children, the divider takes row 3, the label and status
        // take row 4, and this cell computes 10 / 2 = 5, landing alone in row 5, column 1. The
        // child count is then odd, which works only because this is the last grid addition in
        // updateView.
        GridLayout.LayoutParams broadbandValuesLayoutParam = utilGetRightLayoutParamForGrid(context, gridLayout);
        broadbandValuesLayoutParam.topMargin = 0;
        gridLayout.addView(broadbandValuesTextView, broadbandValuesLayoutParam);
      } else {

        gridLayout.addView(broadbandTextView, leftDivider);
        gridLayout.addView(statusTextView, rightDivider);
      }
    } else {
      TextView broadbandTextView = new TextView(context);
      int textAppearanceStyle = R.style.TextAppearance_AppCompat_Body1;
      broadbandTextView.setTextAppearance(context, textAppearanceStyle);
      broadbandTextView.setText(context.getString(R.string.has_broadband).concat(":"));

      TextView broadbandValuesTextView = new TextView(context);
      broadbandValuesTextView.setTextAppearance(context, textAppearanceStyle);
      broadbandValuesTextView.setText(StringUtil.join(", ", broadbandTechnologicalValuesResource));

      gridLayout.addView(broadbandTextView, utilGetLeftLayoutParamForGrid(context, gridLayout));
      gridLayout.addView(broadbandValuesTextView, utilGetRightLayoutParamForGrid(context, gridLayout));
    }
  }

  /**
   * Adds a header, then a video row when the listing has a video, then an inside-view row when the
   * URL is non-empty and config enables it. Each row sits in a full-width SubSectionView appended
   * to getDetailsContainer.
   */
  private void addAdditionalMedia(Context context, Listing listing) {
    ColorStateList textColors = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_primary_dark));

    addHeader(context, context.getString(R.string.additional_media), textColors, null);

    if (ListingUtil.getHasVideo(listing)) {
      // The key is captured for the click, which hands it to the actions listener.
      final String videoId = ListingUtil.getVideoKey(listing);
      SubSectionView subSectionView = new SubSectionView(context);
      subSectionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      subSectionView.addRow(context, context.getString(R.string.additional_media_video_label), "", R.drawable.ic_video_play, R.color.listing_icon_tint_color, new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          getListingDetailsActionsListener().videoTappedOnListing(videoId);
        }
      });

      getDetailsContainer().addView(subSectionView);
    }

    final String insideViewUrl = ListingUtil.insideViewUrl(listing, NetworkUtil.isWifiConnected(context));
    if (!TextUtils.isEmpty(insideViewUrl)) {
      if (applicationConfig.getMisc().isInsideViewEnabled()) {
        // When VersionUtil.isLollipop() is false, the row gets disabled colours and a disabled
        // message as secondary text, ignores clicks, and has its view disabled below.
        final boolean insideViewEnabled = VersionUtil.isLollipop();
        SubSectionView subSectionView = new SubSectionView(context);
        subSectionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same value is passed for both text colours; when enabled it is -1, which
        // DetailRowHolder.addDetail treats as no override.
        int primaryTextColor = insideViewEnabled ? -1 : R.color.listing_section_text_disabled;
        int tintColor = insideViewEnabled ? R.color.listing_icon_tint_color : R.color.listing_section_icon_disabled;
        String text = insideViewEnabled ? null : context.getString(R.string.additional_media_inside_view_disabled_message);
        DetailRowHolder detailRowHolder = subSectionView.addRow(context, context.getString(R.string.additional_media_inside_view_label), text, R.drawable.ic_inside_view, tintColor, primaryTextColor, primaryTextColor, new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            if (!insideViewEnabled) {
              return;
            }

            CustomTabActivityHelper customTabActivityHelper = BasePropertyApplication.getInstance().getComponent().getCustomTabActivityHelper();

            // The context must be an Activity here, or this cast throws ClassCastException.
            Activity activity = (Activity) context;
            int primaryColorId = R.color.theme_color_primary;
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(customTabActivityHelper.getSession());
            intentBuilder.enableUrlBarHiding();
            intentBuilder.setShowTitle(false);
            intentBuilder.setToolbarColor(ContextCompat.getColor(context, primaryColorId));
            // The intent launched comes from IntentUtil with the application component's helper;
            // once the URL is launched, an opened event is logged.
            CustomTabsIntent intent = IntentUtil.createCustomTabIntent(context, customTabActivityHelper, insideViewUrl);
            intent.launchUrl(activity, Uri.parse(insideViewUrl));
            analytics.track(new Opened(listing.getListingId()));
          }
        });

        if (!insideViewEnabled) {
          detailRowHolder.getView().setEnabled(false);
        }

        getDetailsContainer().addView(subSectionView);
      }
    }
  }

  /**
   * Adds one grid row holding a thin line across both columns, built from two zero-width views
   * weighted 1 and 2 with small margins above and below. The row is read once, before either half
   * is added, so both halves share it; as with the other helpers, the child count must be even
   * when this is called.
   */
  private static void utilAddDividerToGrid(Context context, GridLayout gridLayout) {
    GridLayout.LayoutParams layoutParams;

    @SuppressLint("PrivateResource")
    int row = gridLayout.getChildCount() / 2;

    int marginDimen = context.getResources().getDimensionPixelSize(R.dimen.cards_content_margin_small);
    int dividerDimen = context.getResources().getDimensionPixelSize(R.dimen.card_content_divider_size);
    int dividerColor = ContextCompat.getColor(context, R.color.light_divider);

    // left
    View divider = new View(context);
    divider.setBackgroundColor(dividerColor);
    layoutParams = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(0, 1f));
    layoutParams.bottomMargin = marginDimen;
    layoutParams.topMargin = marginDimen;
    layoutParams.height = dividerDimen;
    layoutParams.width = 0;
    layoutParams.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL);
    gridLayout.addView(divider, layoutParams);

    // right
    divider = new View(context);
    divider.setBackgroundColor(dividerColor);
    layoutParams = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(1, 2f));
    layoutParams.bottomMargin = marginDimen;
    layoutParams.topMargin = marginDimen;
    layoutParams.height = dividerDimen;
    layoutParams.width = 0;
    layoutParams.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL);
    gridLayout.addView(divider, layoutParams);
  }

  /**
   * Left cell: column 0 with weight 0.72, row childCount / 2, and micro margins above and below.
   */
  private static GridLayout.LayoutParams utilGetLeftLayoutParamForGrid(Context context, GridLayout gridLayout) {
    @SuppressLint("PrivateResource")
    int row = gridLayout.getChildCount() / 2;
    int marginDimen = context.getResources().getDimensionPixelSize(R.dimen.cards_content_margin_micro);

    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(0, 0.72f));
    layoutParams.bottomMargin = marginDimen;
    layoutParams.topMargin = marginDimen;

    return layoutParams;
  }

  /**
   * Right cell: column 1 with weight 2, so together with the left weight of 0.72 the columns split
   * spare width 0.72 : 2, about 26% : 74%. Called after a left cell at 2n children, it sees 2n+1
   * and returns row n.
   */
  private static GridLayout.LayoutParams utilGetRightLayoutParamForGrid(Context context, GridLayout gridLayout) {
    @SuppressLint("PrivateResource")
    int row = gridLayout.getChildCount() / 2;
    int marginDimen = context.getResources().getDimensionPixelSize(R.dimen.cards_content_margin_micro);

    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(1, 2f));
    layoutParams.width = 0; // required to make weight on the column spec work
    layoutParams.setGravity(Gravity.FILL_HORIZONTAL);
    layoutParams.bottomMargin = marginDimen;
    layoutParams.topMargin = marginDimen;

    return layoutParams;
  }
}
