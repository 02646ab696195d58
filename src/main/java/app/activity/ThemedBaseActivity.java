/*
 * Empty abstract subclass; all behavior comes from BaseActivity.
 */
package app.activity;

public abstract class ThemedBaseActivity extends BaseActivity {
}
