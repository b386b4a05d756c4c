/*
 * Carries a package, payload string, price and optional redirect URL, named for Gson and passed
 * between Android components as a Parcelable. Only the URL can change after construction.
 */
package com.jalvaren.obvario.controller.predictionChallenge.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvaren.obvario.model.Package
import com.google.gson.annotations.SerializedName

data class InvoiceModel(@SerializedName("pack") private val pack: Package, @SerializedName("payload") private val payload: String, @SerializedName("price") private val price: Float, @SerializedName("redirect_url") private var url: String? = null) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: package, payload, price, url;
     * only url may come back null.
     */
    constructor(source: Parcel) : this(Package.CREATOR.createFromParcel(source), source.readString()!!, source.readFloat(), source.readString())
    /*
     * getters
     * */
    fun getPackage(): Package = pack

    fun getPayloadValue(): String = payload

    fun getSku(): String? = pack.sku

    fun getUrl(): String? = url

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getPriceValue(): Float = price

    override fun describeContents() = 0

    /**
     * The package writes itself first, so Package.CREATOR can read it back from the start of the
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        pack.writeToParcel(this, flags)
        writeString(payload)
        writeFloat(price)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceModel> = object : Parcelable.Creator<InvoiceModel> {
            override fun createFromParcel(source: Parcel): InvoiceModel = InvoiceModel(source)
            override fun newArray(size: Int): Array<InvoiceModel?> = arrayOfNulls(size)
        }
    }
}
