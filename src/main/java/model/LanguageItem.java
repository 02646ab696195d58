package model;

/** One row of the language list: its display name and its locale code. */
public class LanguageItem {
    public final String name;
    public final String code;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
