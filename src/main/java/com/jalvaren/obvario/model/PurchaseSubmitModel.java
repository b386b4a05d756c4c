/*
 * Holds the server reply to a purchase submission: success flag, credit, error code, two messages,
 * order number, transaction reference and source. All fields are filled by Gson from the keys in
 * each annotation and are read through getters, with no setters. toString builds a debug line from
 * every field except source.
 */
package com.jalvaren.obvario.model;

import com.google.gson.annotations.SerializedName;
import unnamed.HashHelper;

public class PurchaseSubmitModel {
    @SerializedName(value = "credit")
    private int credit;
    /**
     * The "ec" value is exposed as getErrorCode.
     */
    @SerializedName(value = "ec")
    private int ec;
    @SerializedName(value = "lmsg")
    private String lmsg;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "order_number")
    private String orderNumber;
    @SerializedName(value = "source")
    private String source;
    @SerializedName(value = "success")
    private boolean success;
    /**
     * The "transaction_ref" value is exposed as getRefNumber.
     */
    @SerializedName(value = "transaction_ref")
    private String trefNumber;

    public int getCredit() {
        return credit;
    }

    public int getErrorCode() {
        return ec;
    }

    public String getLmsg() {
        return lmsg;
    }

    public String getMessage() {
        return msg;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRefNumber() {
        return trefNumber;
    }

    public String getSource() {
        return source;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The fields are appended in the order orderNumber, trefNumber, credit, msg, success,
        // lmsg, and the builder ends on "ec=". Source is left out.
        sb.append("PurchaseSubmitModel{orderNumber='").append(this.orderNumber).append('\'').append(", trefNumber='").append(this.trefNumber).append('\'').append(", credit=").append(this.credit).append(", msg='").append(this.msg).append('\'').append(", success=").append(this.success).append(", lmsg='").append(this.lmsg).append('\'').append(", ec=");
        // HashHelper.appendAndToString gets the builder together with the error code and the
        // closing brace, and its result is the returned text.
        return HashHelper.appendAndToString(sb, this.ec, '}');
    }
}
