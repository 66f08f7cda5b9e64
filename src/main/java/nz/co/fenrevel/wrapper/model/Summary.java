/*
 * Holds a member's account snapshot (activity counters, feedback totals, identity and contact
 * details, balances, addresses, card summary, tokens and feature flags) and carries it between
 * Android components as a Parcelable. Instances are filled through the no-argument constructor and
 * setters, or by direct field access from subclasses and same-package classes, since most fields
 * are protected. The copy constructor clones one instance into another. Parceling is handed
 * entirely to PaperParcelSummary, which supplies both CREATOR and the write side. Only two methods
 * transform data: getMobilePhoneNumber strips whitespace and never returns null, and toString
 * prints a fixed subset of fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import nz.co.fenrevel.wrapper.model.response.MemberResponse;

@Instrumented
public class Summary extends RootModel implements Parcelable {
    /**
     * Compiled once and reused on every read. \s matches a single ASCII whitespace character
     * (space, tab, newline, carriage return, form feed, vertical tab), so replaceAll removes each
     * one separately rather than collapsing runs.
     */
    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s");

    /**
     * Android looks this public static field up by name to rebuild a Summary from a Parcel. It
     * comes from the same PaperParcelSummary class that writeToParcel uses, so both sides agree on
     * field order and encoding.
     */
    public static final Creator<Summary> CREATOR = PaperParcelSummary.CREATOR;

    /**
     * These int counters stay 0 unless something sets them. Only watchListCount, the three
     * feedback totals and shoppingCartCount have accessors in this class; the others are reached
     * by field access.
     */
    protected int watchListCount;
    protected int wonCount;
    protected int lostCount;
    protected int sellingCount;
    protected int soldCount;
    protected int unsoldCount;
    protected int positiveFeedback;
    protected int negativeFeedback;
    /**
     * Stored as its own value, not computed from positiveFeedback and negativeFeedback, and
     * nothing here checks that the three agree.
     */
    protected int totalFeedback;
    protected long memberId;
    protected String nickname;
    protected Date dateJoined;
    protected Date dateAddressVerified;
    protected boolean isAddressVerified;
    protected double balance;
    protected String firstName;
    protected String lastName;
    protected int fixedPriceOffers;
    protected String email;
    protected Gender gender;
    protected DeliveryAddress membershipAddress;
    protected String closestLocality;
    protected String closestDistrict;
    protected int closestDistrictId;
    protected boolean isBusiness;
    protected String businessName;
    protected DeliveryAddress billingAddress;
    protected String landlinePhoneNumber;
    protected String mobilePhoneNumber;
    protected boolean isAuthenticated;
    protected boolean isPayNowAccepted;
    /**
     * Card type, last digits and expiry have no accessors in this class and are left out of
     * toString.
     */
    protected String creditCardType;
    protected String creditCardLastFourDigits;
    protected int creditCardExpiryMonth;
    protected int creditCardExpiryYear;
    protected String externalTrackingToken;
    protected String memberToken;
    protected int shoppingCartCount;
    protected boolean isInTrade;
    protected boolean isTopSeller;
    protected MemberResponse memberProfile;

    protected boolean recentSearchesEnabled;

    protected boolean canRemoveBids;
    protected boolean canUseShoppingCart;

    /**
     * Unlike the protected fields above, this and the private fields below are reachable only
     * through accessors or this class's own code, such as the copy constructor.
     */
    private PingSummary pingSummary;

    /**
     * A separate figure from balance; neither is derived from the other here.
     */
    private double payNowBalance;
    private MemberLoyaltySubscriptionDetails loyaltySubscriptionDetails;
    private List<TaxInfo> taxLiabilities;
    private Location location;

    protected boolean isPropertyAgent;
    private String segmentUserId;
    private boolean isBasic;

    /**
     * Leaves every field at its Java default: references null, numbers zero and booleans false.
     */
    public Summary() {
    }

    /**
     * Shallow copy. Every instance field declared in this class is assigned from the source,
     * including memberTokens declared near the end. Dates, addresses, lists and other objects are
     * therefore shared: adding an element to the source's taxLiabilities list shows through the
     * copy. A field added to this class must also be added here, or copies silently keep its
     * default. Inherited RootModel state comes from RootModel's no-argument constructor, which
     * runs implicitly, not from the source. A null argument throws NullPointerException on the
     * first read.
     */
    public Summary(@NonNull final Summary summary) {
        this.watchListCount = summary.watchListCount;
        this.wonCount = summary.wonCount;
        this.lostCount = summary.lostCount;
        this.sellingCount = summary.sellingCount;
        this.soldCount = summary.soldCount;
        this.unsoldCount = summary.unsoldCount;
        this.positiveFeedback = summary.positiveFeedback;
        this.negativeFeedback = summary.negativeFeedback;
        this.totalFeedback = summary.totalFeedback;
        this.memberId = summary.memberId;
        this.nickname = summary.nickname;
        this.dateJoined = summary.dateJoined;
        this.dateAddressVerified = summary.dateAddressVerified;
        this.isAddressVerified = summary.isAddressVerified;
        this.balance = summary.balance;
        this.firstName = summary.firstName;
        this.lastName = summary.lastName;
        this.fixedPriceOffers = summary.fixedPriceOffers;
        this.email = summary.email;
        this.gender = summary.gender;
        this.membershipAddress = summary.membershipAddress;
        this.closestLocality = summary.closestLocality;
        this.closestDistrict = summary.closestDistrict;
        this.closestDistrictId = summary.closestDistrictId;
        this.isBusiness = summary.isBusiness;
        this.businessName = summary.businessName;
        this.billingAddress = summary.billingAddress;
        this.landlinePhoneNumber = summary.landlinePhoneNumber;
        this.mobilePhoneNumber = summary.mobilePhoneNumber;
        this.isAuthenticated = summary.isAuthenticated;
        this.isPayNowAccepted = summary.isPayNowAccepted;
        this.creditCardType = summary.creditCardType;
        this.creditCardLastFourDigits = summary.creditCardLastFourDigits;
        this.creditCardExpiryMonth = summary.creditCardExpiryMonth;
        this.creditCardExpiryYear = summary.creditCardExpiryYear;
        this.externalTrackingToken = summary.externalTrackingToken;
        this.memberToken = summary.memberToken;
        this.shoppingCartCount = summary.shoppingCartCount;
        this.isInTrade = summary.isInTrade;
        this.isTopSeller = summary.isTopSeller;
        this.memberProfile = summary.memberProfile;
        this.recentSearchesEnabled = summary.recentSearchesEnabled;
        this.canRemoveBids = summary.canRemoveBids;
        this.canUseShoppingCart = summary.canUseShoppingCart;
        this.pingSummary = summary.pingSummary;
        this.payNowBalance = summary.payNowBalance;
        this.loyaltySubscriptionDetails = summary.loyaltySubscriptionDetails;
        this.taxLiabilities = summary.taxLiabilities;
        this.location = summary.location;
        this.isPropertyAgent = summary.isPropertyAgent;
        this.segmentUserId = summary.segmentUserId;
        this.isBasic = summary.isBasic;
        this.memberTokens = summary.memberTokens;
    }

    public boolean isBasic() {
        return isBasic;
    }

    public void setBasic(boolean basic) {
        isBasic = basic;
    }

    public Location getLocation() {
        return this.location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public int getWatchListCount() {
        return watchListCount;
    }

    public void setWatchListCount(int value) {
        watchListCount = value;
    }

    public int getPositiveFeedback() {
        return this.positiveFeedback;
    }

    public int getNegativeFeedback() {
        return this.negativeFeedback;
    }

    public int getTotalFeedback() {
        return this.totalFeedback;
    }

    public long getMemberId() {
        return this.memberId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public Date getDateJoined() {
        return this.dateJoined;
    }

    public Date getDateAddressVerified() {
        return this.dateAddressVerified;
    }

    public boolean isAddressVerified() {
        return this.isAddressVerified;
    }

    public void setInTrade(boolean value) {
        this.isInTrade = value;
    }

    public boolean isTopSeller() {
        return this.isTopSeller;
    }

    public double getBalance() {
        return this.balance;
    }

    public void setBalance(double value) {
        this.balance = value;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * Normalises on every read rather than on set, so the stored field keeps its original spacing
     * and only callers of this getter see the stripped form. For example, " 12 34\t5" returns
     * "12345", and a null field returns "" rather than null.
     */
    @NonNull
    public String getMobilePhoneNumber() {
        if (this.mobilePhoneNumber != null) {
            return WHITESPACE_PATTERN.matcher(this.mobilePhoneNumber).replaceAll("");
        }
        return "";
    }

    public void setMobilePhoneNumber(String value) {
        this.mobilePhoneNumber = value;
    }

    public boolean isAuthenticated() {
        return this.isAuthenticated;
    }

    public String getExternalTrackingToken() {
        return this.externalTrackingToken;
    }

    public String getMemberToken() {
        return this.memberToken;
    }

    public int getShoppingCartCount() {
        return this.shoppingCartCount;
    }

    public String getSegmentUserId() {
        return this.segmentUserId;
    }

    public void setSegmentUserId(String segmentUserId) {
        this.segmentUserId = segmentUserId;
    }

    @NonNull
    @Override
    public String toString() {
        // Emits name=value pairs separated by ", ". Concatenation inside append renders null
        // fields as the text null. Only 24 labelled pairs are always written. Phone numbers,
        // addresses, card details, tokens, business data and all flags except isAddressVerified,
        // isAuthenticated and isInTrade are omitted. The first label is spelled watchlistCount,
        // not the field name watchListCount.
        final StringBuilder builder = new StringBuilder();

        builder.append("watchlistCount=" + this.watchListCount + ", ");
        builder.append("wonCount=" + this.wonCount + ", ");
        builder.append("lostCount=" + this.lostCount + ", ");
        builder.append("sellingCount=" + this.sellingCount + ", ");
        builder.append("soldCount=" + this.soldCount + ", ");
        builder.append("unsoldCount=" + this.unsoldCount + ", ");
        builder.append("positiveFeedback=" + this.positiveFeedback + ", ");
        builder.append("negativeFeedback=" + this.negativeFeedback + ", ");
        builder.append("totalFeedback=" + this.totalFeedback + ", ");
        builder.append("memberId=" + this.memberId + ", ");
        builder.append("nickname=" + this.nickname + ", ");
        builder.append("dateJoined=" + this.dateJoined + ", ");
        builder.append("dateAddressVerified=" + this.dateAddressVerified + ", ");
        builder.append("isAddressVerified=" + Boolean.toString(this.isAddressVerified) + ", ");
        builder.append("balance=" + this.balance + ", ");
        builder.append("firstName=" + this.firstName + ", ");
        builder.append("lastName=" + this.lastName + ", ");
        builder.append("fixedPriceOffers=" + this.fixedPriceOffers + ", ");
        builder.append("email=" + this.email + ", ");
        builder.append("closestLocality=" + this.closestLocality + ", ");
        builder.append("closestDistrict=" + this.closestDistrict + ", ");
        builder.append("isAuthenticated=" + Boolean.toString(this.isAuthenticated) + ", ");
        builder.append("isInTrade=" + Boolean.toString(this.isInTrade) + ", ");
        // This is the last pair that is always present, and it has no trailing separator, so the
        // optional segmentUserId part adds its own leading ", ". For example, output can end with
        // taxLiabilities='null', segmentUserId='abc'. The list prints through its own toString.
        builder.append("taxLiabilities='" + this.taxLiabilities + "'");
        if (this.segmentUserId != null) {
            builder.append(", segmentUserId='" + this.segmentUserId + "'");
        }

        return builder.toString();
    }

    public MemberResponse getMemberProfile() {
        return memberProfile;
    }

    public String getClosestLocality() {
        return closestLocality;
    }

    public String getClosestDistrict() {
        return closestDistrict;
    }

    public void setClosestDistrict(String closestDistrict) {
        this.closestDistrict = closestDistrict;
    }

    public void setClosestDistrictId(int closestDistrictId) {
        this.closestDistrictId = closestDistrictId;
    }

    public String getLandlinePhoneNumber() {
        return landlinePhoneNumber;
    }

    public void setLandlinePhoneNumber(String landlinePhoneNumber) {
        this.landlinePhoneNumber = landlinePhoneNumber;
    }

    public boolean isInTrade() {
        return this.isInTrade;
    }

    public PingSummary getPingSummary() {
        return pingSummary;
    }

    public void setPingSummary(final PingSummary summary) {
        this.pingSummary = summary;
    }

    public double getPayNowBalance() {
        return payNowBalance;
    }

    public void setPayNowBalance(double payNowBalance) {
        this.payNowBalance = payNowBalance;
    }

    public MemberLoyaltySubscriptionDetails getLoyaltySubscriptionDetails() {
        return loyaltySubscriptionDetails;
    }

    public void setLoyaltySubscriptionDetails(MemberLoyaltySubscriptionDetails loyaltySubscriptionDetails) {
        this.loyaltySubscriptionDetails = loyaltySubscriptionDetails;
    }

    @NonNull
    public Gender getGender() {
        return gender;
    }

    public void setGender(@NonNull final Gender gender) {
        this.gender = gender;
    }

    @NonNull
    public DeliveryAddress getMembershipAddress() {
        return membershipAddress;
    }

    public List<TaxInfo> getTaxLiabilities() {
        return taxLiabilities;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list are visible here.
     */
    public void setTaxLiabilities(List<TaxInfo> taxLiabilities) {
        this.taxLiabilities = taxLiabilities;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final android.os.Parcel dest, final int flags) {PaperParcelSummary.writeToParcel(this, dest, flags);}

    /**
     * Declared below the methods but still an ordinary instance field, and it is copied by the
     * copy constructor.
     */
    private List<MemberToken> memberTokens;

    public List<MemberToken> getMemberTokens() {
        return memberTokens;
    }

    public void setMemberTokens(List<MemberToken> memberTokens) {
        // Keeps the given list reference as is, with the same sharing as setTaxLiabilities.
        this.memberTokens = memberTokens;
    }
}
