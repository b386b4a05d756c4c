/*
 * Holds a semantics property key named "IsBalloon", created once at class load with
 * BalloonSemanticsKt$IsBalloon$1.e as its second argument.
 */
package com.skydoves.balloon.compose;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class d {
    public static final SemanticsPropertyKey a;

    static {
        a = new SemanticsPropertyKey("IsBalloon", BalloonSemanticsKt$IsBalloon$1.e);
    }
}
