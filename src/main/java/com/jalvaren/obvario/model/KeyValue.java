/*
 * Pairs a string key with a string value and can be passed as a Parcelable. createStatistics
 * builds a list of these from a JSON object, taking keys from a string-array resource and keeping
 * only those whose values are not null.
 */
package com.jalvaren.obvario.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;

public class KeyValue implements Parcelable {
    public static final Parcelable.Creator<KeyValue> CREATOR = new Parcelable.Creator<KeyValue>() {
        @Override // android.os.Parcelable.Creator
        public KeyValue createFromParcel(Parcel parcel) {
            return new KeyValue(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public KeyValue[] newArray(int i) {
            return new KeyValue[i];
        }
    };
    private String key;
    private String value;

    public KeyValue(Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
    }

    /**
     * Keys come from the string-array resource arrayRes, read through the context held in
     * AppUtils, and the output keeps that array's order. A key absent from json makes getString
     * throw JSONException, which ends the whole call.
     */
    public static ArrayList<KeyValue> createStatistics(JSONObject json, int arrayRes) throws JSONException {
        ArrayList<KeyValue> arrayList = new ArrayList<>();
        String[] stringArray = AppUtils.appContext.getResources().getStringArray(arrayRes);
        for (int index = 0; index < stringArray.length; index++) {
            String string = json.getString(stringArray[index]);
            // A JSON null reads back as the text "null", so this check skips it in any letter
            // case; for keys a and b with b null, the result holds only a.
            if (string != null && !string.equalsIgnoreCase("null")) {
                KeyValue keyValue = new KeyValue();
                keyValue.key = stringArray[index];
                keyValue.value = json.getString(keyValue.key);
                arrayList.add(keyValue);
            }
        }
        return arrayList;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }

    public KeyValue() {
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
