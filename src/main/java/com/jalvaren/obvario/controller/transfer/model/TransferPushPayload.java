/*
 * Parcelable wrapper around a single transfer id. Equality, hashing, text and the parcel form are
 * all based on that id alone.
 */
package com.jalvaren.obvario.controller.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FormatUtils;
import unnamed.ParcelCreator2;

public final class TransferPushPayload implements Parcelable {
    public static final Parcelable.Creator<TransferPushPayload> CREATOR = new ParcelCreator2(15);
    public final int transferId;

    public TransferPushPayload(int transferId) {
        this.transferId = transferId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TransferPushPayload) && this.transferId == ((TransferPushPayload) other).transferId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, which is consistent with equals comparing only the id.
        return this.transferId;
    }

    @Override
    public final String toString() {
        return FormatUtils.concatInt(this.transferId, "TransferPushPayload(id=", ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the id is written, as one int, so the creator reads exactly one int back.
        parcel.writeInt(this.transferId);
    }
}
