/*
 * Checked exception that only carries a message given by the caller.
 */
package com.bravito.network.util;

public final class JsonParseException extends Exception {

    public JsonParseException(String message) {
        super(message);
    }
}
