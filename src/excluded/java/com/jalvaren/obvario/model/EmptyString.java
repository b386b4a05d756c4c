package com.jalvaren.obvario.model;

/**
 * Single shared instance, built by passing null to StringValue.
 */
public final class EmptyString extends StringValue {
    public static final EmptyString INSTANCE = new EmptyString();

    private EmptyString() {
        super(null);
    }
}
