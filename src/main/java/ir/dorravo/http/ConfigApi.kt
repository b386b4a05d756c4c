package ir.dorravo.http

import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.network.ServiceGenerator

/** The SDK's server API (events, identity, config), made once. */
class ConfigApi(moshi: MetrixMoshi) {
    val service: MetrixApi by lazy { ServiceGenerator.INSTANCE.createService(BASE_URL, MetrixApi::class.java, moshi) }

    companion object {
        /** Where the events go (MetrixApi.postEvents). */
        const val BASE_URL = "https://gateway.tracker.example/"
    }
}
