/*
 * Holds an optional token and phone, both null by default; @Keep prevents shrinking.
 */
package app.bravito.cloopy.network.model

import androidx.annotation.Keep

@Keep
data class CloopyUser(val token: String? = null, val phone: String? = null)
