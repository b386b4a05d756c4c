/*
 * Subclasses the AndroidX FileProvider unchanged, so it serves files through content URIs exactly
 * as the base class does.
 */
package net.obvario.usersupport;

import androidx.core.content.FileProvider;

public final class RayChatFileProvider extends FileProvider {
}
