/*
 * Carries the subtitle text field and its fee type on top of MetadataBase, with equals and
 * hashCode that agree: whatever makes two instances equal also gives them equal hash codes,
 * provided the field types keep that rule themselves.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.features.loose;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

@Instrumented
public final class SubtitleMetadata extends MetadataBase {
    StringFieldMetadata text;
    SellFeeType feeType;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubtitleMetadata)) return false;
        SubtitleMetadata that = (SubtitleMetadata) o;
        // An unset text field equals only another unset one; feeType matches by identity with ==.
        return super.equals(o) &&
                (this.text == null ? that.text == null : this.text.equals(that.text)) &&
                this.feeType == that.feeType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 37 * result + (text != null ? text.hashCode() : 0);
        result = 37 * result + (feeType != null ? feeType.hashCode() : 0);
        return result;
    }
}
