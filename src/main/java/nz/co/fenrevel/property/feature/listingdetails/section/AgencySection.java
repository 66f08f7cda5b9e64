/*
 * Fills the agency or advertiser block of a listing's detail screen into a section container. When
 * the listing has an agency, updateView inflates a branding card with a logo, an optional
 * background colour, agent rows, the agency name, an accreditation row and action rows; otherwise
 * it adds a member contact row. Clicks go to the ListingDetailsActionsListener from the base
 * holder. Injected Analytics and ApplicationConfig supply event tracking and the accreditation
 * flag. The viewsInitialised flag makes later updateView calls do nothing, so listing data that
 * arrives after the first successful build is not shown.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.PropertyAccreditationLearnMore;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.util.GlideApp;
import nz.co.fenrevel.property.feature.base.util.ListingUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Agency;
import nz.co.fenrevel.wrapper.model.Agent;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Office;
import nz.co.fenrevel.wrapper.model.PropertyOfficeMembershipType;

public final class AgencySection extends BaseDetailViewHolder {

  /**
   * Section body that every row is appended to; getDetailsContainer returns it for the base
   * holder's header helpers.
   */
  @BindView(R.id.container) protected LinearLayout container;

  /**
   * Set by the component injection in the constructor, and empty before it.
   */
  @Inject Analytics analytics;
  @Inject FenreVelWrapper wrapper;
  @Inject ApplicationConfig appConfig;
  @Inject Toaster toaster;

  /**
   * Set once content has been added; it stops duplicate rows from being appended when the holder
   * is bound again.
   */
  private boolean viewsInitialised;

  public AgencySection(View itemView, ListingDetailsActionsListener listingDetailsActionsListener) {
    super(itemView, listingDetailsActionsListener);

    // container must be bound before anything uses it, and injection must happen before updateView
    // reads appConfig or uses analytics.
    ButterKnife.bind(this, itemView);
    ListingDetailsComponentHelper.find(itemView.getContext()).inject(this);

    viewsInitialised = false;
  }

  LinearLayout getDetailsContainer() {
    return container;
  }

  /**
   * Inflates against parent to get layout params, but with attach false, so the caller attaches
   * the view.
   */
  @SuppressLint("InflateParams")
  public static AgencySection newInstance(Context context, ViewGroup parent,
      ListingDetailsActionsListener listingDetailsActionsListener) {
    View root = LayoutInflater.from(context)
        .inflate(R.layout.cell_listing_details_section, parent, false);
    return new AgencySection(root, listingDetailsActionsListener);
  }

  @Override
  protected void updateView(Context context, ListingInfo listingInfo,
      List<Object> selectedDetailTypes) {

    // These early returns leave viewsInitialised false, so a later call with a context and a
    // listing still builds the section.
    if (context == null) {
      return;
    }

    if (viewsInitialised) {
      return;
    }

    Listing listing = listingInfo.getListing();
    if (listing == null) {
      return;
    }

    // Whether the listing has an agency picks the branch: without one, the member contact row is
    // added instead of branding.
    if (listing.getAgency() != null) {
      addAgencyBranding(context, listing);
    } else {
      addMemberContactDetails(context, listing);
    }

    viewsInitialised = true; // should only be run once
  }

  // ============================== Branding Details ========================================

  @SuppressLint("InflateParams")
  private void addAgencyBranding(Context context, Listing listing) {
    View brandingView = LayoutInflater.from(context)
        .inflate(R.layout.cell_listing_details_section_agency, getDetailsContainer(), false);

    // Starting from the divider colour means an absent, empty or unparsable brand colour still
    // gives a valid background.
    int defaultBackgroundColor = ContextCompat.getColor(context, R.color.light_divider);
    int backgroundColor = defaultBackgroundColor;

    Agency agency = listing.getAgency();
    boolean isDepth = ListingUtil.isDepth(listing);
    if (agency != null && agency.getBranding() != null && isDepth) {
      // the branding background color is only used on the headerContainer of DEPTH listings
      String brandColorString = agency.getBranding().getBackgroundColor();
      if (!TextUtils.isEmpty(brandColorString)) {
        try {
          // Color.parseColor throws IllegalArgumentException on input it cannot read; for example
          // "#12" lands in the catch and keeps the default colour.
          backgroundColor = Color.parseColor(brandColorString);
        } catch (IllegalArgumentException e) {
          backgroundColor = defaultBackgroundColor;
        }
      }
    }

    View headerContainer = brandingView.findViewById(R.id.headerContainer);
    ImageView logoImageView = brandingView.findViewById(R.id.logoImageView);
    String logoUrl = ListingUtil.brandingLogoUrl(listing);
    // The header and logo show only when there is a logo URL; without one the whole header is
    // hidden, so a depth listing's brand colour is not shown either.
    if (!TextUtils.isEmpty(logoUrl)) {
      GlideApp.with(context)
          .load(logoUrl)
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(logoImageView);
      logoImageView.setVisibility(View.VISIBLE);
      headerContainer.setVisibility(View.VISIBLE);
      if (isDepth) {
        // only add branding background for listings of List Type DEPTH.
        headerContainer.setBackgroundColor(backgroundColor);
      }
    } else {
      logoImageView.setVisibility(View.GONE);
      headerContainer.setVisibility(View.GONE);
    }

    // Agent rows are appended in the order the agency returns them; a null list adds none.
    LinearLayout linearLayout = brandingView.findViewById(R.id.linearLayout);
    // add the agent rows
    if (agency != null && agency.getAgents() != null) {
      for (Agent agent : agency.getAgents()) {
        AgentRowKt.addRow(agent, context, listing, getListingDetailsActionsListener(), linearLayout);
      }
    }
    // add the agency name
    TextView agencyNameTextView = brandingView.findViewById(R.id.subHeaderTextView);
    if (agency != null && !StringUtil.isEmpty(agency.getName())) {
      agencyNameTextView.setText(agency.getName());
      agencyNameTextView.setVisibility(View.VISIBLE);
    } else {
      agencyNameTextView.setVisibility(View.GONE);
    }

    // The card is attached before the accreditation and action rows are filled in; those later
    // changes still show because they modify views inside the attached card.
    getDetailsContainer().addView(brandingView);

    final Office listingOffice = listing.getOffice();
    // All four must hold: an office exists, its membership type is not BASIC (compared by int
    // value), the office has partner accreditation enabled, and the app config flag is on.
    // Otherwise the row keeps the visibility set in the layout.
    boolean hasAccreditation = listingOffice != null
        && (listingOffice.getMembershipType().getIntValue() != PropertyOfficeMembershipType.BASIC.getIntValue())
        && listingOffice.isPartnerAccreditationEnabled()
        && appConfig.getLdp().getLdpPartnerAccreditationEnabled();
    if (hasAccreditation) {
      ViewGroup propertyAccreditationLinearLayout = brandingView.findViewById(R.id.propertyAccreditationLinearLayout);
      propertyAccreditationLinearLayout.setVisibility(View.VISIBLE);
      propertyAccreditationLinearLayout.setOnClickListener(v -> {
        // The analytics event is sent first, then the listener is told.
        analytics.track(PropertyAccreditationLearnMore.INSTANCE);
        getListingDetailsActionsListener().onPartnerAccLearnMoreClicked();
      });
    }

    ViewGroup actionsContainer = brandingView.findViewById(R.id.actionLinearLayout);
    addAgencyActions(context, actionsContainer, listing, agency);
  }

  @SuppressLint("InflateParams")
  private void addMemberContactDetails(Context context, Listing listing) {
    // Hands the whole row to the Kotlin helper, which adds it to the section container itself.
    MemberContactDetailsRowKt.addMemberContactRow(getDetailsContainer(), listing, getListingDetailsActionsListener());
  }

  /**
   * Adds up to three tappable rows: office listings when the listing has an office, the website
   * when it is non-empty, and the office phone when it is non-empty. Its only caller reaches it
   * from the branch where the listing has an agency.
   */
  private void addAgencyActions(Context context, ViewGroup actionContainer, Listing listing,
      Agency agency) {
    if (listing.getOffice() != null) {
      DetailRowHolder.addDetail(context, actionContainer, context.getString(R.string.agency_listings_title), null,
          R.drawable.tg_shop, R.color.listing_icon_tint_color,
          (v) -> {
            getListingDetailsActionsListener().onViewMoreFromTheAgencyClicked(listing);
          });
    }

    // Website and phone are held in effectively final locals, so each click lambda forwards the
    // value read when the row was built.
    String website = agency.getWebsite();
    if (!StringUtil.isEmpty(website)) {
      DetailRowHolder.addDetail(context, actionContainer, context.getString(R.string.view_website_action), null,
          R.drawable.tg_misc_link, R.color.listing_icon_tint_color,
          (v) -> {
            getListingDetailsActionsListener().onViewAgencyWebsiteClicked(website, listing);
          });
    }

    String officePhone = agency.getPhoneNumber();
    if (!StringUtil.isEmpty(officePhone)) {
      DetailRowHolder.addDetail(context, actionContainer, context.getString(R.string.call_office_action), null,
          R.drawable.tg_phone, R.color.listing_icon_tint_color,
          (v) -> {
            getListingDetailsActionsListener().onCallAgencyOfficeClicked(officePhone, listing);
          });
    }
  }
}
