/*
 * Holds one shop entry as an immutable Parcelable value: numeric prices with their display texts,
 * an optional explicit discount, optional Assets content, banner data and an optional preferred
 * payment gateway. hasDiscount and getDiscountPercent both look at the explicit discount first and
 * fall back to comparing originalPrice with finalPrice. withImage makes a copy with only the image
 * changed. equals and hashCode cover all sixteen fields. writeToParcel puts a presence int before
 * each nullable non-string field.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate;

import unnamed.ParcelCreator2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import unnamed.StringBuilderUtils;
import unnamed.StringHashUtils;

public final class ShopItem implements Parcelable {
    public static final int $stable = Assets.$stable;

    public static final Parcelable.Creator<ShopItem> CREATOR = new ParcelCreator2(6);
    private final int id;
    private final int finalPrice;
    private final int originalPrice;
    private final Assets content;
    private final String image;
    private final String label;
    private final String description;
    private final String finalPriceText;
    private final String originalPriceText;
    /**
     * Optional explicit discount. When set it alone decides hasDiscount, and when positive
     * getDiscountPercent returns it as it is.
     */
    private final Integer _discount;
    private final String color;
    private final String sku;
    private final boolean redeemable;
    /**
     * Nullable. It is parceled as a presence int followed by the float.
     */
    private final Float bannerRatio;
    private final String bannerImage;
    /**
     * Nullable. It is parceled as a presence int followed by the constant's name.
     */
    private final PaymentGate preferredGateway;

    /** withImage for a Kotlin caller that calls it on the item. */
    public ShopItem withImage(String newImage) {
        return withImage(this, newImage);
    }

    /**
     * Copies every field except image into a new item. The arguments follow the constructor's
     * order, where image is second and originalPrice comes before finalPrice, not the field
     * declaration order.
     */
    public static ShopItem withImage(ShopItem shopItem, String newImage) {
        return new ShopItem(
                shopItem.id,
                newImage,
                shopItem.label,
                shopItem.description,
                shopItem.originalPrice,
                shopItem.finalPrice,
                shopItem.originalPriceText,
                shopItem.finalPriceText,
                shopItem._discount,
                shopItem.color,
                shopItem.sku,
                shopItem.content,
                shopItem.redeemable,
                shopItem.bannerRatio,
                shopItem.bannerImage,
                shopItem.preferredGateway
        );
    }

    /**
     * The parameter order differs from the field declarations: image follows id, and originalPrice
     * and originalPriceText come before their final counterparts. No argument is checked for null
     * here.
     */
    public ShopItem(
            int id,
            String image,
            String label,
            String description,
            int originalPrice,
            int finalPrice,
            String originalPriceText,
            String finalPriceText,
            Integer _discount,
            String color,
            String sku,
            Assets content,
            boolean redeemable,
            Float bannerRatio,
            String bannerImage,
            PaymentGate preferredGateway
    ) {
        this.id = id;
        this.image = image;
        this.label = label;
        this.description = description;
        this.originalPrice = originalPrice;
        this.finalPrice = finalPrice;
        this.originalPriceText = originalPriceText;
        this.finalPriceText = finalPriceText;
        this._discount = _discount;
        this.color = color;
        this.sku = sku;
        this.content = content;
        this.redeemable = redeemable;
        this.bannerRatio = bannerRatio;
        this.bannerImage = bannerImage;
        this.preferredGateway = preferredGateway;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getOriginalPrice() {
        return this.originalPrice;
    }

    public final int getFinalPrice() {
        return this.finalPrice;
    }

    public final String getOriginalPriceText() {
        return this.originalPriceText;
    }

    public final String getFinalPriceText() {
        return this.finalPriceText;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getSku() {
        return this.sku;
    }

    public final Assets getContent() {
        return this.content;
    }

    public final boolean isRedeemable() {
        return this.redeemable;
    }

    public final Float getBannerRatio() {
        return this.bannerRatio;
    }

    public final String getBannerImage() {
        return this.bannerImage;
    }

    public final PaymentGate getPreferredGateway() {
        return this.preferredGateway;
    }

    public final boolean hasDiscount() {
        // A non-null explicit discount decides on its own. A positive value gives true, while zero
        // or a negative value gives false even when finalPrice is below originalPrice.
        Integer num = this._discount;
        if (num != null) {
            if (num.intValue() <= 0) {
                return false;
            }
            return true;
        }
        // With no explicit discount, any drop in price counts. For example, originalPrice 100 and
        // finalPrice 80 gives true.
        return this.finalPrice < this.originalPrice;
    }

    public final int getDiscountPercent() {
        Integer num = this._discount;
        // A _discount of 0 or below is treated the same as null here, so the percentage comes from
        // the two prices.
        if (num == null || num.intValue() <= 0) {
            int i = this.originalPrice;
            // Guards the division: an originalPrice of 0 gives 0 instead of dividing by zero.
            if (i == 0) {
                return 0;
            }
            // The share of the original price that is saved, rounded to the nearest int. For 250
            // and 199, 51/250 = 0.204, times 100 is 20.4, which rounds to 20. A finalPrice above
            // originalPrice gives a negative result, so 100 and 120 gives -20.
            return MathKt.roundToInt((((float) (i - this.finalPrice)) / ((float) i)) * 100.0f);
        }
        // A positive explicit discount is returned unchanged, whatever the prices are.
        return this._discount.intValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopItem)) {
            return false;
        }
        ShopItem ShopItem = (ShopItem) other;
        if (this.id != ShopItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, ShopItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, ShopItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ShopItem.description)) {
            return false;
        }
        if (this.originalPrice != ShopItem.originalPrice) {
            return false;
        }
        if (this.finalPrice != ShopItem.finalPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPriceText, ShopItem.originalPriceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPriceText, ShopItem.finalPriceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this._discount, ShopItem._discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, ShopItem.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, ShopItem.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ShopItem.content)) {
            return false;
        }
        if (this.redeemable != ShopItem.redeemable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerRatio, ShopItem.bannerRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImage, ShopItem.bannerImage)) {
            return false;
        }
        // preferredGateway is an enum, so an identity comparison is enough and also matches when
        // both are null.
        if (this.preferredGateway != ShopItem.preferredGateway) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id;

        // Starts from id*31 plus the hash of image. Each later field is added after multiplying by
        // 31, with null counting as 0, and label goes in through StringHashUtils.combineHash.
        int result = (i * 31) + (this.image == null ? 0 : this.image.hashCode());
        result = StringHashUtils.combineHash(result * 31, 31, this.label);
        String description = this.description;
        result = ((((result + (description == null ? 0 : description.hashCode())) * 31) + this.originalPrice) * 31) + this.finalPrice;
        String originalPriceText = this.originalPriceText;
        result = result * 31 + (originalPriceText == null ? 0 : originalPriceText.hashCode());
        String finalPriceText = this.finalPriceText;
        result = result * 31 + (finalPriceText == null ? 0 : finalPriceText.hashCode());
        Integer num = this._discount;
        result = result * 31 + (num == null ? 0 : num.hashCode());
        String color = this.color;
        result = result * 31 + (color == null ? 0 : color.hashCode());
        String sku = this.sku;
        result = result * 31 + (sku == null ? 0 : sku.hashCode());
        Assets content = this.content;
        result = result * 31 + (content == null ? 0 : content.hashCode());
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        result = result * 31 + (this.redeemable ? 1231 : 1237);
        Float bannerRatio = this.bannerRatio;
        result = result * 31 + (bannerRatio == null ? 0 : bannerRatio.hashCode());
        String bannerImage = this.bannerImage;
        result = result * 31 + (bannerImage == null ? 0 : bannerImage.hashCode());
        PaymentGate preferredGateway = this.preferredGateway;
        return (preferredGateway != null ? preferredGateway.hashCode() : 0) + result * 31;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String image = this.image;
        String label = this.label;
        String description = this.description;
        int originalPrice = this.originalPrice;
        int finalPrice = this.finalPrice;
        String originalPriceText = this.originalPriceText;
        String finalPriceText = this.finalPriceText;
        Integer _discount = this._discount;
        String color = this.color;
        String sku = this.sku;
        Assets content = this.content;
        boolean redeemable = this.redeemable;
        Float bannerRatio = this.bannerRatio;
        String bannerImage = this.bannerImage;
        PaymentGate preferredGateway = this.preferredGateway;
        StringBuilder sb = new StringBuilder("ShopItem(id=");
        sb.append(id);
        sb.append(", image=");
        sb.append(image);
        sb.append(", label=");
        sb.append(label);
        sb.append(", description=");
        sb.append(description);
        sb.append(", originalPrice=");
        sb.append(originalPrice);
        sb.append(", finalPrice=");
        sb.append(finalPrice);
        sb.append(", originalPriceText=");
        // The two price texts go to StringBuilderUtils.appendPair together with the labels that
        // surround them, and the next append continues with the _discount value.
        StringBuilderUtils.appendPair(sb, originalPriceText, ", finalPriceText=", finalPriceText, ", _discount=");
        sb.append(_discount);
        sb.append(", color=");
        sb.append(color);
        sb.append(", sku=");
        sb.append(sku);
        sb.append(", content=");
        sb.append(content);
        sb.append(", redeemable=");
        sb.append(redeemable);
        sb.append(", bannerRatio=");
        sb.append(bannerRatio);
        sb.append(", bannerImage=");
        sb.append(bannerImage);
        sb.append(", preferredGateway=");
        sb.append(preferredGateway);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field order here is fixed for the reader. Strings are written directly because
        // Parcel.writeString accepts null, while each nullable non-string field gets a 0/1
        // presence int first.
        dest.writeInt(this.id);
        dest.writeString(this.image);
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.finalPrice);
        dest.writeString(this.originalPriceText);
        dest.writeString(this.finalPriceText);
        Integer num = this._discount;
        // A null discount writes only 0. A discount of 15 writes 1 and then 15.
        if (num == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(num.intValue());
        }
        dest.writeString(this.color);
        dest.writeString(this.sku);
        Assets assets = this.content;
        // content is optional, so it is guarded by a presence int before its own writeToParcel
        // writes it.
        if (assets == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            assets.writeToParcel(dest, flags);
        }
        // The boolean is stored as the int 1 or 0.
        dest.writeInt(this.redeemable ? 1 : 0);
        Float bannerRatio = this.bannerRatio;
        if (bannerRatio == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeFloat(bannerRatio.floatValue());
        }
        dest.writeString(this.bannerImage);
        PaymentGate paymentGate = this.preferredGateway;
        // The gateway is written by constant name, so renaming a PaymentGate constant changes the
        // parceled data.
        if (paymentGate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(paymentGate.name());
        }
    }
}
