// The states a screen's content, or an action on it, can be in ([Hook]): loaded data, loading, nothing yet, or an error.
package unnamed

/** The content's data has arrived. */
data class SuccessState<T>(val data: T) : Hook()

/** The content is being loaded. */
object LoadingState : Hook()

/** Nothing loaded and nothing going on yet. */
object EmptyState : Hook()

/** A failed load or action: the server's [code] and [body] where there was an answer, and the [error] message for the user. */
data class ErrorState(
    val code: Int? = null,
    val body: Any? = null,
    val error: String? = null
) : Hook() {
    override fun getText(): String? = error
}
