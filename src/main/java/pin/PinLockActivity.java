package pin;

import android.content.SharedPreferences;
import android.os.Bundle;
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

        pinLockView = binding.pinLockView;
        titleView = binding.title;
        titleView.setText(task.equals("unlock") ? getString(R.string.enter_pin) : getString(R.string.set_pin, pinLockView.getPinLength()));
        binding.ok.setOnClickListener(v -> onPinEntered());
    }

    public final void onPinEntered() {
        String pin = pinLockView.pin;
        if (pin.length() < pinLockView.getPinLength()) {
            Toast.makeText(this, getString(R.string.enter_digits, pinLockView.getPinLength()), Toast.LENGTH_SHORT).show();
            return;
        }
        pinLockView.resetPin();
        SharedPreferences prefs = (SharedPreferences) sharedPrefUtils.value;
        if (task.equals("unlock")) {
            if (pin.equals(prefs.getString("pinLock", null))) {
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, R.string.wrong_pin, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (firstPin == null) {
            firstPin = pin;
            titleView.setText(R.string.enter_pin_again);
            return;
        }
        if (!firstPin.equals(pin)) {
            firstPin = null;
            titleView.setText(getString(R.string.pins_not_match, pinLockView.getPinLength()));
            return;
        }
        prefs.edit().putString("pinLock", pin).apply();
        Toast.makeText(this, R.string.pin_saved, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
