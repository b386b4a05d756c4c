package com.bravito.network.util;

import unnamed.AppUtils;

/**
 * Takes no message argument; every instance carries the same resource text.
 */
public final class ApiGeneralException extends Exception {

    public ApiGeneralException() {
        // string resource with the general request error message
        super(AppUtils.getString(2132018087));
    }

}
