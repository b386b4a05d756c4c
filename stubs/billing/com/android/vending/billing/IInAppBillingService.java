package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * STAND-IN for the market's in-app billing service (the AIDL interface that Myket and Bazaar
 * serve, bound with ir.mservices.market / ir.cafebazaar.pardakht InAppBillingService.BIND). No
 * market app is on this host, so asInterface always answers with the unpaid market below: billing
 * is supported, nothing was ever bought, so a consume answers 8 (item not owned) and a purchase
 * answers 1 (user cancelled). Only the members the billing helper calls. A test may bind its own
 * Stub (a market that has sold something) in place of the unpaid one; the app's code never does.
 */
public interface IInAppBillingService extends IInterface {

    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** 0 when the market can bill items of this type. */
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    /** 0 when the purchase was consumed; 8 when the user owns no such item. */
    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /**
     * Starts a purchase: RESPONSE_CODE 0 with the market's purchase screen (BUY_INTENT, a
     * PendingIntent whose result carries INAPP_PURCHASE_DATA and INAPP_DATA_SIGNATURE), else the
     * market's refusal (1: user cancelled).
     */
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    /** The items the user owns: RESPONSE_CODE, INAPP_PURCHASE_DATA_LIST and INAPP_DATA_SIGNATURE_LIST. */
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            return new UnpaidMarket();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** The market of this host: the user has paid for nothing. */
    final class UnpaidMarket extends Stub {
        public static final int RESULT_OK = 0;
        public static final int RESULT_USER_CANCELED = 1;
        public static final int RESULT_ITEM_NOT_OWNED = 8;

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return RESULT_OK;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            return RESULT_ITEM_NOT_OWNED;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
            return answer;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", RESULT_OK);
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new java.util.ArrayList<>());
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new java.util.ArrayList<>());
            return answer;
        }
    }
}
