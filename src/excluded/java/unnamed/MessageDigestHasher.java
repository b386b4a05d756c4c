/*
 * Wraps a MessageDigest for the Hasher interface, and buffer() returns the same ReleasableResource
 * that was created with the object.
 */
package unnamed;

import java.security.MessageDigest;

public final class MessageDigestHasher implements Hasher {
   public final ReleasableResource hashBuffer = new ReleasableResource();
   public final MessageDigest digest;

   public MessageDigestHasher(MessageDigest digest) {
      this.digest = digest;
   }

   @Override
   public final ReleasableResource buffer() {
      return this.hashBuffer;
   }
}
