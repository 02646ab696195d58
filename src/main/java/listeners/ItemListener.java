package listeners;

/** Pair handed to an image grid of a duplicate group: its group row holder and the group list adapter. */
public final class ItemListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
