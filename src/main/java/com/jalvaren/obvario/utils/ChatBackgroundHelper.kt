package com.jalvaren.obvario.utils

/** How ChatBackgroundLoader brings a loaded background in. */
object ChatBackgroundHelper {
    enum class Animation { CircularReveal, NoAnimation, Alpha }
}
