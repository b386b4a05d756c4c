/*
 * Wraps one String value as a concrete StringValue subtype.
 */
package com.jalvaren.obvario.model

data class DynamicString(val value: String): StringValue()
