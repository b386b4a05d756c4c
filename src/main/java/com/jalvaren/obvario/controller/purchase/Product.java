/*
 * A Parcelable purchase request that bundles a product's identity and pricing with an optional
 * invoice, extra data and a gateway preference. equals compares all eight fields, and hashCode
 * mixes them in the same order. writeToParcel fixes the wire order the CREATOR must read back.
 * Enums are written by name, and invoiceId and preferredGateway are each preceded by a 0 or 1
 * presence flag.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;

import unnamed.FormatUtils;
import unnamed.HashHelper;
import unnamed.IdParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Product implements Parcelable {
    public static final Parcelable.Creator<Product> CREATOR = new IdParcelCreator(26);
    public final String sku;
    public final ProductType type;
    public final ProductInfo info;
    public final Integer invoiceId;
    public final String service;
    public final boolean handleToast;
    public final Parcelable extra;
    public final PaymentGate preferredGateway;


    public Product(
            String sku,
            ProductType type,
            ProductInfo info,
            Integer invoiceId,
            String service,
            boolean handleToast,
            Parcelable extra,
            PaymentGate preferredGateway
    ) {
        // sku, type, info and service must be non-null; invoiceId, extra and preferredGateway may
        // be null.
        sku.getClass();
        type.getClass();
        info.getClass();
        service.getClass();

        this.sku = sku;
        this.type = type;
        this.info = info;
        this.invoiceId = invoiceId;
        this.service = service;
        this.handleToast = handleToast;
        this.extra = extra;
        this.preferredGateway = preferredGateway;
    }

    @Override

    public int describeContents() {
        return 0;
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Product)) return false;

        Product product = (Product) o;

        if (!(Intrinsics.areEqual(sku, product.sku))) return false;
        // Enum constants are singletons, so an identity comparison is enough here.
        if (type != product.type) return false;
        if (!(Intrinsics.areEqual(info, product.info))) return false;
        if (!(Intrinsics.areEqual(invoiceId, product.invoiceId))) return false;
        if (!(Intrinsics.areEqual(service, product.service))) return false;
        if (handleToast != product.handleToast) return false;
        if (!(Intrinsics.areEqual(extra, product.extra))) return false;
        if (preferredGateway != product.preferredGateway) return false;

        return true;
    }

    @Override

    public int hashCode() {
        int i = sku.hashCode() * 31;
        // Each field's hash is added and the running sum is multiplied by 31. handleToast maps to
        // 1231 for true and 1237 for false, as Boolean.hashCode does, and null fields add 0.
        return ((((HashHelper.combine((((((type.hashCode() + i) * 31) + info.hashCode()) * 31) + (invoiceId == null ? 0 : invoiceId.hashCode())) * 31, 31, service) + (handleToast ? 1231 : 1237)) * 31) + (extra == null ? 0 : extra.hashCode())) * 31) + (preferredGateway != null ? preferredGateway.hashCode() : 0);
    }

    @Override

    public String toString() {
        return "Product(sku=" + sku + ", type=" + type + ", info=" + info + ", invoiceId=" + invoiceId + ", service=" + service + ", handleToast=" + handleToast + ", extra=" + extra + ", preferredGateway=" + preferredGateway + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.getClass();

        out.writeString(sku);
        // Enums are written by their name, so the reader resolves them with valueOf; renaming a
        // constant changes what is written.
        out.writeString(type.name());
        // info writes its fields inline with no class name, so the reader must rebuild ProductInfo
        // directly.
        info.writeToParcel(out, flags);
        Integer num = invoiceId;
        if (num == null) {
            // A lone 0 marks a null invoice id; the non-null path passes flag 1 and the value to
            // FormatUtils.writeNullableInt.
            out.writeInt(0);
        } else {
            FormatUtils.writeNullableInt(out, 1, num);
        }
        out.writeString(service);
        out.writeInt(handleToast ? 1 : 0);
        // writeParcelable records extra's class name and writes null itself, so extra needs no
        // separate presence flag.
        out.writeParcelable(extra, flags);
        // A null gateway is written as a single 0; otherwise a 1 is followed by the constant's
        // name.
        if (preferredGateway == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(preferredGateway.name());
        }
    }
}
