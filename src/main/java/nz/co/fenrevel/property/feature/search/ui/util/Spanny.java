/*
 * Builder for styled text: each append adds text and applies the given span objects to just that
 * new text, using one fixed span flag, and returns itself so calls can be chained.
 */
package nz.co.fenrevel.property.feature.search.ui.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class Spanny extends SpannableStringBuilder
{
	/**
	 * Every span set through this class uses exclusive-exclusive, so typing at either edge of a
	 * span does not extend it.
	 */
	private int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

	public Spanny()
	{
		super("");
	}

	public Spanny(CharSequence text)
	{
		super(text);
	}

	public Spanny(CharSequence text, Object what)
	{
		super(text);
		// Covers the whole text; a single non-array argument picks this overload over the varargs
		// one.
		setSpan(what, 0, text.length());
	}

	public Spanny(CharSequence text, Object... whats)
	{
		super(text);
		for(Object what : whats)
		{
			// At construction length() equals text.length(), so each span covers the whole text.
			setSpan(what, 0, length());
		}
	}

	public Spanny append(CharSequence text, Object what)
	{
		// The span starts at the new length minus the added length; appending "ab" to "xyz" gives
		// length 5, so the span runs from 3 to 5.
		return append(text).setSpan(what, length() - text.length(), length());
	}

	public Spanny append(CharSequence text, Object... whats)
	{
		append(text);
		for(Object what : whats)
		{
			setSpan(what, length() - text.length(), length());
		}
		return this;
	}

	@Override
	public Spanny append(CharSequence text)
	{
		super.append(text);
		return this;
	}

	/**
	 * Private helper that adds the fixed flag and returns this for chaining.
	 */
	private Spanny setSpan(Object what, int start, int end)
	{
		setSpan(what, start, end, flag);
		return this;
	}
}
