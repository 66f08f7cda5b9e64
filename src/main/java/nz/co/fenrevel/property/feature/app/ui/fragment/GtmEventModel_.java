/*
 * An Epoxy model for one row that shows an event's name, firing-time string and parameter map,
 * using the cell_gtm_event layout. Each setter calls onMutation before writing, so changes to a
 * model already added to a controller are caught. addTo and the pre- and post-bind hooks check
 * that the state stayed the same from adding through binding. equals and hashCode cover the three
 * fields on top of the superclass values, which lets Epoxy's diffing notice content changes.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Map;

import nz.co.fenrevel.property.R;

/**
 * Generated file. Do not modify!
 */
public class GtmEventModel_ extends GtmEventModel
        implements GeneratedModel<GtmEventModel.Holder>, GtmEventModelBuilder {


    /**
     * Forwards the varargs to id_4, which passes them to the superclass id(Number...) to derive
     * the model id.
     */
    @Override
    public GtmEventModelBuilder id_3(Number[] ids) {
        return id_4(ids);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model with debug validation, which records its state so the bind hooks can
        // compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, Holder holder, int position) {
        // Throws, with this message, if the model's state differs from what was recorded when it
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public GtmEventModel_ eventName(String eventName) {
        // onMutation runs before the assignment, so a change to a model that is already added is
        // flagged rather than silently applied.
        onMutation();
        this.eventName = eventName;
        return this;
    }

    public GtmEventModel_ firedOnString(String date) {
        onMutation();
        this.firedOnString = date;
        return this;
    }

    public GtmEventModel_ parameterMap(Map<String, ? extends Object> parameterMap) {
        onMutation();
        this.parameterMap = parameterMap;
        return this;
    }


    @Override
    public GtmEventModel_ id(long id) {
        super.id(id);
        return this;
    }


    /**
     * Returns the concrete model type so callers can keep chaining its setters.
     */
    public GtmEventModel_ id_4(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_gtm_event;
    }


    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GtmEventModel_)) return false;
        if (!super.equals(o)) return false;
        GtmEventModel_ that = (GtmEventModel_) o;
        // The null-mismatch check comes first, so a model with a null eventName never equals one
        // with a non-null eventName. The following line then compares the values.
        if ((eventName == null) != (that.eventName == null)) {
            return false;
        }
        if (eventName != null ? !eventName.equals(that.eventName) : that.eventName != null) {
            return false;
        }
        if ((firedOnString == null) != (that.firedOnString == null)) {
            return false;
        }
        if (firedOnString != null ? !firedOnString.equals(that.firedOnString) : that.firedOnString != null) {
            return false;
        }
        if ((parameterMap == null) != (that.parameterMap == null)) {
            return false;
        }
        if (parameterMap != null ? !parameterMap.equals(that.parameterMap) : that.parameterMap != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four bare multiplications add no field terms but still scale the seed by 31^4 =
        // 923521, so a super hash of 1 becomes 923521 before the fields are mixed in. Overflow
        // wraps silently.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (eventName != null ? eventName.hashCode() : 0);
        result = 31 * result + (firedOnString != null ? firedOnString.hashCode() : 0);
        result = 31 * result + (parameterMap != null ? parameterMap.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GtmEventModel_{" +
                "eventName=" + eventName +
                ", firedOnString=" + firedOnString +
                ", parameterMap=" + parameterMap +
                "}" + super.toString();
    }
}
