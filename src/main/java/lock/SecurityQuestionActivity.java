package lock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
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
        questionInput = binding.question;
        answerInput = binding.answer;
        questionInput.setText(prefs.getString("securityQuestion", ""));
        binding.save.setOnClickListener(v -> save());
    }

    public final void save() {
        String question = questionInput.getText().toString().trim();
        String answer = answerInput.getText().toString().trim();
        if (question.isEmpty() || answer.isEmpty()) {
            Toast.makeText(this, R.string.enter_question_and_answer, Toast.LENGTH_SHORT).show();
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
