package lock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.activity.BaseActivity;
import binding.PassRecoveryBinding;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

/**
 * The vault's recovery question (task "setPassRecovery"): stores the question and its answer as
 * prefs securityQuestion and securityAnswer, then closes.
 */
public final class SecurityQuestionActivity extends BaseActivity {
    public PassRecoveryBinding binding;
    public EditText questionInput;
    public EditText answerInput;
    public String task;
    public String from;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pass_recovery);
        MediaStoreUtils.logAnalyticsEvent(SecurityQuestionActivity.class.getSimpleName(), "onCreate");
        task = getIntent().getStringExtra("task");
        from = getIntent().getStringExtra("from");

        SharedPreferences prefs = (SharedPreferences) sharedPrefUtils.value;
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(this);
        titleView.setTextSize(18f);
        titleView.setText("Recovery question");
        root.addView(titleView);
        questionInput = new EditText(this);
        questionInput.setHint("Question");
        questionInput.setText(prefs.getString("securityQuestion", ""));
        root.addView(questionInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        answerInput = new EditText(this);
        answerInput.setHint("Answer");
        root.addView(answerInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button saveButton = new Button(this);
        saveButton.setText(android.R.string.ok);
        saveButton.setOnClickListener(v -> save());
        root.addView(saveButton);
    }

    public final void save() {
        String question = questionInput.getText().toString().trim();
        String answer = answerInput.getText().toString().trim();
        if (question.isEmpty() || answer.isEmpty()) {
            Toast.makeText(this, "Enter a question and its answer.", Toast.LENGTH_SHORT).show();
            return;
        }
        ((SharedPreferences) sharedPrefUtils.value).edit()
                .putString("securityQuestion", question)
                .putString("securityAnswer", answer)
                .apply();
        setResult(RESULT_OK);
        finish();
    }
}
