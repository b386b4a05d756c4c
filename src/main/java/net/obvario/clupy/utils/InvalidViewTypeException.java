/*
 * Unchecked exception whose message, built by FormatUtils.joinParts, names a view type integer
 * with no handling case.
 */
package net.obvario.clupy.utils;

import unnamed.FormatUtils;

public final class InvalidViewTypeException extends IllegalStateException {

    public InvalidViewTypeException(int viewType) {
        super(FormatUtils.joinParts(viewType, "Type: ", " is not handled."));
    }
}
