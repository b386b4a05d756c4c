/*
 * Checked exception that only carries a message given by the caller.
 */
package com.bravito.network.util;

public final class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }
}
