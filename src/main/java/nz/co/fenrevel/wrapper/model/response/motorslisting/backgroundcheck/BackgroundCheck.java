/*
 * Common parcelable type that the full, partial and no-check variants share, so one field can hold
 * any of them.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcelable;

public interface BackgroundCheck extends Parcelable {
}
