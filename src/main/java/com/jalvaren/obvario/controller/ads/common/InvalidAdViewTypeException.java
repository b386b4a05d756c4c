/*
 * Marker IllegalStateException with no message or state of its own.
 */
package com.jalvaren.obvario.controller.ads.common;

public final class InvalidAdViewTypeException extends IllegalStateException {
}
