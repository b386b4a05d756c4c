/*
 * Marker interface with no members, letting chat push types share one type.
 */
package com.jalvaren.obvario.model;

public interface ChitChatPush {
}
