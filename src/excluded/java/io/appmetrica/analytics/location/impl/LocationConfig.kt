/*
 * Bundles a location filter and cache arguments into a value object, with each defaulting to a
 * fresh instance. Equality, hash and string form are all derived from these two fields.
 */
package io.appmetrica.analytics.location.impl

import io.appmetrica.analytics.locationapi.internal.CacheArguments
import io.appmetrica.analytics.locationapi.internal.LocationFilter

class LocationConfig(
    val locationFilter: LocationFilter = LocationFilter(),
    val cacheArguments: CacheArguments = CacheArguments(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationConfig

        if (locationFilter != other.locationFilter) return false
        if (cacheArguments != other.cacheArguments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locationFilter.hashCode()
        // The hash is computed as 31 * filterHash + cacheHash over the same two fields that equals
        // compares, so equal configs hash alike.
        result = 31 * result + cacheArguments.hashCode()
        return result
    }

    override fun toString(): String =
        "LocationConfig(locationFilter=$locationFilter, cacheArguments=$cacheArguments)"
}
