package nz.co.fenrevel.property.feature.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import nz.co.fenrevel.property.feature.base.R;

/**
 * An ImageView with a srcTint attribute that allows for changing the color of the src image based
 * on the drawable's state.
 */
public class TintableImageView extends AppCompatImageView {

    private ColorStateList tint;

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is passed as the default style attribute; the only constructor passes 0, so
        // only attributes from the layout and theme apply.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.TintableImageView,
                defStyle,
                0
        );

        tint = typedArray.getColorStateList(R.styleable.TintableImageView_srcTint);
        // A TypedArray must be recycled once values are read from it.
        typedArray.recycle();
        updateTintColor();
    }

    /**
     * Called automatically when the state changes - eg if a button is pressed.
     * Sets the tint as appropriate.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A stateless tint never changes with state, so it is applied only through setColorFilter.
        if (tint != null && tint.isStateful()) updateTintColor();
    }

    public void setColorFilter(ColorStateList tint) {
        this.tint = tint;
        // The tint must be non-null here. It is stored so that later state changes re-resolve the
        // colour; 0 is used for states the list does not cover.
        super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }

    private void updateTintColor() {
        if (tint != null) {
            // This calls the int overload, so the stored tint stays as it is.
            setColorFilter(tint.getColorForState(getDrawableState(), 0));
        }
    }
}
