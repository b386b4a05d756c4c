/*
 * Rebuilds a PurchaseInfo.ResponseData from a Parcel. It reads the fields in a fixed order that
 * must match the writer's order.
 */
package ir.bravito.billingBazi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class ResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PurchaseInfo.ResponseData responseData = new PurchaseInfo.ResponseData();
        responseData.orderId = parcel.readString();
        responseData.packageName = parcel.readString();
        responseData.productId = parcel.readString();
        long time = parcel.readLong();
        // A value of -1 marks a missing time and becomes null. Any other value is taken as epoch
        // milliseconds.
        responseData.purchaseTime = time == -1L ? null : new Date(time);
        int ordinal = parcel.readInt();
        // A value of -1 marks a missing state. Otherwise the int indexes PurchaseState.values(),
        // so 2 gives Refunded.
        responseData.purchaseState = ordinal != -1 ? PurchaseState.values()[ordinal] : null;
        responseData.developerPayload = parcel.readString();
        responseData.purchaseToken = parcel.readString();
        // Any nonzero byte reads as true.
        responseData.autoRenewing = parcel.readByte() != 0;
        return responseData;
    }

    @Override
    public final Object[] newArray(int i) {
        return new PurchaseInfo.ResponseData[i];
    }
}
