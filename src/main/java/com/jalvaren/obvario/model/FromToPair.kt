package com.jalvaren.obvario.model

/**
 * Indicate a pair of primitive or object that means a start point and an endpoint of a range.
 **/
data class FromToPair<T>(val from: T, val to: T)
