package ir.dorravo.utils.common

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Runs [call]: a successful answer goes to [success] (its body), a failed answer or call to [error]. */
fun <T> callBy(call: Call<T>, success: (T) -> Unit, error: (Throwable) -> Unit) {
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (!response.isSuccessful) return error(HttpException(response))
            if (body != null) return success(body)
            // An empty answer (NullOnEmptyConverterFactory) is a success only where any answer is.
            try {
                @Suppress("UNCHECKED_CAST")
                success(Unit as T)
            } catch (e: ClassCastException) {
                error(IllegalStateException("Empty answer", e))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) = error(t)
    })
}

@JvmName("callByExtension")
fun <T> Call<T>.callBy(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) = callBy(this, onSuccess, onFailure)
