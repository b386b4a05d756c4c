/*
 * Writes a parcel together with its stamps. Parcel's writeJson writes the copied parcel fields,
 * and then each stamp, in list order, adds its name and its data map beside them.
 */
package ir.dorravo.messaging.parcel;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import ir.dorravo.internal.messaging.Parcel;
import ir.dorravo.internal.messaging.stamp.ParcelStamp;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * A parcel with its stamps: each stamp's data is written beside the parcel's fields, under the
 * stamp's name.
 */
public final class StampedParcel extends Parcel {
    public final List<ParcelStamp> stamps;

    public StampedParcel(Parcel parcel, List<ParcelStamp> stamps) {
        super(parcel.ownerId, parcel.source, parcel.platform, parcel.customUserId, parcel.automationUserId,
                parcel.metrixUserId, parcel.messages);
        this.stamps = stamps;
    }

    @Override
    public void writeJson(Moshi moshi, JsonWriter writer) throws IOException {
        super.writeJson(moshi, writer);
        for (ParcelStamp stamp : stamps) {
            writer.name(stamp.getName());
            // collectStampData runs on every write, so the data is gathered when the parcel is
            // written, not when it is built.
            moshi.adapter(Map.class).toJson(writer, stamp.collectStampData());
        }
    }
}
