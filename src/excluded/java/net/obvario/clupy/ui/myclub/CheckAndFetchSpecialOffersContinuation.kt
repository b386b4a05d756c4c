/*
 * Stores the value a suspended call resumes with and hands this object back to
 * checkAndFetchSpecialOffers as its only argument.
 */
package net.obvario.clupy.ui.myclub

internal class CheckAndFetchSpecialOffersContinuation(
    private val viewModel: MyClubViewModel,
) {
    var result: Any? = null
    var label: Int = 0

    // Re-enters checkAndFetchSpecialOffers when the suspended call resumes.
    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return viewModel.checkAndFetchSpecialOffers(this)
    }
}
