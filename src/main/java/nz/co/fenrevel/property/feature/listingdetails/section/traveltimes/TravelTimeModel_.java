/*
 * An Epoxy model for one travel-time row that adds state checks and value equality on top of
 * TravelTimeModel. addTo registers the model with debug validation, which lets handlePreBind and
 * handlePostBind detect changes made after adding or during a bind. Epoxy uses equals and hashCode
 * to compare models, so these two methods decide whether a row counts as changed.
 */
package nz.co.fenrevel.property.feature.listingdetails.section.traveltimes;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.google.maps.model.TravelMode;

import nz.co.fenrevel.property.feature.listingdetails.data.TravelTime;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class TravelTimeModel_ extends TravelTimeModel implements GeneratedModel<TravelTimeModel.TravelTimeHolder> {

    public TravelTimeModel_(TravelTime travelTime, TravelMode mode, TravelTimeModel.Callback callback) {
        super(travelTime, mode, callback);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected TravelTimeModel.TravelTimeHolder createNewHolder(ViewParent parent) {
        return new TravelTimeModel.TravelTimeHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TravelTimeModel.TravelTimeHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TravelTimeModel.TravelTimeHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TravelTimeModel.TravelTimeHolder holder) {
        super.unbind(holder);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TravelTimeModel_ id(long id) {
        // Returns this typed as TravelTimeModel_, so chained calls keep the subclass type; the id
        // overload below does the same.
        super.id(id);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TravelTimeModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TravelTimeModel_)) return false;
        // If the base comparison is false, the check ends before travel time, mode and callback
        // are compared.
        if (!super.equals(o)) return false;

        TravelTimeModel_ that = (TravelTimeModel_) o;

        if ((getTravelTime() != null ? !getTravelTime().equals(that.getTravelTime()) : that.getTravelTime() != null))
            return false;
        if ((getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null))
            return false;
        // Callbacks count as equal whenever both are set or both are null, so replacing one
        // listener with another does not make two models differ.
        if ((getCallback() == null) != (that.getCallback() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (getTravelTime() != null ? getTravelTime().hashCode() : 0);
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        // Matching equals, the callback adds only whether it is set, 1 or 0, and never its own
        // hash.
        result = 31 * result + (getCallback() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TravelTimeModel_{" +
                "travelTime=" + getTravelTime() +
                ", mode=" + getMode() +
                ", callback=" + getCallback() +
                "}" + super.toString();
    }
}
