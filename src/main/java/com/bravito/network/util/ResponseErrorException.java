/*
 * Checked exception with no message, cause or state of its own.
 */
package com.bravito.network.util;

public final class ResponseErrorException extends Exception {
}
