/*
 * Marker annotation kept at runtime, so reflection can see it on annotated elements.
 */
package net.obvario.clupy.navigation.deeplinks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClupyDeepLink {
}
