// Stand-in for emoji2's flatbuffer MetadataList (whose table fields are protected) under the name the code uses: a table read from a ByteBuffer.
package emoji;

import java.nio.ByteBuffer;

public class EmojiMetadataTable {
    public Object buffer;
    public int position;

    public EmojiMetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of the field at this vtable slot, or 0 when the field is absent. */
    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** The position of the first element of the vector in the field at this vtable slot. */
    public int vector(int vtableOffset) {
        int at = offset(vtableOffset) + position;
        return at + ((ByteBuffer) buffer).getInt(at) + 4;
    }
}
