/*
 * Turns the auction and classified forms into Parcel data and back. writeToParcel writes a form
 * number followed by that form's fields, and CREATOR reads the number and rebuilds the matching
 * subtype. The two sides share no state beyond the two adapters, so they stay in step only because
 * each case reads its fields in exactly the order they were written, here alphabetical by field
 * name.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment.CarSellPaymentMethods;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.CarSellShippingAndPickUp;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel support for AuctionOrClassified and its two forms. Reads follow the writes one for one.
 */
@SuppressWarnings("all")
@Instrumented
final class PaperParcelAuctionOrClassified {

    /**
     * SerializableAdapter relies on Java serialization, so payment methods and every pick-up form
     * must stay Serializable, along with any shipping option and cost array inside them.
     */
    static final TypeAdapter<CarSellPaymentMethods> CAR_SELL_PAYMENT_METHODS_SERIALIZABLE_ADAPTER = new SerializableAdapter<CarSellPaymentMethods>();

    static final TypeAdapter<CarSellShippingAndPickUp> CAR_SELL_SHIPPING_AND_PICK_UP_SERIALIZABLE_ADAPTER = new SerializableAdapter<CarSellShippingAndPickUp>();

    @NonNull
    static final Parcelable.Creator<AuctionOrClassified> CREATOR = new Parcelable.Creator<AuctionOrClassified>() {
        @Override
        public AuctionOrClassified createFromParcel(Parcel source) {
            // The leading int names the form that was written: 1 auction, 2 classified, 0 the base
            // type, which has no fields.
            switch (source.readInt()) {
                // Reads mirror the auction branch of writeToParcel. Moving or adding a field on
                // one side only shifts every later read onto the wrong data.
                case 1:
                    AuctionOptions auction = new AuctionOptions();
                    auction.approximateValue = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
                    // Booleans travel as ints. The writer uses only 1 and 0, and any other value
                    // reads as false.
                    auction.authenticatedMembersOnly = source.readInt() == 1;
                    auction.buyNowPrice = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
                    auction.paymentMethods = Utils.readNullable(source, CAR_SELL_PAYMENT_METHODS_SERIALIZABLE_ADAPTER);
                    auction.reservePrice = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
                    auction.shippingAndPickUp = Utils.readNullable(source, CAR_SELL_SHIPPING_AND_PICK_UP_SERIALIZABLE_ADAPTER);
                    auction.startPrice = source.readDouble();
                    return auction;
                case 2:
                    ClassifiedOptions classified = new ClassifiedOptions();
                    classified.askingPrice = source.readDouble();
                    classified.isOrNearOffer = source.readInt() == 1;
                    return classified;
                // Tag 0, and any tag that neither writer branch produces, gives a field-less base
                // instance instead of an error.
                default:
                    return new AuctionOrClassified();
            }
        }

        @Override
        public AuctionOrClassified[] newArray(int size) {
            return new AuctionOrClassified[size];
        }
    };

    /**
     * Writes the form's number, then its fields, which createFromParcel reads back in that order.
     */
    static void writeToParcel(@NonNull AuctionOrClassified value,
            @NonNull Parcel dest,
            int flags) {
        if (value instanceof AuctionOptions) {
            AuctionOptions auction = (AuctionOptions) value;
            dest.writeInt(1);
            Utils.writeNullable(auction.approximateValue, dest, flags, StaticAdapters.INTEGER_ADAPTER);
            dest.writeInt(auction.authenticatedMembersOnly ? 1 : 0);
            Utils.writeNullable(auction.buyNowPrice, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
            Utils.writeNullable(auction.paymentMethods, dest, flags, CAR_SELL_PAYMENT_METHODS_SERIALIZABLE_ADAPTER);
            Utils.writeNullable(auction.reservePrice, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
            Utils.writeNullable(auction.shippingAndPickUp, dest, flags, CAR_SELL_SHIPPING_AND_PICK_UP_SERIALIZABLE_ADAPTER);
            // startPrice goes last as a raw double with no null handling, since the field is
            // primitive.
            dest.writeDouble(auction.startPrice);
        } else if (value instanceof ClassifiedOptions) {
            ClassifiedOptions classified = (ClassifiedOptions) value;
            dest.writeInt(2);
            dest.writeDouble(classified.askingPrice);
            dest.writeInt(classified.isOrNearOffer ? 1 : 0);
        } else {
            // The base type, or any subtype other than the two above, writes only the tag, so such
            // an instance comes back as a bare AuctionOrClassified.
            dest.writeInt(0);
        }
    }
}
