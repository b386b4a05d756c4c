// The dialogs' base under the name the club screens give it: ClupyBaseDialogFragment (their Hilt_ bases extend it).
package unnamed

typealias BaseDialogFragment = net.obvario.clupy.baseClasses.ClupyBaseDialogFragment
