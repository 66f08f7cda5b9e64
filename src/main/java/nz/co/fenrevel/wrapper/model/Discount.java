/*
 * Describes a discount: its type, message, date window, percentage, discounted fee and use counts,
 * all changed through setters. In JSON the type travels as an integer, written by
 * DiscountTypeSerializer and read back by Type.fromInt, while parceling goes through
 * PaperParcelDiscount. equals, hashCode and toString cover the same eight fields, so instances
 * with equal fields behave as one key in hash-based collections.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

@Instrumented
public final class Discount implements Parcelable {
    public static final Parcelable.Creator<Discount> CREATOR = PaperParcelDiscount.CREATOR;

    private double discountedFee;
    private Date endDate;
    private int maxUses;
    private int memberUses;
    private String message;
    private double percentage;
    private Date startDate;
    private Type type;

    /**
     * The serializer writes the type's numeric code rather than its name, so FEATURE becomes 3,
     * which is the value fromInt reads back.
     */
    @JsonSerialize(using = DiscountTypeSerializer.class)
    @NonNull
    public Type getType() {
        return type;
    }

    /**
     * The type must be set before hashCode runs, because hashCode calls type.hashCode() directly.
     */
    public void setType(@NonNull Type type) {
        this.type = type;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    /**
     * The message must be set before equals or hashCode runs on this object, because both
     * dereference it.
     */
    public void setMessage(@NonNull String message) {
        this.message = message;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public double getDiscountedFee() {
        return discountedFee;
    }

    public void setDiscountedFee(double discountedFee) {
        this.discountedFee = discountedFee;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public void setMaxUses(int maxUses) {
        this.maxUses = maxUses;
    }

    public int getMemberUses() {
        return memberUses;
    }

    public void setMemberUses(int memberUses) {
        this.memberUses = memberUses;
    }

    @Instrumented
    public enum Type {
        UNKNOWN(-1, "Unknown"),
        NOT_SPECIFIED(0, "NotSpecified"),
        SUCCESS_FEE(1, "SuccessFee"),
        GALLERY(2, "Gallery"),
        FEATURE(3, "Feature"),
        FEATURE_COMBO(4, "FeatureCombo"),
        SUPER_FEATURE(5, "SuperFeature"),
        SUBTITLE(6, "Subtitle"),
        RESERVE(7, "Reserve"),
        TEN_DAYS(8, "TenDays"),
        END_DATE(9, "EndDate");

        private final int intValue;
        private final String stringValue;

        /**
         * Each constant pairs a numeric wire code with the display text that toString returns. The
         * codes do not follow ordinal order, because UNKNOWN is -1.
         */
        Type(int intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        public int getIntValue() {
            return intValue;
        }

        @NonNull
        public String getStringValue() {
            return stringValue;
        }

        @NonNull
        @Override
        public String toString() {
            return getStringValue();
        }

        /**
         * A linear scan over values() for the matching code. Unmatched input such as 12 maps to
         * UNKNOWN rather than throwing, so any integer yields a constant.
         */
        @JsonCreator
        @NonNull
        public static Type fromInt(int value) {
            Type[] enums = values();
            for (Type anEnum : enums) {
                if (anEnum.getIntValue() == value)
                    return anEnum;
            }
            return UNKNOWN;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // The type prints through Type.toString, so it shows as SuccessFee rather than
        // SUCCESS_FEE.
        return "Discount{" +
                "type=" + getType() +
                ", message='" + getMessage() + '\'' +
                ", startDate=" + getStartDate() +
                ", endDate=" + getEndDate() +
                ", percentage=" + getPercentage() +
                ", discountedFee=" + getDiscountedFee() +
                ", maxUses=" + getMaxUses() +
                ", memberUses=" + getMemberUses() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Discount)) {
            return false;
        }
        Discount discount = (Discount) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hash below.
        if (Double.compare(discount.percentage, percentage) != 0) {
            return false;
        }
        if (Double.compare(discount.discountedFee, discountedFee) != 0) {
            return false;
        }
        if (maxUses != discount.maxUses) {
            return false;
        }
        if (memberUses != discount.memberUses) {
            return false;
        }
        if (type != discount.type) {
            return false;
        }
        // Only this object's message is dereferenced; if the other message is null, the result is
        // simply false.
        if (!message.equals(discount.message)) {
            return false;
        }
        // The dates may be null on either side, and two nulls count as equal.
        if (startDate != null ? !startDate.equals(discount.startDate) : discount.startDate != null) {
            return false;
        }
        return endDate != null ? endDate.equals(discount.endDate) : discount.endDate == null;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same fields that equals compares, so equal objects hash
        // alike.
        int result = type.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        long temp = Double.doubleToLongBits(percentage);
        // Folds the 64 bits into 32 by XOR-ing the high half into the low half. For 1.0 the bits
        // are 0x3FF0000000000000, which gives 0x3FF00000.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(discountedFee);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + maxUses;
        result = 31 * result + memberUses;
        return result;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        PaperParcelDiscount.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
