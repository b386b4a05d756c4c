/*
 * Keeps ParcelStamps keyed by name in insertion order and attaches all of them to a parcel on
 * request; registering a stamp under a name already present replaces the old stamp.
 */
package ir.dorravo.internal.messaging.stamp;

import ir.dorravo.messaging.parcel.StampedParcel;
import ir.dorravo.internal.log.MetrixLogger;
import ir.dorravo.internal.log.Mlog;
import ir.dorravo.internal.messaging.Parcel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


public final class StampRegistry {
    public final Map<String, ParcelStamp> stamps = new LinkedHashMap<>();

    public final ParcelStamp registerStamp(ParcelStamp stamp) {
        // Returns the stamp that was previously under this name, or null if the name is new.
        return stamps.put(stamp.getName(), stamp);
    }

    public final void registerStamps(List<? extends ParcelStamp> stamps) {
        // Sizes the temporary map from the list size (10 when the size is unknown), with a floor
        // of 16; within one list, a later stamp with a duplicate name wins.
        int expectedCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(stamps, 10));
        int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
        Map<String, ParcelStamp> stampsByName = new LinkedHashMap<>(capacity);
        for (ParcelStamp stamp : stamps) {
            stampsByName.put(stamp.getName(), stamp);
        }
        this.stamps.putAll(stampsByName);
    }

    public final StampedParcel stampParcel$core_release(Parcel parcel) {
        // An already stamped parcel is returned as it is, so stamping twice does not wrap it again
        // or add stamps.
        if (parcel instanceof StampedParcel) {
            return (StampedParcel) parcel;
        }
        MetrixLogger logger = Mlog.INSTANCE;
        Set<String> stampNames = stamps.keySet();
        logger.debug("Messaging", "Creating parcel stamps", new Pair<>("Available Stamps", stampNames));
        // Takes a copy of the current stamps, so stamps registered after this call never reach
        // this parcel.
        List<ParcelStamp> parcelStamps = CollectionsKt.toList(stamps.values());
        return new StampedParcel(parcel, parcelStamps);
    }
}
