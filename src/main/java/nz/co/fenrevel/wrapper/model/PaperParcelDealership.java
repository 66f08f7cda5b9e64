/*
 * Converts a Dealership to and from an Android Parcel, one field at a time. The static adapters
 * are built once and shared by CREATOR and writeToParcel, so both directions encode each field
 * with the same adapter. writeToParcel appends twenty-three values in a fixed order.
 * createFromParcel reads them back in exactly that order and hands them to a new Dealership
 * through its setters. A Parcel stores no field names, so changing the order, the type or the
 * nullable wrapping on only one side shifts every later read.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.nullSafeClone;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.dealer.DealerBannerImages;
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo;
import nz.co.fenrevel.wrapper.model.response.DealerService;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelDealership {

  /**
   * List adapters wrap an element adapter, and the Dealer, DealershipSetting and DealerService
   * lists below reuse element adapters declared just above them. Static fields initialise in
   * textual order, so each element adapter must stay above the list adapter that uses it.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);
  static final TypeAdapter<Dealer> DEALER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<List<Dealer>> DEALER_LIST_ADAPTER = new ListAdapter<>(DEALER_PARCELABLE_ADAPTER);
  static final TypeAdapter<Showroom> SHOWROOM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<DealershipRenderOptions> DEALERSHIP_RENDER_OPTIONS_ENUM_ADAPTER = new EnumAdapter<>(DealershipRenderOptions.class);
  /**
   * The enum element adapter is passed through nullSafeClone before it is wrapped in a list. The
   * single PackageId field further down instead uses the bare enum adapter with readNullable and
   * writeNullable.
   */
  static final TypeAdapter<List<DealershipRenderOptions>> DEALERSHIP_RENDER_OPTIONS_LIST_ADAPTER = new ListAdapter<>(nullSafeClone(DEALERSHIP_RENDER_OPTIONS_ENUM_ADAPTER));
  static final TypeAdapter<DealershipSetting> DEALERSHIP_SETTING_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<List<DealershipSetting>> DEALERSHIP_SETTING_LIST_ADAPTER = new ListAdapter<>(DEALERSHIP_SETTING_PARCELABLE_ADAPTER);
  static final TypeAdapter<DealerService> DEALER_SERVICE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<List<DealerService>> DEALER_SERVICE_LIST_ADAPTER = new ListAdapter<>(DEALER_SERVICE_PARCELABLE_ADAPTER);
  static final TypeAdapter<PackageId> PACKAGE_ID_ENUM_ADAPTER = new EnumAdapter<>(PackageId.class);
  static final TypeAdapter<DealerVideo> DEALER_VIDEO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<DealerBannerImages> DEALER_BANNER_IMAGES_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * The platform uses this to rebuild Dealership instances and arrays from a Parcel. Its read
   * sequence must mirror writeToParcel below value for value.
   */
  @NonNull
  static final Parcelable.Creator<Dealership> CREATOR = new Parcelable.Creator<Dealership>() {

    @NonNull
    @Override
    public Dealership[] newArray(int size) {
      // Returns an array of the requested length with every slot null. A size of 0 gives an empty
      // array.
      return new Dealership[size];
    }

    @Override
    public Dealership createFromParcel(Parcel source) {
      // Strings go straight through STRING_ADAPTER with no wrapper, while list and enum fields go
      // through readNullable. Each field must use the same form here as in writeToParcel, because
      // the two forms occupy different space in the Parcel.
      String id = STRING_ADAPTER.readFromParcel(source);
      String name = STRING_ADAPTER.readFromParcel(source);
      String address = STRING_ADAPTER.readFromParcel(source);
      String suburb = STRING_ADAPTER.readFromParcel(source);
      String city = STRING_ADAPTER.readFromParcel(source);
      String phoneNumber = STRING_ADAPTER.readFromParcel(source);
      String faxNumber = STRING_ADAPTER.readFromParcel(source);
      String email = STRING_ADAPTER.readFromParcel(source);
      String website = STRING_ADAPTER.readFromParcel(source);
      String logo = STRING_ADAPTER.readFromParcel(source);
      String type = STRING_ADAPTER.readFromParcel(source);
      // billingType is a primitive int read raw, so it can never come back null. It pairs with
      // dest.writeInt at the same position in writeToParcel.
      int billingType = source.readInt();
      List<String> phoneNumbers = readNullable(source, STRING_LIST_ADAPTER);
      List<Dealer> dealers = readNullable(source, DEALER_LIST_ADAPTER);
      // Showroom, video and banner images are single Parcelable values read directly through their
      // adapters, not wrapped in readNullable.
      Showroom showroom = SHOWROOM_PARCELABLE_ADAPTER.readFromParcel(source);
      String product = STRING_ADAPTER.readFromParcel(source);
      String aboutUs = STRING_ADAPTER.readFromParcel(source);
      List<DealershipRenderOptions> renderOptions = readNullable(source, DEALERSHIP_RENDER_OPTIONS_LIST_ADAPTER);
      List<DealershipSetting> settings = readNullable(source, DEALERSHIP_SETTING_LIST_ADAPTER);
      List<DealerService> dealerServices = readNullable(source, DEALER_SERVICE_LIST_ADAPTER);
      PackageId packageId = readNullable(source, PACKAGE_ID_ENUM_ADAPTER);
      DealerVideo video = DEALER_VIDEO_PARCELABLE_ADAPTER.readFromParcel(source);
      DealerBannerImages bannerImages = DEALER_BANNER_IMAGES_PARCELABLE_ADAPTER.readFromParcel(source);

      // The Dealership is created only after every value has been read, then filled through its
      // setters. The setter order does not affect the Parcel; only the read order above does.
      Dealership target__ = new Dealership();
      target__.setId(id);
      target__.setName(name);
      target__.setAddress(address);
      target__.setSuburb(suburb);
      target__.setCity(city);
      target__.setPhoneNumber(phoneNumber);
      target__.setFaxNumber(faxNumber);
      target__.setEmail(email);
      target__.setWebsite(website);
      target__.setLogo(logo);
      target__.setType(type);
      target__.setBillingType(billingType);
      target__.setPhoneNumbers(phoneNumbers);
      target__.setDealers(dealers);
      target__.setShowroom(showroom);
      target__.setProduct(product);
      target__.setAboutUs(aboutUs);
      target__.setRenderOptions(renderOptions);
      target__.setSettings(settings);
      target__.setDealerServices(dealerServices);
      target__.setPackageId(packageId);
      target__.setVideo(video);
      target__.setBannerImages(bannerImages);
      return target__;
    }
  };

  /**
   * Writes the fields in the order createFromParcel reads them. value must be non-null, and flags
   * is passed unchanged to every adapter.
   */
  static void writeToParcel(@NonNull Dealership value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    // billingType is written as a raw int, twelfth in sequence, after the eleven strings.
    dest.writeInt(value.getBillingType());
    // writeNullable here must stay paired with readNullable on the reading side. A mismatch
    // changes how many values are consumed and misaligns every field after it.
    writeNullable(value.getPhoneNumbers(), dest, flags, STRING_LIST_ADAPTER);
    writeNullable(value.getDealers(), dest, flags, DEALER_LIST_ADAPTER);
    SHOWROOM_PARCELABLE_ADAPTER.writeToParcel(value.getShowroom(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getProduct(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAboutUs(), dest, flags);
    writeNullable(value.getRenderOptions(), dest, flags, DEALERSHIP_RENDER_OPTIONS_LIST_ADAPTER);
    writeNullable(value.getSettings(), dest, flags, DEALERSHIP_SETTING_LIST_ADAPTER);
    writeNullable(value.getDealerServices(), dest, flags, DEALER_SERVICE_LIST_ADAPTER);
    // PackageId is a single enum written through writeNullable. createFromParcel reads it back
    // with readNullable at the same position.
    writeNullable(value.getPackageId(), dest, flags, PACKAGE_ID_ENUM_ADAPTER);
    DEALER_VIDEO_PARCELABLE_ADAPTER.writeToParcel(value.getVideo(), dest, flags);
    // bannerImages is the last value written and read. Any new field should be added at the end of
    // both methods together so older positions keep their meaning.
    DEALER_BANNER_IMAGES_PARCELABLE_ADAPTER.writeToParcel(value.getBannerImages(), dest, flags);
  }
}
