/*
 * Shows the sign-in screen and lets the view model do the network work; the composable only holds
 * the typed text and which step is showing. The phone step calls handlePhoneSubmit, and a Success
 * in loadingState moves the screen to the code step. The code step calls verifyOtpAction, can ask
 * for a resend, or goes back by resetting the view model and local state. Results from both calls,
 * and the view model's messages, show as snackbars. When authState becomes Authorized, the hosting
 * activity finishes.
 */
package app.bravito.cloopy.ui.auth

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import unnamed.AuthState

/**
 * The sign-in screen (CloopyAuthFragment's content): background and logo, then the phone step
 * (digits only, submit at 11) and, once a code was sent, the code step (4 characters, resend after
 * the countdown). The Java screens (CloopyAuthUIKt, CloopyAuthContent) stay outside the build; this
 * lays out the same steps on the view model's own state.
 */
@Composable
fun CloopyAuthContent(viewModel: CloopyAuthViewModel) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    var mobile by remember { mutableStateOf("") }
    var otp by remember { mutableStateOf("") }
    var codeStep by remember { mutableStateOf(false) }
    val sending = viewModel.loadingState.value
    val verifying = viewModel.messageState.value
    val remaining by viewModel.resendRemainingMillis.collectAsState()
    // The flow is remembered per view model, so a recomposition keeps the same collection instead
    // of restarting it; it reads null until the first value arrives.
    val authState by remember(viewModel) { viewModel.authState.asFlow() }.collectAsState(null)
    // Kept as a State object rather than a delegated value, because showDismissMessage is given
    // the State itself.
    val messages = remember(viewModel) { viewModel.messages.asFlow() }.collectAsState(null)

    // Because the key is Unit, the effect starts once when the Authorized branch enters
    // composition and is not restarted by later recompositions.
    if (authState == AuthState.Authorized) LaunchedEffect(Unit) { context.findActivity()?.finish() }
    // The view model's messages, and the errors of its send and verify calls, show as snackbars.
    LaunchedEffect(messages.value) {
        // Keyed on the message value, so each new message restarts the effect; the snackbar
        // currently on screen is passed along with it.
        showDismissMessage(scaffoldState.snackbarHostState.currentSnackbarData, messages, scaffoldState)
    }
    // Runs again whenever the send result object changes, including when it is cleared to null by
    // the back action.
    LaunchedEffect(sending) {
        // A code was sent: the code step shows (and stays through a resend).
        if (sending?.status == ResultState.Success) codeStep = true
        showMessage(viewModel.loadingState, scaffoldState)
    }
    LaunchedEffect(verifying) { showMessage(viewModel.messageState, scaffoldState) }

    Scaffold(scaffoldState = scaffoldState) { innerPadding ->
        Box(Modifier.padding(innerPadding).fillMaxSize()) {
            // Children of a Box are drawn in order, so the half-transparent black layer on the
            // next line sits over this image and dims it.
            Image(painterResource(R.drawable.bg_club_auth), "Background Image", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(R.drawable.ic_club_logotype), "logo", Modifier.width(188.dp).padding(24.dp))
                if (!codeStep) {
                    Text("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644", color = Color.White)
                    Spacer(Modifier.height(8.dp))
                    // An edit that contains any non-digit is rejected as a whole, so pasting "0912
                    // 345" changes nothing. The empty string still matches, so the field can be
                    // cleared.
                    OutlinedTextField(mobile, { if (it.matches(Regex("^\\d*$"))) mobile = it }, Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
                    Spacer(Modifier.height(24.dp))
                    // Length is not capped, and the button is enabled only at exactly 11 digits,
                    // so a twelfth digit disables it again.
                    StepButtons(mobile.length == 11, sending?.status == ResultState.Progress,
                        { viewModel.handlePhoneSubmit(mobile) }, { context.findActivity()?.finish() })
                } else {
                    Text("\u0631\u0645\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0645\u0635\u0631\u0641", color = Color.White)
                    Text("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 " + viewModel.phone + " \u067e\u06cc\u0627\u0645\u06a9 \u0634\u062f", color = Color.White)
                    Spacer(Modifier.height(8.dp))
                    // Only the length is limited here; the keyboard type suggests digits but does
                    // not enforce them.
                    OutlinedTextField(otp, { if (it.length <= 4) otp = it }, Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
                    Spacer(Modifier.height(8.dp))
                    if (remaining != 0L) {
                        // Integer division drops the fraction, so 4500 ms remaining shows as 4.
                        Text("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u0628\u0639\u062f \u0627\u0632 " + remaining / 1000L + " \u062b\u0627\u0646\u06cc\u0647", color = Color.White)
                    } else {
                        Text("\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f \u0631\u0645\u0632", Modifier.clickable { viewModel.resendOtpAction() }, color = Color.White)
                    }
                    Spacer(Modifier.height(24.dp))
                    StepButtons(otp.length == 4, verifying?.status == ResultState.Progress,
                        { viewModel.verifyOtpAction(otp) }, { viewModel.resetOtpAction(); viewModel.loadingState.value = null; otp = ""; codeStep = false })
                }
            }
        }
    }
}

/** The step's row: the main button (enabled when the input is whole; a spinner while its call runs) and back. */
@Composable
private fun StepButtons(enabled: Boolean, inProgress: Boolean, onSubmit: () -> Unit, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Disabling the button while its call runs prevents a second submit before the first
        // result arrives.
        Button(onSubmit, Modifier.weight(1f).height(50.dp), enabled = enabled && !inProgress) {
            if (inProgress) CircularProgressIndicator(Modifier.width(24.dp)) else Icon(Icons.Filled.Check, null)
        }
        Spacer(Modifier.width(16.dp))
        OutlinedButton(onBack, Modifier.weight(1f).height(50.dp)) { Icon(Icons.Filled.ArrowBack, null) }
    }
}

/**
 * Walks down the chain of ContextWrapper base contexts until it finds an Activity. It returns null
 * when the chain ends in some other context, and callers then skip finish.
 */
private fun Context.findActivity(): Activity? =
    this as? Activity ?: (this as? ContextWrapper)?.baseContext?.findActivity()
