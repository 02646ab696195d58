// Stand-in for emoji2's flatbuffer MetadataItem (whose table fields are protected) under the name the code uses: one emoji's id and code points.
package compat;

import java.nio.ByteBuffer;

import emoji.EmojiMetadataTable;

public class MetadataItemTable extends EmojiMetadataTable {
    public MetadataItemTable(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public int codepointsLength() {
        return offset(16) != 0 ? ((ByteBuffer) buffer).getInt(vector(16) - 4) : 0;
    }

    public int codepoint(int index) {
        return offset(16) != 0 ? ((ByteBuffer) buffer).getInt(vector(16) + index * 4) : 0;
    }
}
