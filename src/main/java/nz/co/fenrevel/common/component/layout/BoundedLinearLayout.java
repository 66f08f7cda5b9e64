/*
 * LinearLayout that passes both measure specs through a BoundedLayoutCalculator built from its own
 * attributes, so measuring works within the configured maximum width and height.
 */
package nz.co.fenrevel.common.component.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BoundedLinearLayout extends LinearLayout {

	private BoundedLayoutCalculator helper;

	public BoundedLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		helper = new BoundedLayoutCalculator(context, attrs);
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(helper.measureWidth(widthMeasureSpec), helper.measureHeight(heightMeasureSpec));
	}

}
