/*
 * Holds one ComposableLambdaImpl, built once at class load under key -1734990613 around
 * ComposableSingletons$BalloonComposeViewKt$lambda_1$1.e.
 */
package com.skydoves.balloon.compose;

public abstract class e {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl a;

    static {
        a = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1734990613, false, ComposableSingletons$BalloonComposeViewKt$lambda_1$1.e);
    }
}
