/*
 * An Epoxy model for one key/value parameter row, using the cell_gtm_event_subrow layout. Setters
 * call onMutation before writing, so a model is not changed after it has been added. The add and
 * bind hooks check that the state stays fixed from add to bind. equals and hashCode combine the
 * key and value with the superclass state for Epoxy's diffing.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import nz.co.fenrevel.property.R;

/**
 * Generated file. Do not modify!
 */
public class GtmEventSubRowModel_ extends GtmEventSubRowModel
        implements GeneratedModel<GtmEventSubRowModel.Holder>, GtmEventSubRowModelBuilder {


    @Override
    public GtmEventSubRowModelBuilder id_3(Number[] ids) {
        // Delegates to id_4, which hands the numbers to the superclass id(Number...) to derive one
        // model id.
        return id_4(ids);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, Holder holder, int position) {
        // Compares the current state with the state recorded at add time and fails with this
        // message if they differ.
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
    public GtmEventSubRowModel_ parameterKey(String parameterKey) {
        // onMutation must run before the field write, so a mutation of an already-added model is
        // caught.
        onMutation();
        this.parameterKey = parameterKey;
        return this;
    }

    public GtmEventSubRowModel_ parameterValue(String parameterValue) {
        onMutation();
        this.parameterValue = parameterValue;
        return this;
    }

    @Override
    public GtmEventSubRowModel_ id(long id) {
        super.id(id);
        return this;
    }


    public GtmEventSubRowModel_ id_4(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_gtm_event_subrow;
    }


    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GtmEventSubRowModel_)) return false;
        if (!super.equals(o)) return false;
        GtmEventSubRowModel_ that = (GtmEventSubRowModel_) o;
        // Null-ness of the key must match before the values are compared, so a null key only
        // equals another null key.
        if ((parameterKey == null) != (that.parameterKey == null)) {
            return false;
        }
        if (parameterKey != null ? !parameterKey.equals(that.parameterKey) : that.parameterKey != null) {
            return false;
        }
        if ((parameterValue == null) != (that.parameterValue == null)) {
            return false;
        }
        if (parameterValue != null ? !parameterValue.equals(that.parameterValue) : that.parameterValue != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four multiplications without field terms scale the seed by 923521 (31^4) before the
        // key and value hashes are added. Integer overflow wraps.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (parameterKey != null ? parameterKey.hashCode() : 0);
        result = 31 * result + (parameterValue != null ? parameterValue.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GtmEventSubRowModel_{" +
                "parameterKey=" + parameterKey +
                ", parameterValue=" + parameterValue +
                "}" + super.toString();
    }
}
