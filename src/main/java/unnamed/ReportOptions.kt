// The report reasons the report dialog lists: each option's id is the reason the server gets.
package unnamed

import android.content.Context
import app.bravito.cloopy.R

class ReportOption(val id: Int, val title: String)

/** A club's or clan's reasons: name, logo, chat, then block (4) and unblock (5); the dialog drops the one that doesn't apply. */
fun reportOptions(context: Context): List<ReportOption> = listOf(
    ReportOption(1, context.getString(R.string.report_option_name)),
    ReportOption(2, context.getString(R.string.report_option_avatar)),
    ReportOption(3, context.getString(R.string.report_option_chat)),
    ReportOption(4, context.getString(R.string.report_option_block)),
    ReportOption(5, context.getString(R.string.report_option_unblock)),
)
