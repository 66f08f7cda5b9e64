/*
 * Pairs the metadata for a number plate's text with a separate MetadataBase named hidden, and
 * serves as the numberPlate field of CarDetailsMetadata. Equality and hashing extend the
 * superclass result with these two fields, treating null on both sides as equal. Parcelling goes
 * through PaperParcelNumberPlateMetadata for both CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public final class NumberPlateMetadata extends MetadataBase implements Parcelable
{
    @Override public boolean equals(Object other)
    {
        if (other == this)
            return true;

        if (!(other instanceof NumberPlateMetadata))
            return false;

        NumberPlateMetadata that = (NumberPlateMetadata)other;

        // The superclass state and both fields are compared by value, allowing for null.
        return super.equals(other)
                && (this.numberPlate == null ? that.numberPlate == null : this.numberPlate.equals(that.numberPlate))
                && (this.hidden == null ? that.hidden == null : this.hidden.equals(that.hidden));
    }

    @Override public int hashCode()
    {
        // Same scheme as the details class: superclass hash, then times 37 plus the numberPlate
        // hash, then times 37 plus the hidden hash, with null counting as 0.
        int result = super.hashCode();

        result *= 37;
        result += (numberPlate != null) ? numberPlate.hashCode() : 0;

        result *= 37;
        result += (hidden != null) ? hidden.hashCode() : 0;

        return result;
    }

    StringFieldMetadata numberPlate;
    MetadataBase hidden;

    public NumberPlateMetadata() { }

    /**
     * Stores both references as given, with no null checks.
     */
    public NumberPlateMetadata(StringFieldMetadata numberPlate
            , MetadataBase hidden)
    {
        this.numberPlate = numberPlate;
        this.hidden = hidden;
    }

    public static final Creator<NumberPlateMetadata> CREATOR = PaperParcelNumberPlateMetadata.CREATOR;
    @Override public int describeContents()
    {
        return 0;
    }
    @Override public void writeToParcel(Parcel out, int flags)
    {
        PaperParcelNumberPlateMetadata.writeToParcel(this, out, flags);
    }
}
