package app.bravito.cloopy.ui.auth

/**
 * Fails when the OTP text is longer than the four characters of the OTP.
 */
fun validateOtpText(text: String) {
    // Throws IllegalArgumentException above four characters; shorter or empty text passes.
    require(!(text.length > 4)) {
        "Otp text value must not have more than otpCount: 4 characters"
    }
}
