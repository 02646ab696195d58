package listing;

/** Taps on a row of a media grid or list (callbacks.FavoriteRepository). */
public interface ItemClickListener extends callbacks.FavoriteRepository {
}
