/*
 * Turns a numeric purchasing status code, plus optional prices and a request value, into an
 * AcademyPurchasingPlayerStatus variant, and reads a price or expiry time back out of one.
 * createStatus picks the variant; priceOf and remainingToExpireOf test it with instanceof and
 * return null for any variant they do not handle, including a null status.
 */
package net.obvario.clupy.model;

public final class AcademyPurchasingPlayerStatusFactory {
    static final AcademyPurchasingPlayerStatusFactory INSTANCE = new AcademyPurchasingPlayerStatusFactory();

    // Maps a numeric status code to its status; unknown codes give null
    public static AcademyPurchasingPlayerStatus createStatus(int statusCode, Assets finalPrice, Assets offeredPrice, Integer requestValue) {
        switch (statusCode) {
            case 1:
                // A null finalPrice yields the shared NoFinalPrice instance rather than a
                // FinalPrice wrapping null.
                return finalPrice == null ? AcademyPurchasingPlayerStatus.NoFinalPrice.INSTANCE : new AcademyPurchasingPlayerStatus.FinalPrice(finalPrice);
            case 2:
                return AcademyPurchasingPlayerStatus.Transferred.INSTANCE;
            case 3:
                // The offered price wins when present: code 3 with final 100 and offered 80 gives
                // Purchased(80); with offered null it keeps 100, or null if both prices are null.
                if (offeredPrice != null) {
                    finalPrice = offeredPrice;
                }
                return new AcademyPurchasingPlayerStatus.Purchased(finalPrice);
            case 4:
                return new AcademyPurchasingPlayerStatus.Requested(offeredPrice, requestValue);
            case 5:
                return new AcademyPurchasingPlayerStatus.RequestAccepted(offeredPrice, requestValue);
            case 6:
                // requestValue is not passed for a rejection, so only the offered price is kept.
                return new AcademyPurchasingPlayerStatus.RequestRejected(offeredPrice);
            default:
                return null;
        }
    }

    /**
     * The price a purchasing status carries: the final or paid price, or the requested one;
     * null for the statuses without a readable price.
     */
    public static Assets priceOf(AcademyPurchasingPlayerStatus status) {
        if (status instanceof AcademyPurchasingPlayerStatus.FinalPrice) {
            return ((AcademyPurchasingPlayerStatus.FinalPrice) status).getPrice();
        } else if (status instanceof AcademyPurchasingPlayerStatus.Purchased) {
            return ((AcademyPurchasingPlayerStatus.Purchased) status).getPrice();
        } else if (status instanceof AcademyPurchasingPlayerStatus.Requested) {
            return ((AcademyPurchasingPlayerStatus.Requested) status).getRequestedPrice();
        } else if (status instanceof AcademyPurchasingPlayerStatus.RequestAccepted) {
            return ((AcademyPurchasingPlayerStatus.RequestAccepted) status).getRequestedPrice();
        }
        // NoFinalPrice, Transferred and RequestRejected all fall through to null here.
        return null;
    }

    /**
     * The time left before a requested or accepted purchase expires; null for the other
     * statuses.
     */
    public static Integer remainingToExpireOf(AcademyPurchasingPlayerStatus status) {
        if (status instanceof AcademyPurchasingPlayerStatus.Requested) {
            return ((AcademyPurchasingPlayerStatus.Requested) status).getRemainingToExpire();
        } else if (status instanceof AcademyPurchasingPlayerStatus.RequestAccepted) {
            return ((AcademyPurchasingPlayerStatus.RequestAccepted) status).getRemainingToExpire();
        }
        // Every variant other than Requested and RequestAccepted, and a null status, gives null.
        return null;
    }
}
