package callbacks;

/** Receives taps and long presses on the media cells of a gallery grid, by adapter position. */
public interface FavoriteRepository {
    void onItemClick(int position);

    void onItemLongClick(int position);

    /** A tap, as the grid cells' click handler reports it. */
    default void onItemClicked(int position) {
        onItemClick(position);
    }
}
