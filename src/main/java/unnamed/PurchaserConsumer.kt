// The screens' purchaser holder (HiltViewModelMap, from the fragment component) under the names the screens use, and its resume calls.
package unnamed

/** The shop's and the special offer's name for the screen's payment setup with its purchaser. */
typealias PurchaserConsumer = HiltViewModelMap

typealias PurchaseConsumer = HiltViewModelMap

/** On resume the screen (re)makes its purchaser, which finishes the market's pending purchases. */
fun HiltViewModelMap.resume() = connect()

fun HiltViewModelMap.onResume() = connect()
