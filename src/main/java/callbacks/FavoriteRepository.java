package callbacks;

/** Receives taps and long presses on the media cells of a gallery grid, by adapter position. */
public interface FavoriteRepository {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
