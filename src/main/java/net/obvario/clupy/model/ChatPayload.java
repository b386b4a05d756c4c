/*
 * Parcelable marker type for the optional payload a Chat carries.
 */
package net.obvario.clupy.model;

import android.os.Parcelable;

public interface ChatPayload extends Parcelable {
}
