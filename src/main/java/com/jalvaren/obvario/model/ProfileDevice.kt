/*
 * Holds a nullable hashed Firebase token; @Keep protects it from code shrinking.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class ProfileDevice(val hashedFirebaseToken: String?)
