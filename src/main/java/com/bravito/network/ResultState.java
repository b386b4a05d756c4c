package com.bravito.network;

/**
 * Declaration order fixes ordinal(); reordering changes any stored or compared ordinals.
 */
public enum ResultState {
    Success, Error, Progress;
}
