/*
 * Checked exception that only carries a message given by the caller.
 */
package com.bravito.network.util;

public final class NoNetworkException extends Exception {
    public NoNetworkException(final String message) {
        super(message);
    }
}
