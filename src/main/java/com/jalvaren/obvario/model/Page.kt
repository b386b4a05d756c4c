/*
 * Holds one page of items with its cursors; a null cursor means no page in that direction.
 */
package com.jalvaren.obvario.model

/**
 * Supports cursor based pagination.
 */
data class Page<T>(
    val items: List<T>,
    val loadType: LoadType,
    val nextCursor: String?,
    val previousCursor: String?
) {
    val hasNextPage: Boolean
        get() = nextCursor != null
    val hasPreviousPage: Boolean
        get() = previousCursor != null
}
