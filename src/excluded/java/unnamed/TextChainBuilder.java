package unnamed;

/**
 * Builds a linked-list chain of text segments with character counting and overflow management.
 *
 * Tracks total character count and prevents duplicate consecutive text segments. When the total
 * exceeds a threshold, the oldest entries are discarded.
 */
public final class TextChainBuilder {
  public TextNode head;
  public TextNode tail;
  public int charCount;
  public boolean dirty;
  public Long pendingKey;

  public void append(TextSegment element) {
    AnnotatedText builder = element.annotated;
    // dirty is cleared on every call, including the early return for a repeated segment.
    this.dirty = false;
    TextNode first = this.head;

    // If the segment equals the newest one, nothing else changes: no node is added and charCount
    // stays the same.
    if (element.equals(first != null ? first.segment : null)) {
      return;
    }

    String builderText = builder.text;
    TextNode firstForNameCheck = this.head;
    String firstName = firstForNameCheck != null ? ((TextSegment) firstForNameCheck.segment).annotated.text : null;
    boolean namesMatch = OffsetMappingUtils.equalsNullable(builderText, firstName);

    // Same text but a different segment replaces the head's segment in place, without adding to
    // charCount.
    if (!namesMatch) {
      TextNode newTextBuilder = new TextNode(this.head, element);
      this.head = newTextBuilder;
      this.tail = null;
      // charCount is never reduced here. Once it passes 100000, every further new push drops one
      // more oldest node.
      this.charCount += builder.text.length();
      TextNode node;
      if (this.charCount > 100000) {
        TextNode nodeFirst = this.head;
        node = nodeFirst != null ? (TextNode) nodeFirst.previous : null;
        // Trimming needs at least two nodes, so a single oversized segment is kept.
        if (node != null) {
          node = this.head;
          // Walk to the second-to-last node and cut off the oldest one.
          while (true) {
            TextNode next;
            if (node != null
                && (next = (TextNode) node.previous) != null
                && (next = (TextNode) next.previous) != null) {}
            else {
              next = null;
            }
            if (next == null) break;
            node = (TextNode) node.previous;
          }
          if (node != null) {
            node.previous = null;
          }
        }
      }
    } else {
      TextNode topElement = this.head;
      if (topElement != null) {
        topElement.segment = element;
      }
    }
  }
}
