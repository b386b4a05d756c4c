/*
 * Value holder for an optional latitude, longitude and address, with equality, hashing and text
 * form all based on those three fields, any of which may be null.
 */
package ir.dorravo.data;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInfo {
    public final AddressInfo addressInfo;
    public final Double latitude;
    public final Double longitude;

    public LocationInfo(Double latitude, Double longitude, AddressInfo addressInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressInfo = addressInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationInfo)) {
            return false;
        }
        LocationInfo locationInfo = (LocationInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal and compares boxed Doubles with equals, so
        // an instance with both coordinates null on each side still matches.
        if (!Intrinsics.areEqual((Object) this.latitude, (Object) locationInfo.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longitude, (Object) locationInfo.longitude)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.addressInfo, (Object) locationInfo.addressInfo);
    }

    @Override
    public int hashCode() {
        Double d = this.latitude;
        int i = 0;
        // Combines the fields as (lat*31 + lon)*31 + address, with each null counted as 0, so an
        // all-null instance hashes to 0.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.longitude;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        AddressInfo address = this.addressInfo;
        if (address != null) {
            i = address.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "LocationInfo(latitude=" + this.latitude + ", longitude=" + this.longitude + ", addressInfo=" + this.addressInfo + ')';
    }
}
