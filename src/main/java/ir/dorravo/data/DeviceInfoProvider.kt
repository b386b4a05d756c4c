package ir.dorravo.data

/** Hardware ids apps may no longer read (Android 10+): none is given. */
class DeviceInfoProvider {
    val imei: String? = null
    val macAddress: String? = null
}
