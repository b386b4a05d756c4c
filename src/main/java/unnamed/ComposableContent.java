/*
 * A callback that takes a value, a composable lambda, the Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposableContent {
    void content(Object obj, androidx.compose.runtime.internal.ComposableLambdaImpl aVar, Composer composer, int i);
}
