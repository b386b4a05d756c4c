/*
 * Gets a Play services SMS Retriever client, starts the retriever with failure and success
 * listeners on its task, then also starts SMS User Consent.
 */
package app.bravito.cloopy.ui.auth

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import unnamed.BindingDispatcher
import unnamed.CallbackHolder
import unnamed.ErrorReporter

internal fun startSmsRetriever(context: Context) {
    val client: SmsRetrieverClient = SmsRetriever.getClient(context)
    val task = client.startSmsRetriever()
    task.addOnFailureListener(ErrorReporter(17))
    task.addOnSuccessListener(CallbackHolder(BindingDispatcher(16), 4))
    // Runs right after the retriever starts, without waiting for its task, and passes null as the
    // sender.
    client.startSmsUserConsent(null)
}
