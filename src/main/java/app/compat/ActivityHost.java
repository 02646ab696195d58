package app.compat;

import androidx.appcompat.app.AppCompatActivity;

/** The AppCompatActivity base of the app's activities. */
public class ActivityHost extends AppCompatActivity {
}
