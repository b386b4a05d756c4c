/*
 * Single-method callback that receives an EmojiCompat MetadataRepoLoaderCallback for each event.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public interface EventListener {
   void onEvent(EmojiCompat.MetadataRepoLoaderCallback event);
}
