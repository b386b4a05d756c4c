/*
 * Holds int codes for media kinds, image 1 and video 2, on a single shared instance.
 */
package com.jalvaren.obvario.model;

public final class MediaType {
    public static final int IMAGE = 1;
    public static final MediaType INSTANCE = new MediaType();
    public static final int VIDEO = 2;

    private MediaType() {
    }
}
