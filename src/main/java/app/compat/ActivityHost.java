package app.compat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/** The AppCompatActivity base of the app's activities. */
public class ActivityHost extends AppCompatActivity {
    /** The app's screens look up only views their layouts hold. */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
