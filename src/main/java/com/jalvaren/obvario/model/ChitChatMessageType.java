/*
 * Holds the int code for a simple chat message, 0, on a single shared instance.
 */
package com.jalvaren.obvario.model;

public final class ChitChatMessageType {
    public static final int SIMPLE_MESSAGE = 0;
    public static final ChitChatMessageType INSTANCE = new ChitChatMessageType();

    private ChitChatMessageType() {
    }
}
