package host;

/** Marks the activity that hosts the gallery tabs (drawer, bottom navigation). */
public interface MainHost {
}
