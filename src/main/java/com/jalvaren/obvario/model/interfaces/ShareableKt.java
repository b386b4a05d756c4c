/*
 * Reports whether a Shareable has content, treating a null shareable() as not shareable.
 */
package com.jalvaren.obvario.model.interfaces;

import androidx.annotation.NonNull;

public final class ShareableKt {

    public static boolean isShareable(@NonNull Shareable shareable) {
        return shareable.shareable() != null;
    }

}
