package pin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.activity.BaseActivity;
import binding.PassSetBinding;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.pinlockview.PinLockView;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

/**
 * The vault PIN screen. With task "setPassAndClose", or while no PIN is stored, it asks for a new
 * PIN twice, stores it as pref pinLock and closes. Otherwise it unlocks: the stored PIN closes it
 * with RESULT_OK, a wrong one is cleared for another try.
 */
public final class PinLockActivity extends BaseActivity {
    public PassSetBinding binding;
    public PinLockView pinLockView;
    public TextView titleView;
    public String task;
    public String firstPin;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pass_set);
        MediaStoreUtils.logAnalyticsEvent(PinLockActivity.class.getSimpleName(), "onCreate");
        task = getIntent().getStringExtra("task");
        if (task == null) {
            task = ((SharedPreferences) sharedPrefUtils.value).getString("pinLock", null) == null ? "setPassAndClose" : "unlock";
        }

        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setGravity(Gravity.CENTER);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18f);
        titleView.setText(task.equals("unlock") ? "Enter your PIN" : "Set a 4-digit PIN");
        root.addView(titleView);
        pinLockView = new PinLockView(this);
        root.addView(pinLockView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> onPinEntered());
        root.addView(okButton);
    }

    public final void onPinEntered() {
        String pin = pinLockView.pin;
        if (pin.length() < pinLockView.getPinLength()) {
            Toast.makeText(this, "Enter " + pinLockView.getPinLength() + " digits.", Toast.LENGTH_SHORT).show();
            return;
        }
        pinLockView.resetPin();
        SharedPreferences prefs = (SharedPreferences) sharedPrefUtils.value;
        if (task.equals("unlock")) {
            if (pin.equals(prefs.getString("pinLock", null))) {
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "Wrong PIN.", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (firstPin == null) {
            firstPin = pin;
            titleView.setText("Enter the PIN again");
            return;
        }
        if (!firstPin.equals(pin)) {
            firstPin = null;
            titleView.setText("The PINs did not match. Set a 4-digit PIN");
            return;
        }
        prefs.edit().putString("pinLock", pin).apply();
        Toast.makeText(this, "PIN set.", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
