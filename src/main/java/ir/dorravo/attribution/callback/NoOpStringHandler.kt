/*
 * A string callback whose invoke ignores its argument and does nothing.
 */
package ir.dorravo.attribution.callback

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) {}
}
