// Stand-in for emoji2's package-private MetadataRepo.Node under R8's name: a trie of emoji code points.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class r_2 {
    public final SparseArray<r_2> children;
    public u_2 data;

    public r_2(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the emoji's code points from start to end under this node. */
    public void a(u_2 metadata, int start, int end) {
        int codepoint = metadata.codepointAt(start);
        r_2 node = children.get(codepoint);
        if (node == null) {
            node = new r_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
