/*
 * Declares the injection entry points for the listing-details feature, building on the bindings
 * exposed by BaseComponent. Screens (the listing fragment, its activities and the enquiry and note
 * fragments) and the page sections each get their own inject overload. Callers pass themselves to
 * the overload for their own type.
 */
package nz.co.fenrevel.property.feature.listingdetails.di;

import nz.co.fenrevel.property.feature.base.di.BaseComponent;
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment;
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity;
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity;
import nz.co.fenrevel.property.feature.listingdetails.activity.YouTubePlayerActivity;
import nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment;
import nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment;
import nz.co.fenrevel.property.feature.listingdetails.fragment.PartnerAccreditationFragment;
import nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment;
import nz.co.fenrevel.property.feature.listingdetails.section.AgencySection;
import nz.co.fenrevel.property.feature.listingdetails.section.DetailsSection;
import nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection;
import nz.co.fenrevel.property.feature.listingdetails.section.InsightsListingSection;
import nz.co.fenrevel.property.feature.listingdetails.section.LocationSection;
import nz.co.fenrevel.property.feature.listingdetails.section.MortgageSection;
import nz.co.fenrevel.property.feature.listingdetails.section.SchoolsSection;
import nz.co.fenrevel.property.feature.listingdetails.section.ViewingTimesSection;
import nz.co.fenrevel.property.feature.listingdetails.section.traveltimes.TravelTimesSection;

/**
 * Each inject overload takes one concrete type, and Java picks the overload from the argument's
 * compile-time type. A subclass of a listed type therefore binds to its parent's overload. Only
 * members declared for that parent would be injected.
 */
public interface ListingDetailsComponent extends BaseComponent
{
    void inject(ListingDetailsFragment fragment);
    void inject(ListingDetailsActivity activity);
    void inject(ListingMediaViewerActivity activity);
    void inject(YouTubePlayerActivity activity);
    void inject(EditNoteFragment fragment);
    void inject(GeneralEnquiryFragment fragment);
    void inject(PartnerAccreditationFragment fragment);
    void inject(VTEnquiryFragment fragment);

    /**
     * Sections have their own overloads, so they can be injected apart from the fragment or
     * activity that hosts them.
     */
    void inject(AgencySection section);
    void inject(DetailsSection section);
    void inject(HeaderSection section);
    void inject(InsightsListingSection section);
    void inject(LocationSection section);
    void inject(MortgageSection section);
    void inject(SchoolsSection section);

    void inject(ViewingTimesSection section);
    void inject(TravelTimesSection section);
}
