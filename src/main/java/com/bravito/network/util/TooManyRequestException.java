/*
 * Checked exception that only carries a message given by the caller.
 */
package com.bravito.network.util;

public final class TooManyRequestException extends Exception {

    public TooManyRequestException(String message) {
        super(message);
    }
}
