/*
 * Abstract subclass of ClubComposeUtils that declares no members of its own.
 */
package unnamed;

public abstract class AbstractSeekableStream extends ClubComposeUtils {
}
