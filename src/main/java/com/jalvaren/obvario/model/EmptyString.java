package com.jalvaren.obvario.model;

/**
 * Single shared instance, an EmptyString.
 */
public final class EmptyString extends StringValue {
    public static final EmptyString INSTANCE = new EmptyString();

    private EmptyString() {
        super();
    }
}
