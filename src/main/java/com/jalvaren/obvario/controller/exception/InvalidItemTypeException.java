/*
 * Unchecked exception whose message is built by FormatUtils.format from the unhandled type id,
 * with fixed text placed before and after it.
 */
package com.jalvaren.obvario.controller.exception;

import unnamed.FormatUtils;

public final class InvalidItemTypeException extends IllegalStateException {

    public InvalidItemTypeException(int id) {
        super(FormatUtils.format(id, "Type: ", " is not handled."));
    }
}
