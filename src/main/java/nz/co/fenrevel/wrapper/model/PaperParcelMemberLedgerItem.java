/*
 * Flattens a MemberLedgerItem into an Android Parcel and rebuilds it field by field through
 * PaperParcel type adapters. writeToParcel appends the nine fields in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order into a new item through its setters.
 * Parcel data is positional, so the two sequences must change together or every later field is
 * misread. The boxed numbers and the date go through Utils.writeNullable and readNullable so that
 * a null value survives the round trip.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelMemberLedgerItem {

    /**
     * The Date travels as a serialized Java object, and this one adapter instance serves both the
     * write and the read side.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER
            = new SerializableAdapter<>();

    static void writeToParcel(@NonNull MemberLedgerItem value, @NonNull Parcel dest, int flags) {
        // Each nullable field is written with a presence marker ahead of its value, so
        // readNullable must be called with the same adapter at the same position.
        Utils.writeNullable(value.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.getType(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        Utils.writeNullable(value.getCredit(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
        Utils.writeNullable(value.getDebit(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
        Utils.writeNullable(value.getBalance(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
        Utils.writeNullable(value.getLedgerId(), dest, flags, StaticAdapters.LONG_ADAPTER);
    }

    @NonNull
    static final Parcelable.Creator<MemberLedgerItem> CREATOR
            = new Parcelable.Creator<MemberLedgerItem>() {
        @Override
        public MemberLedgerItem createFromParcel(android.os.Parcel in) {
            // Each read here mirrors one write in writeToParcel. A new field must be inserted at
            // the same index on both sides.
            Date date = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
            Integer type = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
            String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            Double credit = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
            Double debit = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
            Double balance = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
            String referenceId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String purchaseId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            Long ledgerId = Utils.readNullable(in, StaticAdapters.LONG_ADAPTER);

            // The item starts empty and is filled by setters, so each value read above, null
            // included, is handed to its setter as it came out of the parcel.
            MemberLedgerItem target = new MemberLedgerItem();
            target.setDate(date);
            target.setType(type);
            target.setDescription(description);
            target.setCredit(credit);
            target.setDebit(debit);
            target.setBalance(balance);
            target.setReferenceId(referenceId);
            target.setPurchaseId(purchaseId);
            target.setLedgerId(ledgerId);

            return target;
        }

        @Override
        public MemberLedgerItem[] newArray(int size) {
            return new MemberLedgerItem[size];
        }
    };
}
