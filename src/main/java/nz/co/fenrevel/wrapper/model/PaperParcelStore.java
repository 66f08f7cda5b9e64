/*
 * Converts a Store to and from a Parcel as seventeen positional values. Strings go through the
 * shared string adapter, and counts and ids travel as ints. The promotions and pages lists sit
 * behind presence markers. The banner image, member and member profile go through their own
 * Parcelable adapters. writeToParcel fixes the sequence, and CREATOR reads it back in the same
 * order before calling every setter on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelStore {
  /**
   * Each list adapter below is built from the element adapter declared directly above it, so these
   * pairs depend on declaration order.
   */
  static final TypeAdapter<StorePromotion> STORE_PROMOTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<StorePromotion>(null);

  static final TypeAdapter<List<StorePromotion>> STORE_PROMOTION_LIST_ADAPTER =
      new ListAdapter<StorePromotion>(STORE_PROMOTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<LargeBannerImage> LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<LargeBannerImage>(null);

  /**
   * Member and SimpleMemberProfile values are parcelled through their own Parcelable
   * implementations, so changes to those types alter what this parcel contains.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SimpleMemberProfile>(null);

  static final TypeAdapter<StorePage> STORE_PAGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<StorePage>(null);

  static final TypeAdapter<List<StorePage>> STORE_PAGE_LIST_ADAPTER =
      new ListAdapter<StorePage>(STORE_PAGE_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
    @Override
    public Store createFromParcel(Parcel source) {
      // Each read mirrors writeToParcel one for one. Many string reads sit next to each other,
      // such as location and phoneNumber, so a misordering raises no error and only puts values in
      // the wrong fields.
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int memberId = source.readInt();
      String logoImageUri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String bannerImageUri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // A null promotions list comes back as null because of the presence marker written ahead of
      // it.
      List<StorePromotion> promotions = Utils.readNullable(source, STORE_PROMOTION_LIST_ADAPTER);
      int listingCount = source.readInt();
      String shortDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      LargeBannerImage largeBannerImage = LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER.readFromParcel(source);
      String storePath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String location = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String phoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String website = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Member member = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      SimpleMemberProfile memberProfile = SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(source);
      // favouriteId and saleCount are consecutive ints, so swapping either their reads or their
      // writes silently exchanges the two values.
      int favouriteId = source.readInt();
      int saleCount = source.readInt();
      // This final read matches the last value writeToParcel emits; any new field must be appended
      // after it on both sides.
      List<StorePage> pages = Utils.readNullable(source, STORE_PAGE_LIST_ADAPTER);

      Store instance = new Store();
      instance.setName(name);
      instance.setMemberId(memberId);
      instance.setLogoImageUri(logoImageUri);
      instance.setBannerImageUri(bannerImageUri);
      instance.setPromotions(promotions);
      instance.setListingCount(listingCount);
      instance.setShortDescription(shortDescription);
      instance.setLargeBannerImage(largeBannerImage);
      instance.setStorePath(storePath);
      instance.setLocation(location);
      instance.setPhoneNumber(phoneNumber);
      instance.setWebsite(website);
      instance.setMember(member);
      instance.setMemberProfile(memberProfile);
      instance.setFavouriteId(favouriteId);
      instance.setSaleCount(saleCount);
      instance.setPages(pages);

      return instance;
    }

    @Override
    public Store[] newArray(int size) {
      return new Store[size];
    }
  };

  /**
   * Sets the order that createFromParcel depends on. Values are written back to back with no field
   * names, so position alone identifies each one.
   */
  static void writeToParcel(@NonNull Store instance, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getName(), parcel, flags);
    parcel.writeInt(instance.getMemberId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getLogoImageUri(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getBannerImageUri(), parcel, flags);
    Utils.writeNullable(instance.getPromotions(), parcel, flags, STORE_PROMOTION_LIST_ADAPTER);
    parcel.writeInt(instance.getListingCount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getShortDescription(), parcel, flags);
    LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER.writeToParcel(instance.getLargeBannerImage(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getStorePath(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getLocation(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getPhoneNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getWebsite(), parcel, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(instance.getMember(), parcel, flags);
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(instance.getMemberProfile(), parcel, flags);
    parcel.writeInt(instance.getFavouriteId());
    parcel.writeInt(instance.getSaleCount());
    Utils.writeNullable(instance.getPages(), parcel, flags, STORE_PAGE_LIST_ADAPTER);
  }
}
