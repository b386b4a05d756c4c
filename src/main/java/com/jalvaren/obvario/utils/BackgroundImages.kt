package com.jalvaren.obvario.utils

import android.view.View

/** Sets the image at [bitmapUrl] as this view's background (cached as the chat backgrounds are). */
suspend fun View.handleBackgroundImage(bitmapUrl: String) =
    ChatBackgroundLoader.handleBackgroundImage(view = this, source = bitmapUrl)
