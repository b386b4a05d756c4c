/*
 * Rebuilds the purchase's Product and ProductInfo objects from a Parcel, choosing by the id given
 * at construction. Each read must follow the exact order and encoding of the matching
 * writeToParcel, or later fields get misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;
import com.jalvaren.obvario.controller.purchase.Product;
import com.jalvaren.obvario.controller.purchase.ProductInfo;
import com.jalvaren.obvario.controller.purchase.ProductType;

/* Parcelable creator of the purchase's product types; id selects which type is built (26 Product, 27 ProductInfo). */
public final class IdParcelCreator implements Parcelable.Creator {
    public final int id;

    public IdParcelCreator(int id) {
        this.id = id;
    }

    /** Reads the fields in the order the type's writeToParcel wrote them. */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any id other than 26 falls through to ProductInfo.
        if (id == 26) {
            String sku = parcel.readString();
            // valueOf throws if the stored name is not a constant of ProductType.
            ProductType type = ProductType.valueOf(parcel.readString());
            ProductInfo info = (ProductInfo) ProductInfo.CREATOR.createFromParcel(parcel);
            // An int flag comes first: 0 means null, otherwise the value follows in a second int.
            Integer invoiceId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String service = parcel.readString();
            // The boolean is stored as an int, and any nonzero value reads as true.
            boolean handleToast = parcel.readInt() != 0;
            Parcelable extra = parcel.readParcelable(Product.class.getClassLoader());
            // The gate uses the same flag scheme, with the constant's name following when the flag
            // is nonzero.
            PaymentGate gate = parcel.readInt() == 0 ? null : PaymentGate.valueOf(parcel.readString());
            return new Product(sku, type, info, invoiceId, service, handleToast, extra, gate);
        }
        // Java evaluates the arguments from left to right, so the reads run in the order string,
        // double, string, float, int.
        return new ProductInfo(parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readFloat(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return id == 26 ? new Product[size] : new ProductInfo[size];
    }
}
