package unnamed

import kotlin.jvm.internal.PropertyReference2Impl

class PropertyRefs {

    companion object {
        /**
         * Single-entry array of property references whose owner is PropertyRefs.
         */
        @JvmField
        val PROPERTIES = arrayOf<DelegatedProperty>(
            PropertyReference2Impl(PropertyRefs::class.java)
        )
    }
}
