package com.bravito.network.util;

import unnamed.ContextUtilsKt;

/**
 * Takes no message argument; every instance carries the same resource text.
 */
public final class ApiGeneralException extends Exception {

    public ApiGeneralException() {
        // string resource with the general request error message
        super(ContextUtilsKt.getString(2132018087));
    }

}
