package com.jalvaren.obvario.model.interfaces;

import androidx.annotation.Nullable;

/**
 * Shareability depends only on whether shareable() returns null.
 */
public interface Shareable {

    /**
     * the shareable text like "iphone x vs samsung note 9 - virtual universe"
     * <p>
     * it can be null which means that the intent is not shareable.
     *
     * @return shareable content
     */
    @Nullable
    String shareable();

}
