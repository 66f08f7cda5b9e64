/*
 * Callback contract between the listing-detail sections and the screen that hosts them. Sections
 * report taps on photos, videos, bookings, viewing times, agents, agency links, notes and travel
 * destinations through it. They also read state the host keeps, such as travel times per travel
 * mode, the schools expanded flag and the selected photo index.
 */
package nz.co.fenrevel.property.feature.listingdetails.listener;

import com.google.maps.model.TravelMode;

import java.util.List;
import java.util.Map;

import nz.co.fenrevel.property.feature.listingdetails.data.EnquiryType;
import nz.co.fenrevel.property.feature.listingdetails.data.TravelDestination;
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTime;
import nz.co.fenrevel.wrapper.model.Agent;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingOpenHome;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

public interface ListingDetailsActionsListener {

  /**
   * selectedIndex is the position of the tapped photo.
   */
  void    photoTappedOnListing(Listing listing, int selectedIndex);

  void    videoTappedOnListing(String videoUrl);

  void    cancelBooking(ViewingTrackerBooking b);

  void    addBookingToCalendar(ViewingTrackerBooking b);

  void    onViewingTimeClicked(ViewingTrackerViewingTime selectedViewingTime);

  void    onRequestAViewingClicked(Listing listing, EnquiryType.Email selectedEnquiryType);

  void    onRequestEnquiry();

  void    onContactAgentClicked(Agent agent, String label, Listing listing);

  void    onViewMoreFromTheAgencyClicked(Listing listing);

  /**
   * AgencySection passes the agency's website string unchanged as fullUrl.
   */
  void    onViewAgencyWebsiteClicked(String fullUrl, Listing listing);

  /**
   * AgencySection passes the agency phone number as label.
   */
  void    onCallAgencyOfficeClicked(String label, Listing listing);

  void    onRequestRenameDestination(TravelDestination travelDestination);

  void    onRequestDeleteDestination(TravelDestination travelDestination);

  void    onRequestShowRouteOnMap(TravelDestination travelDestination, TravelMode travelMode);

  void    onRequestPlaceAutocomplete();

  /**
   * Accessor for the host's travel times, keyed by travel mode, each mode holding a list of
   * results.
   */
  Map<TravelMode, List<TravelTime>> getTravelTimes();

  /**
   * Getter and setter pair that lets a section read and store the schools expanded flag on the
   * host.
   */
  boolean isSchoolsExpanded();

  void    setSchoolExpanded(boolean expanded);

  void    onContactMemberClicked(Member member, String label, Listing listing);

  void    onAgentProfileClicked(Agent agent, Listing listing);

  void    onAdvertisersOtherListingsClicked(Listing listing);

  void    onAddEditNote();

  int     getCurrentlySelectedPhotoIndex();

  /**
   * AgencySection calls this after tracking its analytics event when the accreditation row is
   * tapped.
   */
  void    onPartnerAccLearnMoreClicked();

  void    scrollToBookingTimes();

  void onAddOpenHomeToCalendarClicked(Listing listing, ListingOpenHome openHome);
}
