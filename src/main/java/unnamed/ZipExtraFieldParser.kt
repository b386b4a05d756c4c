/*
 * Reads timestamps from a zip entry's extra-field blocks and writes them into three shared refs.
 * It is called once per block with the block's id and remaining byte count. The constructor used
 * selects the format: kind 0 handles the extended timestamp block and kind 1 handles NTFS
 * attribute tag 1. Blocks with other ids consume no bytes. Sizes that are too short or wrong raise
 * IOException.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.functions.Function2 as BinaryLambdaInvoker
import okio.BufferedSource as ByteReader

import kotlin.jvm.internal.Ref
import kotlin.Unit

class ZipExtraFieldParser : BinaryLambdaInvoker<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val input: ByteReader
    @JvmField val modTime: Ref.ObjectRef<Any?>
    @JvmField val accessTime: Ref.ObjectRef<Any?>
    @JvmField val createTime: Ref.ObjectRef<Any?>

    // Parses the extended timestamp extra field
    constructor(
        input: ByteReader,
        modTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>
    ) {
        kind = 0
        this.input = input
        this.modTime = modTime
        this.accessTime = accessTime
        this.createTime = createTime
    }

    // Parses the NTFS attribute tag 0x0001
    constructor(
        modTime: Ref.ObjectRef<Any?>,
        input: ByteReader,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>
    ) {
        // The two constructors differ only in the order of their first two parameters, and that
        // order alone decides the kind.
        kind = 1
        this.modTime = modTime
        this.input = input
        this.accessTime = accessTime
        this.createTime = createTime
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = p1 as Int
        val bytesLeft = p2 as Long
        return when (kind) {
            0 -> if (id == 0x5455) {  // TAG_EXTENDED_TIMESTAMP
                if (bytesLeft < 1) {
                    throw IOException("bad zip: extended timestamp extra too short")
                } else {
                    // Flag bits 1, 2 and 4 say whether modification, access and creation times
                    // follow, in that order.
                    val flags = input.readByte()
                    val hasModTime = (flags.toInt() and 1) == 1
                    val hasAccessTime = (flags.toInt() and 2) == 2
                    val hasCreateTime = (flags.toInt() and 4) == 4
                    // Example: flags 0x03 need 1 + 4 + 4 = 9 bytes, so a block with bytesLeft 5
                    // throws.
                    val bytesRequired = 1L + (if (hasModTime) 4 else 0) + (if (hasAccessTime) 4 else 0) + (if (hasCreateTime) 4 else 0)
                    if (bytesLeft < bytesRequired) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    } else {
                        // Each present time is a little-endian 32-bit value; absent ones leave
                        // their ref untouched.
                        if (hasModTime) modTime.element = input.readIntLe()
                        if (hasAccessTime) accessTime.element = input.readIntLe()
                        if (hasCreateTime) createTime.element = input.readIntLe()
                        Unit
                    }
                }
            } else {
                Unit
            }
            else -> if (id == 1) {
                // If modTime is already set, the tag counts as repeated and is rejected.
                if (modTime.element == null) {
                    // The tag must hold exactly three little-endian 8-byte values, 3 × 8 = 24
                    // bytes.
                    if (bytesLeft == 24L) {
                        modTime.element = input.readLongLe()
                        accessTime.element = input.readLongLe()
                        createTime.element = input.readLongLe()
                        Unit
                    } else {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                } else {
                    throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                }
            } else {
                Unit
            }
        }
    }
}
