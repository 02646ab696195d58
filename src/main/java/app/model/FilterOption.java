package app.model;

import androidx.databinding.BaseObservable;

/** Observable header model: a title line and a subtitle (summary) line. */
public class FilterOption extends BaseObservable {
    public String title;
    public String subtitle;

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(6);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(5);
    }

    /** The subtitle, as the tabs' loaders set it. */
    public void setSummary(String summary) {
        setSubtitle(summary);
    }
}
