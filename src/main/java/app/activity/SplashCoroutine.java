/*
 * Coroutine body run from the splash screen. It reads the languageShown preference, then either
 * goes straight to the next screen or shows the splash app-open ad and starts a SplashTimer.
 * create builds a fresh instance bound to the same activity, and invoke runs the body at once with
 * Unit.
 */
package app.activity;

import android.content.SharedPreferences;

import app.ads.AdsUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.version.TypedDelegate;
import com.lanbetec.albums.photo.editor.activity.SplashActivity;

public final class SplashCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final SplashActivity activity;

	public SplashCoroutine(SplashActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {

		return new SplashCoroutine(activity, continuation);

	}

	@Override
	public final Object invokeSuspend(Object obj) {

		// Rethrows any failure carried in the resumed value before work starts.
		ResultKt.throwOnFailure(obj);

		SplashActivity splashActivity = activity;

		TypedDelegate sharedPrefUtils = splashActivity.sharedPrefUtils;
		// sharedPrefUtils is assigned in BaseActivity.onCreate, so this throws if the coroutine
		// starts before that.
		if (sharedPrefUtils == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sharedPrefUtils");
			throw null;
		}

		// Until LanguageClickListener stores languageShown, the ad is skipped and
		// proceedToNextScreen runs instead.
		if (!((SharedPreferences) sharedPrefUtils.value).getBoolean("languageShown", false)) {

			splashActivity.proceedToNextScreen();

		} else {

			AdsUtils.showAppOpenAd(splashActivity, AdsUtils.getAdsResponse().getGoogleAppOpenSplash());

			new SplashTimer(splashActivity).start();

		}

		return Unit.INSTANCE;

	}

	@Override
	public final Object invoke(Object obj, Object obj0) {

		CoroutineScope scope = (CoroutineScope) obj;
		SplashCoroutine coroutine = (SplashCoroutine) create(scope, (Continuation) obj0);
		Unit result = Unit.INSTANCE;
		// The body has no suspension points, so it runs to completion here and invoke returns
		// Unit.
		coroutine.invokeSuspend(result);

		return result;

	}

}
