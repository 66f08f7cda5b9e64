/*
 * Turns a ListingCompact into a flat run of Parcel values and back. A Parcel carries no field
 * names, so writeToParcel and CREATOR.createFromParcel walk the same forty fields in the same
 * order, and each read takes whatever the matching write put there. The four adapter constants are
 * shared by both directions, so a field's encoding is set in one place. To add, remove or move a
 * field, edit both methods at the same position and the constructor call.
 */
package nz.co.fenrevel.property.feature.base.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.GeographicLocation;
import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel codec for ListingCompact: the fields in constructor order; nullable fields carry a presence marker.
 */
final class PaperParcelListingCompact {
  /**
   * Writes a List<String> element by element with the plain string adapter. It is used for
   * categoryLevels, pictureHref and listingExtras.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  /**
   * Date goes through the Parcel's Serializable path. The same adapter serves startDate, read
   * bare, and upcomingOpenHomeDate, read through readNullable.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  /**
   * Used only inside Utils.readNullable/writeNullable, so a listing without a location is carried
   * as absent instead of reaching this adapter as null.
   */
  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Each agent is read back through AgentID.CREATOR, so a change to AgentID's own layout changes
   * the bytes inside this list as well.
   */
  static final TypeAdapter<List<AgentID>> AGENT_I_D_LIST_ADAPTER = new ListAdapter<>(new ParcelableAdapter<>(AgentID.CREATOR));

  @NonNull
  static final Parcelable.Creator<ListingCompact> CREATOR = new Parcelable.Creator<ListingCompact>() {
    @Override
    public ListingCompact createFromParcel(Parcel source) {
      // The first three strings carry no presence marker, matching the bare writes at the top of
      // writeToParcel.
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String category = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<String> categoryLevels = STRING_LIST_ADAPTER.readFromParcel(source);
      // readNullable first reads the marker that writeNullable put down, and only then the value.
      // A field cannot move between the nullable and bare forms unless both sides change together.
      String suburb = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      String district = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      String region = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      List<String> pictureHref = STRING_LIST_ADAPTER.readFromParcel(source);
      String priceDisplay = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      // Unlike upcomingOpenHomeDate below, startDate is not wrapped in readNullable, so the two
      // Date fields use different layouts.
      Date startDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      GeographicLocation location = Utils.readNullable(source, GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER);
      List<AgentID> agents = AGENT_I_D_LIST_ADAPTER.readFromParcel(source);
      String memberName = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      String memberId = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      String sellerName = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      String agencyLogo = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      // Booleans travel as ints. The writer puts 1 for true and 0 for false, and any other int
      // read here counts as false.
      boolean hasEmbeddedVideo = source.readInt() == 1;
      boolean hasVideo = source.readInt() == 1;
      boolean hasInsideView = source.readInt() == 1;
      // bedrooms, bathrooms and landArea are plain ints with no marker. totalParking, lounges,
      // area, areaRangeMax and existingFlatmates are boxed Integers wrapped in a marker, so they
      // can come back null.
      int bedrooms = source.readInt();
      int bathrooms = source.readInt();
      Integer totalParking = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer lounges = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer area = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer areaRangeMax = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      int landArea = source.readInt();
      boolean onWatchList = source.readInt() == 1;
      String address = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      String availableFrom = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      String brandingBgColor = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      boolean isBoosted = source.readInt() == 1;
      boolean isHighlighted = source.readInt() == 1;
      boolean isFeatured = source.readInt() == 1;
      boolean isSuperFeatured = source.readInt() == 1;
      boolean isPremium = source.readInt() == 1;
      boolean isViewingTrackerSupported = source.readInt() == 1;
      List<String> listingExtras = STRING_LIST_ADAPTER.readFromParcel(source);
      String brandingTextColor = Utils.readNullable(source, StaticAdapters.STRING_ADAPTER);
      // Shares the Date adapter with startDate, but here a null date survives the trip because of
      // the marker.
      Date upcomingOpenHomeDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Integer existingFlatmates = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // Arguments follow constructor order, which is also the parcel order. A misplaced argument
      // of the same type, such as two adjacent strings or booleans, still compiles but swaps
      // values silently.
      return new ListingCompact(listingId, title, category, categoryLevels, suburb, district, region, pictureHref,
          priceDisplay, startDate, location, agents, memberName, memberId, sellerName, agencyLogo, hasEmbeddedVideo,
          hasVideo, hasInsideView, bedrooms, bathrooms, totalParking, lounges, area, areaRangeMax, landArea,
          onWatchList, address, availableFrom, brandingBgColor, isBoosted, isHighlighted, isFeatured, isSuperFeatured,
          isPremium, isViewingTrackerSupported, listingExtras, brandingTextColor, upcomingOpenHomeDate,
          existingFlatmates);
    }

    // Gives the framework a typed array of the requested size for Parcelable arrays. Every element
    // starts null.
    @Override
    public ListingCompact[] newArray(int size) {
      return new ListingCompact[size];
    }
  };

  private PaperParcelListingCompact() {
  }

  /**
   * The order of writes here is the wire format and must stay in step with createFromParcel. flags
   * is passed to every adapter, so nested Parcelables such as the agents receive it too.
   */
  static void writeToParcel(@NonNull ListingCompact value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getCategoryLevels(), dest, flags);
    Utils.writeNullable(value.getSuburb(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(value.getDistrict(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(value.getRegion(), dest, flags, StaticAdapters.STRING_ADAPTER);
    STRING_LIST_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
    Utils.writeNullable(value.getPriceDisplay(), dest, flags, StaticAdapters.STRING_ADAPTER);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartDate(), dest, flags);
    Utils.writeNullable(value.getLocation(), dest, flags, GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER);
    AGENT_I_D_LIST_ADAPTER.writeToParcel(value.getAgents(), dest, flags);
    Utils.writeNullable(value.getMemberName(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(value.getMemberId(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(value.getSellerName(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(value.getAgencyLogo(), dest, flags, StaticAdapters.STRING_ADAPTER);
    // Written as 1 or 0 to match createFromParcel's == 1 test.
    dest.writeInt(value.getHasEmbeddedVideo() ? 1 : 0);
    dest.writeInt(value.getHasVideo() ? 1 : 0);
    dest.writeInt(value.getHasInsideView() ? 1 : 0);
    dest.writeInt(value.getBedrooms());
    dest.writeInt(value.getBathrooms());
    Utils.writeNullable(value.getTotalParking(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getLounges(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getAreaRangeMax(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.getLandArea());
    dest.writeInt(value.getOnWatchList() ? 1 : 0);
    Utils.writeNullable(value.getAddress(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(value.getAvailableFrom(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(value.getBrandingBgColor(), dest, flags, StaticAdapters.STRING_ADAPTER);
    dest.writeInt(value.isBoosted() ? 1 : 0);
    dest.writeInt(value.isHighlighted() ? 1 : 0);
    dest.writeInt(value.isFeatured() ? 1 : 0);
    dest.writeInt(value.isSuperFeatured() ? 1 : 0);
    dest.writeInt(value.isPremium() ? 1 : 0);
    dest.writeInt(value.isViewingTrackerSupported() ? 1 : 0);
    STRING_LIST_ADAPTER.writeToParcel(value.getListingExtras(), dest, flags);
    Utils.writeNullable(value.getBrandingTextColor(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(value.getUpcomingOpenHomeDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // This is the last field. Anything appended after it must also be read last in
    // createFromParcel.
    Utils.writeNullable(value.getExistingFlatmates(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
  }
}
