/*
 * Holds the int code for a private chat, 1; instances cannot be made outside the class.
 */
package com.jalvaren.obvario.model;

public final class ChitChatType {
    public static final int PRIVATE = 1;
    public static final ChitChatType INSTANCE = new ChitChatType();

    private ChitChatType() {
    }
}
