package app.activity;

import android.content.SharedPreferences;

import app.ads.AdsUtils;
import app.checks.NullChecks;
import app.coroutines.block.ResumableBlock;
import app.coroutines.continuation.Resumable;
import app.coroutines.function.PairFunction;
import app.coroutines.result.ResultChecks;
import app.coroutines.result.VoidResult;
import app.coroutines.scope.TaskScope;
import app.version.TypedDelegate;
import com.lanbetec.albums.photo.editor.activity.SplashActivity;

/**
 * Splash step run as a resumable block. If languageShown is unset it proceeds straight on.
 * Otherwise it shows the app-open ad and starts SplashTimer.
 */
public final class SplashCoroutine extends ResumableBlock implements PairFunction {

	public final SplashActivity activity;

	public SplashCoroutine(SplashActivity activity, Resumable continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Resumable create(Resumable continuation, Object obj) {

		return new SplashCoroutine(activity, continuation);

	}

	@Override
	public final Object invokeSuspend(Object obj) {

		// A failure result passed in is rethrown before any work is done.
		ResultChecks.throwOnFailure(obj);

		SplashActivity splashActivity = activity;

		TypedDelegate sharedPrefUtils = splashActivity.sharedPrefUtils;
		if (sharedPrefUtils == null) {
			NullChecks.throwUninitialized("sharedPrefUtils");
			throw null;
		}

		// LanguageClickListener sets languageShown when the user confirms a language.
		if (!((SharedPreferences) sharedPrefUtils.preferences).getBoolean("languageShown", false)) {

			splashActivity.proceedToNextScreen();

		} else {

			AdsUtils.showAppOpenAd(splashActivity, AdsUtils.getAdsResponse().getGoogleAppOpenSplash());

			new SplashTimer(splashActivity).start();

		}

		return VoidResult.INSTANCE;

	}

	@Override
	public final Object invoke(Object obj, Object obj0) {

		TaskScope scope = (TaskScope) obj;
		// Each invoke builds a new coroutine with the given continuation and runs its body
		// immediately.
		SplashCoroutine coroutine = (SplashCoroutine) create((Resumable) obj0, scope);
		VoidResult result = VoidResult.INSTANCE;
		coroutine.invokeSuspend(result);

		return result;

	}

}
