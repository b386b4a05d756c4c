/*
 * Unchecked exception that carries a caller-supplied message and adds no fields.
 */
package com.jalvaren.obvario.controller.analytics.services;

public final class InvalidEventNameException extends RuntimeException {

    public InvalidEventNameException(String message) {
        super(message);
    }
}
