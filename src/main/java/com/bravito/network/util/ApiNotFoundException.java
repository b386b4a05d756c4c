/*
 * Checked exception that only carries a message given by the caller.
 */
package com.bravito.network.util;

public final class ApiNotFoundException extends Exception {
    public ApiNotFoundException(String message) {
        super(message);
    }
}
