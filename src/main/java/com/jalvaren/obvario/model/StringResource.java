package com.jalvaren.obvario.model;

public final class StringResource extends StringValue {
    private final Object[] args;
    private final int resId;

    public final Object[] getArgs() {
        return this.args;
    }

    public final int getResId() {
        return this.resId;
    }

    /**
     * Keeps a resource id and format args to be resolved later with a Context.
     */
    public StringResource(int resId, Object... args) {
        super();
        this.resId = resId;
        this.args = args;
    }
}
