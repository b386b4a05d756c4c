package com.jalvaren.obvario.model

/**
 * Abstract, not sealed: two of its subclasses (EmptyString, StringResource) are Java classes, which
 * may not extend a Kotlin sealed class; asString (StringValueKt) handles each kind.
 */
abstract class StringValue
