/*
 * Serializes a Summary into a Parcel and rebuilds it through CREATOR, using a fixed sequence of
 * over fifty values: ints, a long, doubles, strings, Dates, an enum, nested Parcelables and two
 * lists. The static adapter fields are built once and shared by both directions. writeToParcel
 * reads the public fields directly and then moves to getters, and createFromParcel mirrors this
 * with direct assignment followed by setters. Because the parcel holds no field names, the write
 * order and the read order must match value for value. Any edit to one side needs the same edit at
 * the same position on the other side.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.MemberResponse;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelSummary {
  /**
   * Used for both dateJoined and dateAddressVerified, each of which is also wrapped by
   * Utils.writeNullable and readNullable.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  /**
   * Takes Gender.class so the values it reads can be turned back into Gender constants.
   */
  static final TypeAdapter<Gender> GENDER_ENUM_ADAPTER = new EnumAdapter<>(Gender.class);

  /**
   * One adapter handles both membershipAddress and billingAddress. Like the other parcelable
   * adapters here that are built with null, it is not handed a creator.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<MemberResponse> MEMBER_RESPONSE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<PingSummary> PING_SUMMARY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * The only parcelable adapter in this class that is given an explicit creator,
   * MemberLoyaltySubscriptionDetails.CREATOR.
   */
  static final TypeAdapter<MemberLoyaltySubscriptionDetails> MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(MemberLoyaltySubscriptionDetails.CREATOR);

  static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Wraps the TaxInfo adapter, which handles each list element. It must be declared after
   * TAX_INFO_PARCELABLE_ADAPTER because its initializer reads that field, and Java rejects that
   * forward reference.
   */
  static final TypeAdapter<List<TaxInfo>> TAX_INFO_LIST_ADAPTER = new ListAdapter<>(TAX_INFO_PARCELABLE_ADAPTER);

  static final TypeAdapter<Location> LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<MemberToken> MEMBER_TOKEN_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Same arrangement as the tax list: each MemberToken goes through
   * MEMBER_TOKEN_PARCELABLE_ADAPTER, so this field has to follow it.
   */
  static final TypeAdapter<List<MemberToken>> MEMBER_TOKEN_LIST_ADAPTER = new ListAdapter<>(MEMBER_TOKEN_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * The nine int counters and the long memberId go first, followed by the remaining values with
   * their types mixed. Every line has a twin, in the same position, in createFromParcel.
   */
  static void writeToParcel(@NonNull Summary value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.watchListCount);
    dest.writeInt(value.wonCount);
    dest.writeInt(value.lostCount);
    dest.writeInt(value.sellingCount);
    dest.writeInt(value.soldCount);
    dest.writeInt(value.unsoldCount);
    dest.writeInt(value.positiveFeedback);
    dest.writeInt(value.negativeFeedback);
    dest.writeInt(value.totalFeedback);
    // memberId is a long and pairs with readLong. Writing it with writeInt, or reading it with
    // readInt, would shift every value after it.
    dest.writeLong(value.memberId);
    TypeAdapter<String> _nickname_adapter = StaticAdapters.STRING_ADAPTER;
    _nickname_adapter.writeToParcel(value.nickname, dest, flags);
    // writeNullable puts a presence marker ahead of the Date, so a null join date is recorded and
    // comes back null. The reader must use readNullable with the same adapter, or it will take the
    // marker for data.
    Utils.writeNullable(value.dateJoined, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.dateAddressVerified, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // Stored as 1 or 0. For example, an isAddressVerified of true writes 1, and the reader's "==
    // 1" turns it back into true.
    dest.writeInt(value.isAddressVerified ? 1 : 0);
    // balance is a double and is read back with readDouble in the same position.
    dest.writeDouble(value.balance);
    TypeAdapter<String> _firstName_adapter = StaticAdapters.STRING_ADAPTER;
    _firstName_adapter.writeToParcel(value.firstName, dest, flags);
    TypeAdapter<String> _lastName_adapter = StaticAdapters.STRING_ADAPTER;
    _lastName_adapter.writeToParcel(value.lastName, dest, flags);
    dest.writeInt(value.fixedPriceOffers);
    TypeAdapter<String> _email_adapter = StaticAdapters.STRING_ADAPTER;
    _email_adapter.writeToParcel(value.email, dest, flags);
    // gender also has a presence marker, so a member with no gender set round-trips as null.
    Utils.writeNullable(value.gender, dest, flags, GENDER_ENUM_ADAPTER);
    // membershipAddress and billingAddress use the same adapter, but they sit at different
    // positions, so each must be read at its own place.
    TypeAdapter<DeliveryAddress> _membershipAddress_adapter = DELIVERY_ADDRESS_PARCELABLE_ADAPTER;
    _membershipAddress_adapter.writeToParcel(value.membershipAddress, dest, flags);
    TypeAdapter<String> _closestLocality_adapter = StaticAdapters.STRING_ADAPTER;
    _closestLocality_adapter.writeToParcel(value.closestLocality, dest, flags);
    TypeAdapter<String> _closestDistrict_adapter = StaticAdapters.STRING_ADAPTER;
    _closestDistrict_adapter.writeToParcel(value.closestDistrict, dest, flags);
    dest.writeInt(value.closestDistrictId);
    dest.writeInt(value.isBusiness ? 1 : 0);
    TypeAdapter<String> _businessName_adapter = StaticAdapters.STRING_ADAPTER;
    _businessName_adapter.writeToParcel(value.businessName, dest, flags);
    TypeAdapter<DeliveryAddress> _billingAddress_adapter = DELIVERY_ADDRESS_PARCELABLE_ADAPTER;
    _billingAddress_adapter.writeToParcel(value.billingAddress, dest, flags);
    TypeAdapter<String> _landlinePhoneNumber_adapter = StaticAdapters.STRING_ADAPTER;
    _landlinePhoneNumber_adapter.writeToParcel(value.landlinePhoneNumber, dest, flags);
    TypeAdapter<String> _mobilePhoneNumber_adapter = StaticAdapters.STRING_ADAPTER;
    _mobilePhoneNumber_adapter.writeToParcel(value.mobilePhoneNumber, dest, flags);
    dest.writeInt(value.isAuthenticated ? 1 : 0);
    dest.writeInt(value.isPayNowAccepted ? 1 : 0);
    TypeAdapter<String> _creditCardType_adapter = StaticAdapters.STRING_ADAPTER;
    _creditCardType_adapter.writeToParcel(value.creditCardType, dest, flags);
    TypeAdapter<String> _creditCardLastFourDigits_adapter = StaticAdapters.STRING_ADAPTER;
    _creditCardLastFourDigits_adapter.writeToParcel(value.creditCardLastFourDigits, dest, flags);
    // The expiry month and the year are two adjacent ints, so swapping either the writes or the
    // reads would compile and would quietly exchange them.
    dest.writeInt(value.creditCardExpiryMonth);
    dest.writeInt(value.creditCardExpiryYear);
    TypeAdapter<String> _externalTrackingToken_adapter = StaticAdapters.STRING_ADAPTER;
    _externalTrackingToken_adapter.writeToParcel(value.externalTrackingToken, dest, flags);
    TypeAdapter<String> _memberToken_adapter = StaticAdapters.STRING_ADAPTER;
    _memberToken_adapter.writeToParcel(value.memberToken, dest, flags);
    dest.writeInt(value.shoppingCartCount);
    dest.writeInt(value.isInTrade ? 1 : 0);
    dest.writeInt(value.isTopSeller ? 1 : 0);
    // The nested member profile is written as a Parcelable and read back at the same position by
    // MEMBER_RESPONSE_PARCELABLE_ADAPTER.
    TypeAdapter<MemberResponse> _memberProfile_adapter = MEMBER_RESPONSE_PARCELABLE_ADAPTER;
    _memberProfile_adapter.writeToParcel(value.memberProfile, dest, flags);
    dest.writeInt(value.recentSearchesEnabled ? 1 : 0);
    dest.writeInt(value.canRemoveBids ? 1 : 0);
    dest.writeInt(value.canUseShoppingCart ? 1 : 0);
    dest.writeInt(value.isPropertyAgent ? 1 : 0);
    // From here on, the values come from getters rather than fields. The parcel format is
    // unaffected; only the order counts.
    TypeAdapter<PingSummary> _pingSummary_adapter = PING_SUMMARY_PARCELABLE_ADAPTER;
    _pingSummary_adapter.writeToParcel(value.getPingSummary(), dest, flags);
    // The second double in the sequence; the reader takes it with readDouble right after
    // pingSummary.
    dest.writeDouble(value.getPayNowBalance());
    TypeAdapter<MemberLoyaltySubscriptionDetails> _loyaltySubscriptionDetails_adapter = MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER;
    _loyaltySubscriptionDetails_adapter.writeToParcel(value.getLoyaltySubscriptionDetails(), dest, flags);
    // The list is wrapped in writeNullable, so a null tax list is recorded and read back as null.
    Utils.writeNullable(value.getTaxLiabilities(), dest, flags, TAX_INFO_LIST_ADAPTER);
    TypeAdapter<Location> _location_adapter = LOCATION_PARCELABLE_ADAPTER;
    _location_adapter.writeToParcel(value.getLocation(), dest, flags);
    dest.writeInt(value.isBasic() ? 1 : 0);
    TypeAdapter<String> _segmentUserId_adapter = StaticAdapters.STRING_ADAPTER;
    _segmentUserId_adapter.writeToParcel(value.getSegmentUserId(), dest, flags);
    // memberTokens gets the same null marker treatment as taxLiabilities, through its own list
    // adapter.
    Utils.writeNullable(value.getMemberTokens(), dest, flags, MEMBER_TOKEN_LIST_ADAPTER);
    TypeAdapter<String> _request_adapter = StaticAdapters.STRING_ADAPTER;
    _request_adapter.writeToParcel(value.getRequest(), dest, flags);
    TypeAdapter<String> _errorDescription_adapter = StaticAdapters.STRING_ADAPTER;
    _errorDescription_adapter.writeToParcel(value.getErrorDescription(), dest, flags);
    // error is the last value written, and it is also the last value read in createFromParcel.
    TypeAdapter<RequestError> _error_adapter = REQUEST_ERROR_PARCELABLE_ADAPTER;
    _error_adapter.writeToParcel(value.getError(), dest, flags);
  }

  @NonNull
  static final Parcelable.Creator<Summary> CREATOR = new Parcelable.Creator<Summary>() {
    @Override
    public Summary createFromParcel(Parcel source) {
      // The ten leading numbers are read straight into final locals, in the same order in which
      // writeToParcel wrote them.
      final int watchListCount_ = source.readInt();
      final int wonCount_ = source.readInt();
      final int lostCount_ = source.readInt();
      final int sellingCount_ = source.readInt();
      final int soldCount_ = source.readInt();
      final int unsoldCount_ = source.readInt();
      final int positiveFeedback_ = source.readInt();
      final int negativeFeedback_ = source.readInt();
      final int totalFeedback_ = source.readInt();
      final long memberId_ = source.readLong();
      // Each of the values declared below is final and is assigned once in the read sequence. If
      // one is left unread, the code fails to compile where it is copied into the Summary.
      final TypeAdapter<String> _adapter;
      final String nickname_;
      final Date dateJoined_;
      final Date dateAddressVerified_;
      final boolean isAddressVerified_;
      final double balance_;
      final String firstName_;
      final String lastName_;
      final int fixedPriceOffers_;
      final String email_;
      final Gender gender_;
      final DeliveryAddress membershipAddress_;
      final String closestLocality_;
      final String closestDistrict_;
      final int closestDistrictId_;
      final boolean isBusiness_;
      final String businessName_;
      final DeliveryAddress billingAddress_;
      final String landlinePhoneNumber_;
      final String mobilePhoneNumber_;
      final boolean isAuthenticated_;
      final boolean isPayNowAccepted_;
      final String creditCardType_;
      final String creditCardLastFourDigits_;
      final int creditCardExpiryMonth_;
      final int creditCardExpiryYear_;
      final String externalTrackingToken_;
      final String memberToken_;
      final int shoppingCartCount_;
      final boolean isInTrade_;
      final boolean isTopSeller_;
      final MemberResponse memberProfile_;
      final boolean recentSearchesEnabled_;
      final boolean canRemoveBids_;
      final boolean canUseShoppingCart_;
      final boolean isPropertyAgent_;
      final PingSummary pingSummary;
      final double payNowBalance;
      final MemberLoyaltySubscriptionDetails loyaltySubscriptionDetails;
      final List<TaxInfo> taxLiabilities;
      final Location location;
      final boolean isBasic;
      final String segmentUserId;
      final List<MemberToken> memberTokens;
      final String request;
      final String errorDescription;
      final RequestError error;
      // One string adapter serves every string read in this method.
      _adapter = StaticAdapters.STRING_ADAPTER;
      nickname_ = _adapter.readFromParcel(source);
      // Both Dates are read with readNullable because they were written with writeNullable, so
      // each presence marker is used up here.
      dateJoined_ = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      dateAddressVerified_ = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // Any stored int other than 1 reads as false.
      isAddressVerified_ = source.readInt() == 1;
      balance_ = source.readDouble();
      firstName_ = _adapter.readFromParcel(source);
      lastName_ = _adapter.readFromParcel(source);
      fixedPriceOffers_ = source.readInt();
      email_ = _adapter.readFromParcel(source);
      // This pairs with the writeNullable for gender, so a stored null marker yields a null
      // Gender.
      gender_ = Utils.readNullable(source, GENDER_ENUM_ADAPTER);
      // The same adapter as for billingAddress below; the position alone decides which address a
      // value becomes.
      membershipAddress_ = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
      closestLocality_ = _adapter.readFromParcel(source);
      closestDistrict_ = _adapter.readFromParcel(source);
      closestDistrictId_ = source.readInt();
      isBusiness_ = source.readInt() == 1;
      businessName_ = _adapter.readFromParcel(source);
      billingAddress_ = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
      landlinePhoneNumber_ = _adapter.readFromParcel(source);
      mobilePhoneNumber_ = _adapter.readFromParcel(source);
      isAuthenticated_ = source.readInt() == 1;
      isPayNowAccepted_ = source.readInt() == 1;
      creditCardType_ = _adapter.readFromParcel(source);
      creditCardLastFourDigits_ = _adapter.readFromParcel(source);
      creditCardExpiryMonth_ = source.readInt();
      creditCardExpiryYear_ = source.readInt();
      externalTrackingToken_ = _adapter.readFromParcel(source);
      memberToken_ = _adapter.readFromParcel(source);
      shoppingCartCount_ = source.readInt();
      isInTrade_ = source.readInt() == 1;
      isTopSeller_ = source.readInt() == 1;
      // The nested profile comes back through the adapter that wrote it, between the isTopSeller
      // flag and recentSearchesEnabled.
      memberProfile_ = MEMBER_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      recentSearchesEnabled_ = source.readInt() == 1;
      canRemoveBids_ = source.readInt() == 1;
      canUseShoppingCart_ = source.readInt() == 1;
      isPropertyAgent_ = source.readInt() == 1;
      // The values from pingSummary through error were written via getters and are applied via
      // setters further down.
      pingSummary = PING_SUMMARY_PARCELABLE_ADAPTER.readFromParcel(source);
      payNowBalance = source.readDouble();
      loyaltySubscriptionDetails = MEMBER_LOYALTY_SUBSCRIPTION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      // This pairs with the nullable write of the tax list, so a null list comes back as null.
      taxLiabilities = Utils.readNullable(source, TAX_INFO_LIST_ADAPTER);
      location = LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      isBasic = source.readInt() == 1;
      segmentUserId = _adapter.readFromParcel(source);
      // memberTokens uses the same nullable pairing, through MEMBER_TOKEN_LIST_ADAPTER.
      memberTokens = Utils.readNullable(source, MEMBER_TOKEN_LIST_ADAPTER);
      request = _adapter.readFromParcel(source);
      errorDescription = _adapter.readFromParcel(source);
      // The final read, matching the last write in writeToParcel.
      error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The Summary starts empty and is filled in two passes: direct assignment for the public
      // fields, then setters for the rest.
      Summary value = new Summary();
      value.watchListCount = watchListCount_;
      value.wonCount = wonCount_;
      value.lostCount = lostCount_;
      value.sellingCount = sellingCount_;
      value.soldCount = soldCount_;
      value.unsoldCount = unsoldCount_;
      value.positiveFeedback = positiveFeedback_;
      value.negativeFeedback = negativeFeedback_;
      value.totalFeedback = totalFeedback_;
      value.memberId = memberId_;
      value.nickname = nickname_;
      value.dateJoined = dateJoined_;
      value.dateAddressVerified = dateAddressVerified_;
      value.isAddressVerified = isAddressVerified_;
      value.balance = balance_;
      value.firstName = firstName_;
      value.lastName = lastName_;
      value.fixedPriceOffers = fixedPriceOffers_;
      value.email = email_;
      value.gender = gender_;
      value.membershipAddress = membershipAddress_;
      value.closestLocality = closestLocality_;
      value.closestDistrict = closestDistrict_;
      value.closestDistrictId = closestDistrictId_;
      value.isBusiness = isBusiness_;
      value.businessName = businessName_;
      value.billingAddress = billingAddress_;
      value.landlinePhoneNumber = landlinePhoneNumber_;
      value.mobilePhoneNumber = mobilePhoneNumber_;
      value.isAuthenticated = isAuthenticated_;
      value.isPayNowAccepted = isPayNowAccepted_;
      value.creditCardType = creditCardType_;
      value.creditCardLastFourDigits = creditCardLastFourDigits_;
      value.creditCardExpiryMonth = creditCardExpiryMonth_;
      value.creditCardExpiryYear = creditCardExpiryYear_;
      value.externalTrackingToken = externalTrackingToken_;
      value.memberToken = memberToken_;
      value.shoppingCartCount = shoppingCartCount_;
      value.isInTrade = isInTrade_;
      value.isTopSeller = isTopSeller_;
      value.memberProfile = memberProfile_;
      value.recentSearchesEnabled = recentSearchesEnabled_;
      value.canRemoveBids = canRemoveBids_;
      value.canUseShoppingCart = canUseShoppingCart_;
      value.isPropertyAgent = isPropertyAgent_;
      // The setters run only after every value has been read, so their order here does not affect
      // the parcel.
      value.setPingSummary(pingSummary);
      value.setPayNowBalance(payNowBalance);
      value.setLoyaltySubscriptionDetails(loyaltySubscriptionDetails);
      value.setTaxLiabilities(taxLiabilities);
      value.setLocation(location);
      value.setBasic(isBasic);
      value.setSegmentUserId(segmentUserId);
      value.setMemberTokens(memberTokens);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public Summary[] newArray(int size) {
      // Returns an array of the given length with every slot null, as the Parcelable.Creator
      // contract asks.
      return new Summary[size];
    }
  };
}
