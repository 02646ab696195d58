// Stand-in for emoji2's EmojiMetadata (package-private constructor) under R8's name: the index-th item of a MultiRoleHelper kind 7's metadata list.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import app.editor.helpers.MultiRoleHelper;
import compat.MetadataItemTable;
import emoji.EmojiMetadataTable;

public final class u_2 {
    public final MultiRoleHelper repo;
    public final int index;

    public u_2(MultiRoleHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata item of this emoji. */
    public MetadataItemTable c() {
        EmojiMetadataTable list = (EmojiMetadataTable) repo.primary;
        ByteBuffer bb = (ByteBuffer) list.buffer;
        int element = list.vector(6) + index * 4;
        return new MetadataItemTable(bb, element + bb.getInt(element));
    }

    /** The number of code points. */
    public int b() {
        return c().codepointsLength();
    }

    public int codepointAt(int i) {
        return c().codepoint(i);
    }
}
