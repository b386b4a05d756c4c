package com.bravito.network;

/**
 * Declaration order fixes ordinal(); reordering changes any stored or compared ordinals.
 */
public enum ResultState {
    Success, Error, Progress;

    /** The same states under the names other screens give them. */
    public static final ResultState SUCCESS = Success;
    public static final ResultState ERROR = Error;
    public static final ResultState LOADING = Progress;
    public static final ResultState Loading = Progress;
}
