package unnamed

/**
 * Key-first form of [PreferencesStore.writeEncrypted], for Kotlin callers that name the key first.
 * Call it with named arguments when the value is a String, or the member (value, key) is chosen.
 */
fun PreferencesStore.writeEncrypted(key: String, dataToWrite: Any?) = writeEncrypted(dataToWrite, key)
