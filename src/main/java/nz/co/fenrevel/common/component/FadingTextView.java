/*
 * Text view that cross-fades to new text: setText fades the old text out over half of fadeTime,
 * swaps in the latest requested text, fades it back in over the other half, then clears the
 * animation. The two cached Animation objects share fadeTime, and the text and type fields hold
 * the latest request, so delayed callbacks apply whatever was set last. Hiding the view or saving
 * state cancels any running fade. Unchanged text skips the fade, and so does text replacing an
 * empty display unless fadeFromEmpty is set.
 */
package nz.co.fenrevel.common.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import nz.co.fenrevel.common.R;

public class FadingTextView extends AppCompatTextView {

	/**
	 * Index 0 holds the fade-in and index 1 the fade-out; getFadeAnimation fills them lazily.
	 */
	private Animation[] fadeAnimations;
	private int fadeTime;
	private boolean fadeFromEmpty;
	/**
	 * Latest requested text, read by the delayed fade callback, so a newer setText during a fade
	 * decides what finally appears.
	 */
	private CharSequence text = "";
	private TextView.BufferType type;

	public FadingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FadingViews, 0, 0);

		try {
			// Whole transition length in milliseconds, 500 by default; fade-out and fade-in each
			// get half, 250 ms by default.
			fadeTime = a.getInteger(R.styleable.FadingViews_fadeTime, 500);
			fadeFromEmpty = a.getBoolean(R.styleable.FadingViews_fadeFromEmpty, false);
		} finally {
			a.recycle();
		}
	}

	@Override
	public void setText(final CharSequence text, final BufferType type) {

		final CharSequence t = text == null ? "" : text;

		final CharSequence fromText = this.text;
		this.text = t;
		this.type = type;
		// Compares with what is currently shown, not with the previous request, so setting the
		// displayed text again never fades.
		if (t.toString().equals(getText().toString())) {

			//No change in text, avoid fade effect
			super.setText(t, type);
			return;
		}

		if (!fadeFromEmpty && (getText() == null || getText().length() == 0)) {

			// If we come from an empty string, don't fade
			super.setText(t, type);
			return;
		}

		final Handler handler = new Handler();
		final Animation fadeOut = getFadeAnimation(1);

		// When visible, the old text is put back on screen so that the fade-out shows it and not
		// the new text; otherwise the new text is shown at once.
		super.setText(getVisibility() == VISIBLE ? fromText : t, type);
		if (getVisibility() == VISIBLE) {
			//Only animate if visible to user
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					final Animation fadeIn = getFadeAnimation(0);
					// Example with fadeTime 500: at 250 ms the new text is set and the fade-in
					// starts, and at 500 ms clearAnimation removes the filled-after alpha.
					FadingTextView.super.setText(FadingTextView.this.text, FadingTextView.this.type);
					if (getVisibility() == VISIBLE) { //May be hidden during animations
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								clearAnimation();
							}
						}, fadeTime / 2);
						startAnimation(fadeIn);
					}
				}
			}, fadeTime / 2);
			startAnimation(fadeOut);

		}

	}

	/**
	 * Only 0 and 1 are valid indices. The duration is reapplied on every call, so a setFadeTime
	 * change takes effect on the next transition.
	 */
	private Animation getFadeAnimation(int fade) {
		if (fadeAnimations == null) {
			fadeAnimations = new Animation[2];
		}
		if (fadeAnimations[fade] == null) {
			int anim = fade == 0 ? R.anim.fade_in : R.anim.fade_out;
			fadeAnimations[fade] = AnimationUtils.loadAnimation(getContext(), anim);
			// Fill-after holds the faded-out state until the fade-in starts, so the old text does
			// not flash back at full opacity.
			fadeAnimations[fade].setFillAfter(true);
		}
		fadeAnimations[fade].setDuration(fadeTime / 2);
		return fadeAnimations[fade];
	}

	public int getFadeTime() {
		return fadeTime;
	}

	public void setFadeTime(int fadeTime) {
		this.fadeTime = fadeTime;
	}

	public void setFadeFromEmpty(boolean fromEmpty) {
		fadeFromEmpty = fromEmpty;
	}

	@Override
	public void setVisibility(int visibility) {
		if (visibility != VISIBLE) {
			resetAnimations();
		}
		super.setVisibility(visibility);
	}

	/**
	 * Cancels and rewinds both cached animations and clears the view's animation, so a
	 * filled-after fade-out cannot leave the view transparent.
	 */
	private void resetAnimations() {
		if (this.fadeAnimations != null) {
			for (Animation animation : this.fadeAnimations) {
				if (animation != null) {
					animation.cancel();
					animation.reset();
				}
			}
		}
		this.clearAnimation();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superSavedState = super.onSaveInstanceState();

		SavedState savedState = new SavedState(superSavedState);
		savedState.type = type;
		resetAnimations();
		return savedState;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// The text restored by the superclass becomes the tracked text, so later setText calls
		// compare and fade from it.
		text = getText();
		type = savedState.type;
		super.setText(text);
	}

	static class SavedState extends BaseSavedState {

		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		private CharSequence text = "";
		private TextView.BufferType type;

		private SavedState(Parcel in) {
			super(in);
			// Reads must follow the order writeToParcel uses: superclass state, then text, then
			// type.
			text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
			type = (TextView.BufferType) in.readSerializable();
		}

		SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			TextUtils.writeToParcel(text, out, flags);
			out.writeSerializable(type);
		}
	}

}
