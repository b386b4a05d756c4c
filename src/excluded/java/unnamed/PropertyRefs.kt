/*
 * Holds one property reference, built against PropertyRefs's own class, in a shared array.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference2Impl
import kotlin.reflect.KProperty

class PropertyRefs {

    companion object {
        @JvmField
        val PROPERTIES = arrayOf<KProperty<*>>(
            PropertyReference2Impl(PropertyRefs::class.java)
        )
    }
}
