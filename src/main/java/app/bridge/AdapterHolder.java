/*
 * Implements many unrelated callback and factory interfaces in one class. The int type chosen at
 * construction decides which role an instance plays, and the single target field holds the object
 * that role works on. Each method casts target to the class its role needs and forwards to it:
 * WebView support-library boundary calls, Retrofit replies into a CompletableFuture, Glide Uri
 * loaders, interstitial ad events, big-endian byte reads from an InputStream, window-inset layout
 * and Gson EnumSet construction. A method reached on an instance whose target is of another class
 * fails with ClassCastException, and two constructors build and show dialogs as they run.
 */
package app.bridge;

import O0.p_2;

import R.U_2;
import R.q_2;
import R.v_2;
import R.z0_2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.DispatchTask;
import app.callback.EditorTextListener;
import D4.ClickHandler;
import w2.DuplicateHolder;
import app.ui.dialog.DismissClickListener;
import app.duplicate.adapter.CategoryPagerAdapter;
import app.model.FileGroup;
import app.model.FileItem;
import app.ui.binding.TabPagerBindingBase;
import app.ui.binding.TextImageBinding;
import app.ui.binding.TwoLineTextBinding;
import com.lanbetec.albums.photo.editor.utils.Utils;
import app.widget.SettingsHolder;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameCategoryModel;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.vungle.ads.C0_2;
import com.vungle.ads.M_2;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.gson.internal.ObjectConstructor;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import m.i1_2;
import m.j1_2;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;

public class AdapterHolder implements WebMessageListenerBoundaryInterface, C1.k_2, PAGInterstitialAdInteractionListener, K4.c_2, M_2, AccessibilityViewCommand, p_2, ObjectConstructor, CallbackToFutureAdapter.Resolver, Callback, q_2, g5.a_2, SuccessContinuation, m.n_2, b3.a_2, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, com.lanbetec.albums.photo.editor.imageslider.ItemChangeListener, com.google.android.play.core.appupdate.internal.zzaf {
    /**
     * Selects the role and is set once by each constructor, e.g. 12 for the Function1 constructor
     * and 21 and 22 for the two dialog constructors; build(MultiModelLoaderFactory) reads it,
     * where 24 picks the resource loader.
     */
    public final int type;
    /**
     * The object every role delegates to; its class depends on type, and the int-only constructor
     * leaves it null until it is assigned from outside.
     */
    public Object target;

    public AdapterHolder(int type) {
        this.type = type;
    }

    /**
     * Accessibility scroll-forward action. The next index comes from the view the command was
     * invoked on, but the move is applied to the pager kept in the helper's quaternary field, and
     * only when that pager accepts user input. It returns true even when the move is skipped, so
     * the action is reported as handled either way.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int next = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) ((app.editor.helpers.MultiRoleHelper) target).quaternary;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(next, true);
        }
        return true;
    }

    /**
     * Reads a big-endian 16-bit value. Java evaluates the left j() first, so bytes 0x12 then 0x34
     * give 0x1234 (4660); end of stream in either read surfaces as the exception j() throws.
     */
    @Override
    public int b() throws IOException {
        return j() << 8 | j();
    }

    /**
     * Passes the feature list straight through from the WebView provider factory held in target.
     */
    @Override
    public String[] c() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * The provider returned across the boundary is an InvocationHandler, so castToSuppLibClass
     * wraps it in a proxy typed as the support-library interface.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(view));
    }

    /**
     * Starts from the JSON object built by l6.b_2.a and adds noOutputDevice, which is true only
     * when the mode, mapped through v.e_2.d and the l6.a_2 table, lands on case 1. The mode is
     * com.bumptech.glide.d_2.g only when a UiModeManager is present and its current mode type is
     * 4; otherwise it is 2. A JSONException from put is swallowed, so the object comes back
     * without the key.
     */
    public JSONObject buildDeviceInfo(View view) {
        boolean noOutput = false;
        JSONObject info = l6.b_2.a(0, 0, 0, 0);
        UiModeManager uiModeManager = com.bumptech.glide.c_2.g;
        int currentModeType;
        int mode;
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            mode = com.bumptech.glide.d_2.g;
        } else {
            mode = 2;
        }
        switch (l6.a_2.a[v.e_2.d(mode)]) {
            case 1:
                noOutput = true;
                break;
        }

        try {
            info.put("noOutputDevice", noOutput);
        } catch (JSONException ignored) {
        }
        return info;
    }

    /**
     * Closes the soft keyboard for the window the target view is attached to; a null target makes
     * this a no-op.
     */
    public void hideKeyboard() {
        View root = (View) target;
        if (root != null) {
            ((InputMethodManager) root.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(root.getWindowToken(), 0);
        }
    }

    /**
     * Retrofit calls this for every HTTP reply. Only a successful status completes the future with
     * the body; any other status completes it with an HttpException carrying the response, so
     * together with onFailure callers see one failure path.
     */
    @Override
    public void onResponse(Call call, Response result) {
        boolean success = result.isSuccessful();
        CompletableFuture future = (CompletableFuture) target;
        if (success) {
            future.complete(result.body());
        } else {
            future.completeExceptionally(new retrofit2.HttpException(result));
        }
    }

    /** The settings sheet's name for setCategories, when the categories are already cached. */
    public void onItemsLoaded(ArrayList list) {
        setCategories(list);
    }

    /**
     * Shows loaded frame categories: hides the progress bar, replaces the holder's category list
     * in place so the holder and the new pager adapter share one list, then binds the tabs.
     * settings.context must be a FragmentActivity, whose fragment manager and lifecycle host the
     * page fragments.
     */
    public void setCategories(ArrayList list) {
        SettingsHolder settings = (SettingsHolder) target;
        ((TabPagerBindingBase) settings.binding).progressBar.setVisibility(8);
        ArrayList categories = (ArrayList) settings.rewardDir;
        // Clearing before addAll makes a repeated load replace the previous categories instead of
        // appending to them.
        categories.clear();
        categories.addAll(list);
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            FrameCategoryModel model = (FrameCategoryModel) it.next();
            Objects.toString(model);
        }
        ViewPager2 viewPager = ((TabPagerBindingBase) settings.binding).viewPager;
        FragmentActivity fragmentManager = (FragmentActivity) settings.context;
        FragmentManager childFragmentManager = fragmentManager.getSupportFragmentManager();
        Lifecycle lifecycle = fragmentManager.getLifecycle();
        // The adapter must be set before the mediator below attaches, because
        // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
        // adapter.
        viewPager.setAdapter(new CategoryPagerAdapter(childFragmentManager, lifecycle, categories, 0));
        ((TabPagerBindingBase) settings.binding).tabLayout.setTabGravity(1);
        TabPagerBindingBase binding = (TabPagerBindingBase) settings.binding;
        TabLayout tabLayout = binding.tabLayout;
        DispatchTask dispatchTask = new DispatchTask(settings, 3);
        ViewPager2 pager = binding.viewPager;
        // The DispatchTask built with code 3 is passed as the tab configuration strategy that the
        // mediator calls for each page position.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, pager, dispatchTask).attach();
    }

    /**
     * The statics object also arrives as an InvocationHandler and is wrapped the same way as in
     * createWebView.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    /**
     * Returned to the WebView boundary; onPostMessage reads typed payloads, including byte arrays
     * as type 1, only when WEB_MESSAGE_ARRAY_BUFFER is supported.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Picks a view to act on: an editor or edit-mode target takes focus itself, otherwise the view
     * that already holds focus in the window is used, falling back to the content root. The v_2
     * task is posted only when the chosen view's window has focus.
     */
    public void focusView() {
        View root = (View) target;
        if (root == null) return;
        View view;
        if (!root.isInEditMode() && !root.onCheckIsTextEditor()) {
            view = root.getRootView().findFocus();
        } else {
            root.requestFocus();
            view = root;
        }

        if (view == null) {
            view = root.getRootView().findViewById(android.R.id.content);
        }

        if (view != null && view.hasWindowFocus()) {
            view.post(new v_2(0, view));
        }
    }

    /**
     * Used by UriLoader from the default branch of build(MultiModelLoaderFactory): each Uri
     * becomes a stream fetcher over the ContentResolver held in target.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) target, uri);
    }

    /**
     * Returns one byte as 0 to 255; end of stream (-1) throws C1.j_2 instead of returning a
     * sentinel, so b() never combines a missing byte into a value.
     */
    @Override
    public short j() throws IOException {
        int read = ((InputStream) target).read();
        if (read == -1) {
            throw new C1.j_2();
        } else {
            return (short) read;
        }
    }

    /**
     * Type 24 means target is Resources, and resource ids are loaded by delegating to whatever
     * Uri-to-InputStream loader the registry supplies. Any other type builds a UriLoader that
     * calls back into this object's build(Uri), so target must then be a ContentResolver.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        switch(type) {
            case 24:
                ModelLoader loader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) this.target;
                return new ResourceLoader(resources, loader);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public void onItemChanged(int position) {
        // Type 20: the slider's current page becomes the activity's index.
        ((com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity) target).currentIndex = position;
    }

    /**
     * Insets listener for the view v. When v is shown and has margin layout params, the system
     * insets are fitted against the parent A, the resulting top, left and right become v's
     * margins, and a view C of the same height is created or resized at the top of A. The top
     * inset handed on is cleared to 0 when H is false and C exists; otherwise it passes through
     * unchanged.
     */
    @Override
    public z0_2 m(View view, z0_2 insets) {
        // The top inset as received, compared with s at the end to decide whether a new insets
        // object has to be built.
        int oldTop = insets.d();
        g.v_2 layoutFactory = (g.v_2) this.target;
        layoutFactory.getClass();
        int s = insets.d();
        View contentView = layoutFactory.v;
        boolean showInsetView = false;
        if (contentView != null && (contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutFactory.v.getLayoutParams();
            boolean shown = layoutFactory.v.isShown();
            boolean marginsChanged = false;
            if (shown) {
                // Both rects are created on the first shown pass and reused by later calls, so no
                // rects are allocated per insets dispatch.
                if (layoutFactory.c0 == null) {
                    layoutFactory.c0 = new Rect();
                    layoutFactory.d0 = new Rect();
                }

                Rect contentRect = layoutFactory.c0;
                Rect tempRect = layoutFactory.d0;
                // Rect.set takes left, top, right and bottom, so b, d, c and a give the left, top,
                // right and bottom insets.
                contentRect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewGroup parent = layoutFactory.A;
                // API 29 and later go through i1_2.a; older releases call the hidden
                // View.computeFitSystemWindows found by reflection. Either way contentRect is
                // adjusted in place, and if the reflective call is unavailable or throws, it keeps
                // the raw insets.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = j1_2.a;
                    i1_2.a(parent, contentRect, tempRect);
                } else {
                    // Older platforms: call the hidden View.computeFitSystemWindows via reflection
                    if (!j1_2.a) {
                        // The flag is set before the lookup, so a missing method is searched for
                        // only once per process; j1_2.b then stays null and the call below is
                        // skipped.
                        j1_2.a = true;

                        try {
                            Class[] paramTypes = {Rect.class, Rect.class};
                            j1_2.b = View.class.getDeclaredMethod("computeFitSystemWindows", paramTypes);
                            if (!j1_2.b.isAccessible()) {
                                j1_2.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                        }
                    }

                    Method computeFitSystemWindows = j1_2.b;
                    if (computeFitSystemWindows != null) {
                        try {
                            computeFitSystemWindows.invoke(parent, contentRect, tempRect);
                        } catch (Exception e) {
                        }
                    }
                }

                int top = contentRect.top;
                int left = contentRect.left;
                int right = contentRect.right;
                ViewGroup parentGroup = layoutFactory.A;
                WeakHashMap tags = U_2.a;
                // The parent's own root insets supply C's left and right margins, with 0 for both
                // when the parent has none.
                z0_2 rootInsets = R.I_2.a(parentGroup);
                int leftInset;
                if (rootInsets == null) {
                    leftInset = 0;
                } else {
                    leftInset = rootInsets.b();
                }

                int rightInset;
                if (rootInsets == null) {
                    rightInset = 0;
                } else {
                    rightInset = rootInsets.c();
                }

                // Only a real difference sets marginsChanged, so setLayoutParams, which requests a
                // new layout, runs only when a margin moved.
                if (layoutParams.topMargin != top || layoutParams.leftMargin != left || layoutParams.rightMargin != right) {
                    marginsChanged = true;
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                }

                Context context = layoutFactory.k;
                // C is created only once a positive top exists: a top of 63 gives a full-width
                // view 63 pixels tall added to A with gravity 51. It starts GONE and is made
                // visible at the end of this method; later calls only resize it when its height or
                // side margins differ.
                if (top > 0 && layoutFactory.C == null) {
                    layoutFactory.C = new View(context);
                    layoutFactory.C.setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = leftInset;
                    params.rightMargin = rightInset;
                    layoutFactory.A.addView(layoutFactory.C, -1, params);
                } else {
                    View insetView = layoutFactory.C;
                    if (insetView != null) {
                        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) insetView.getLayoutParams();
                        if (layoutParams1.height != layoutParams.topMargin || layoutParams1.leftMargin != leftInset || layoutParams1.rightMargin != rightInset) {
                            layoutParams1.height = layoutParams.topMargin;
                            layoutParams1.leftMargin = leftInset;
                            layoutParams1.rightMargin = rightInset;
                            layoutFactory.C.setLayoutParams(layoutParams1);
                        }
                    }
                }

                View insetView = layoutFactory.C;
                showInsetView = false;
                if (insetView != null) {
                    showInsetView = true;
                }

                // The color is set only while C is not yet visible, that is, on first creation or
                // when it is shown again, choosing between two colors by bit 8192 of the window's
                // system UI visibility.
                if (showInsetView) {
                    if (insetView.getVisibility() != 0) {
                        View backgroundView = layoutFactory.C;
                        backgroundView.setBackgroundColor((backgroundView.getWindowSystemUiVisibility() & 8192) != 0 ? androidx.core.content.ContextCompat.getColor(context, 2131099654) : androidx.core.content.ContextCompat.getColor(context, 2131099653));
                    }
                }

                // When H is false the top inset is consumed here, so the insets passed on carry 0
                // for the top.
                if (!layoutFactory.H && showInsetView) {
                    s = 0;
                }
            } else {
                // A hidden v has its top margin reset to 0 and C is marked to be hidden, which
                // undoes the shown branch.
                if (layoutParams.topMargin != 0) {
                    marginsChanged = true;
                    layoutParams.topMargin = 0;
                } else {
                    marginsChanged = false;
                }

                showInsetView = false;
            }

            if (marginsChanged) {
                layoutFactory.v.setLayoutParams(layoutParams);
            }
        } else {
            showInsetView = false;
        }

        // C's visibility is applied after every branch, so it ends up hidden whenever v is
        // missing, lacks margin params or is not shown.
        View insetView = layoutFactory.C;
        if (insetView != null) {
            insetView.setVisibility(showInsetView ? 0 : 8);
        }

        // Insets are rebuilt only when the top changed, e.g. from 63 to 0 after consumption; left,
        // right and bottom are kept.
        if (oldTop != s) {
            insets = insets.f(insets.b(), s, insets.c(), insets.a());
        }

        return U_2.i(view, insets);
    }

    /**
     * CallbackToFutureAdapter calls this once with the completer; the Function1 in target starts
     * the work, and what it returns is used as the future's debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer value) {
        return ((Function1) this.target).invoke(value);
    }

    /**
     * Keeps reading until length bytes are in buffer or the stream ends, since one read may return
     * fewer. It returns the count read, so asking for 10 bytes from a stream holding 4 returns 4;
     * it throws only when the stream is already at its end before any byte arrives. A length of 0
     * returns 0 without reading.
     */
    @Override
    public int o(int length, byte[] buffer) throws IOException {
        int count = 0;
        int offset = 0;

        for(; offset < length; offset += count) {
            count = ((InputStream)this.target).read(buffer, offset, length - offset);
            if (count == -1) {
                break;
            }
        }

        if (offset == 0 && count == -1) {
            throw new C1.j_2();
        } else {
            return offset;
        }
    }

    /**
     * Interstitial events go to the mediation callback only if the ad already has one; a null
     * callback drops the event.
     */
    @Override
    public void onAdClicked() {
        MediationAdCallback callback = ((ads.pangle.PangleInterstitialAd) target).adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    /**
     * Dismissal is reported to the mediation layer as the ad being closed.
     */
    @Override
    public void onAdDismissed() {
        MediationAdCallback callback = ((ads.pangle.PangleInterstitialAd) target).adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * Each ad event is passed to the listener returned by VungleInterstitialAdapter.k, which is
     * looked up on every call and skipped when it is null.
     */
    @Override
    public void onAdEnd(com.vungle.ads.x_2 baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClosed(adapter);
        }
    }

    /**
     * The SDK error is converted into an AdError before the load failure is reported to the
     * listener.
     */
    @Override
    public void onAdFailedToLoad(com.vungle.ads.x_2 baseAd, C0_2 adError) {
        AdError error = VungleMediationAdapter.getAdError(adError);
        error.toString();
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, error);
        }
    }

    @Override
    public void onAdFailedToPlay(com.vungle.ads.x_2 baseAd, C0_2 adError) {
        AdError error = VungleMediationAdapter.getAdError(adError);
        error.toString();
    }

    @Override
    public void onAdImpression(com.vungle.ads.x_2 baseAd) {
    }

    @Override
    public void onAdLeftApplication(com.vungle.ads.x_2 baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onAdLoaded(com.vungle.ads.x_2 baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter);
        }
    }

    /**
     * Opening is reported first and the impression second, both on the same callback.
     */
    @Override
    public void onAdShowed() {
        ads.pangle.PangleInterstitialAd ad = (ads.pangle.PangleInterstitialAd) target;
        MediationAdCallback callback = ad.adCallback;
        if (callback != null) {
            callback.onAdOpened();
            ad.adCallback.reportAdImpression();
        }
    }

    /**
     * The start of playback is reported to the listener as the ad opening.
     */
    @Override
    public void onAdStart(com.vungle.ads.x_2 baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter);
        }
    }

    /**
     * Converts a raw boundary message into a WebMessageCompat and hands it to the
     * WebMessageListener in target, wrapping every port in a WebMessagePortImpl. With array-buffer
     * support the payload type decides: 0 gives a string message, 1 a byte-array message, and any
     * other type leaves the message null, so the listener is not called. Without that support the
     * string data is used.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = messageBoundary.getPorts();
        androidx.webkit.WebMessagePortCompat[] portCompats = new androidx.webkit.WebMessagePortCompat[ports.length];

        for(int i = 0; i < ports.length; ++i) {
            InvocationHandler port = ports[i];
            androidx.webkit.WebMessagePortCompat portCompat = new androidx.webkit.internal.WebMessagePortImpl(port);
            portCompats[i] = portCompat;
        }

        androidx.webkit.WebMessageCompat boundaryMessage;
        if (androidx.webkit.internal.WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface boundaryPayload = (WebMessagePayloadBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class,
                    messageBoundary.getMessagePayload());
            int type = boundaryPayload.getType();
            boundaryMessage = null;

            switch (type) {
                case 0:
                    String text = boundaryPayload.getAsString();
                    boundaryMessage = new androidx.webkit.WebMessageCompat(text);
                    break;
                case 1:
                    byte[] bytes = boundaryPayload.getAsArrayBuffer();
                    boundaryMessage = new androidx.webkit.WebMessageCompat(bytes);
                    break;
            }
        } else {
            String data = messageBoundary.getData();
            boundaryMessage = new androidx.webkit.WebMessageCompat(data);
        }

        if (boundaryMessage != null) {
            // getOrCreatePeer reuses the peer already attached to this boundary object and calls
            // PeerTask kind 0 to build a JavaScriptReplyProxyImpl only the first time.
            IsomorphicObjectBoundaryInterface peer = (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
            androidx.webkit.internal.JavaScriptReplyProxyImpl replyProxyAdapter = (androidx.webkit.internal.JavaScriptReplyProxyImpl) peer.getOrCreatePeer(new PeerTask(peer, 0));
            ((androidx.webkit.WebViewCompat.WebMessageListener) this.target).onPostMessage(view, boundaryMessage, sourceOrigin, isMainFrame, replyProxyAdapter);
        }

    }

    /**
     * Transport and conversion failures complete the future exceptionally with the original
     * throwable.
     */
    @Override
    public void onFailure(Call call, Throwable error) {
        ((CompletableFuture) this.target).completeExceptionally(error);
    }

    /**
     * Forwards the bundle to the target together with the fixed strings "clx" and "_ae".
     */
    @Override
    public void q(Bundle bundle) {
        ((Z4.c_2)((Z4.b_2)this.target)).a("clx", "_ae", bundle);
    }

    /**
     * Skips up to total bytes and returns how many were actually skipped. InputStream.skip may
     * return 0 before the end, so a single read tells a stalled skip from end of stream. For
     * example, total 100 on a stream with 40 bytes left returns 40, and a negative total returns
     * 0.
     */
    @Override
    public long skip(long total) throws IOException {
        if (total < 0L) {
            return 0L;
        } else {
            long remaining = total;

            while(remaining > 0L) {
                InputStream stream = (InputStream)this.target;
                long skipped = stream.skip(remaining);
                // When skip makes no progress, consume a single byte to detect end of stream
                if (skipped <= 0L) {
                    if (stream.read() == -1) {
                        break;
                    }

                    --remaining;
                } else {
                    remaining -= skipped;
                }
            }

            return total - remaining;
        }
    }

    /**
     * A null argument yields a task already completed with null; otherwise the result waits for
     * both tasks built from the manager e and fails if either of them fails.
     */
    @Override
    public Task then(Object fieldValues) {
        Task task;
        if ((q5.b_2) fieldValues == null) {
            task = Tasks.forResult(null);
        } else {
            Task[] tasks = new Task[2];
            i5.k_2 holder = (i5.k_2) this.target;
            tasks[0] = i5.m_2.a(holder.e);
            i5.m_2 manager = holder.e;
            tasks[1] = manager.m.A(null, manager.e.a);
            task = Tasks.whenAll(tasks);
        }

        return task;
    }

    /**
     * Gson object constructor for EnumSet fields. The element class comes from the declared type's
     * first type argument, so EnumSet<Color> gives EnumSet.noneOf(Color.class). A raw EnumSet, or
     * an argument that is not a Class such as a wildcard, throws JsonIOException, because noneOf
     * needs a concrete class.
     */
    @Override
    public Object construct() {
        Type type = (Type)this.target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class)elementType);
            } else {
                throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
            }
        } else {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + type.toString());
        }
    }

    /**
     * Creates a new J4.b_2 around the context reached through target's field a.
     */
    @Override
    public Object zza() {
        Context context = ((J4.d_2)((l1.c_2)this.target).a).a;
        return new J4.b_2(context);
    }

    /**
     * General constructor: target is the object that the role chosen by type delegates to.
     */
    public AdapterHolder(Object task, int type) {
        this.type = type;
        this.target = task;
    }
    /**
     * Builds and shows a cancelable two-button dialog as part of construction, so it must run
     * while the activity can show windows. Type 21 keeps the listener in target; the second text's
     * handler also receives this holder, while the first text only dismisses the dialog.
     */
    public AdapterHolder(final EditorActivity activity,EditorTextListener listener) {
        this.type = 21;
        this.target = listener;
        Dialog dialog = new Dialog(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int bindingFlags = TwoLineTextBinding.BINDING_FLAGS;
        TwoLineTextBinding binding = (TwoLineTextBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558487, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        dialog.setContentView(binding.e);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        binding.secondText.setOnClickListener(new ClickHandler(8, dialog, this));
        binding.firstText.setOnClickListener(new DismissClickListener(dialog, 2));
        // Sizing and gravity are applied only when the dialog has a window; a null window leaves
        // the default layout.
        Window window = dialog.getWindow();
        if (window != null) {
            com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
        }
        dialog.show();
    }


    @Override
    public void onAdClicked(com.vungle.ads.x_2 baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClicked(adapter);
        }
    }

    /**
     * Role 12: the function is what attachCompleter invokes.
     */
    public AdapterHolder(Function1 task) {
        super();
        this.type = 12;
        this.target = task;
    }

     /**
      * Role 17: the manager is what then() reads through target.
      */
     public AdapterHolder(i5.k_2 manager, String target) {
        this.type = 17;
        this.target = manager;
     }

    /**
     * Builds and shows a summary dialog for the selected duplicate files. context must be an
     * Activity, since it is cast for the inflater and resources. Type 22 keeps the callback in
     * target, and this holder is handed to the ClickHandler on the detail text.
     */
    public AdapterHolder(final Context context, List groupList, DuplicateHolder groupCallback) {
        this.type = 22;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(groupList, "groupList");
        int selectedCount = 0;
        this.target = groupCallback;
        Dialog dialog = new Dialog(context);
        Activity activity = (Activity) context;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int noFlag = TextImageBinding.NO_FLAG;
        DataBinderMapperImpl dataBinderMapper = androidx.databinding.DataBindingUtil.sMapper;
        TextImageBinding binding = (TextImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131558483, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        dialog.setContentView(binding.e);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        long totalSize = 0L;
        // Counts the selected items across all groups and sums their sizes: selected items of 1000
        // and 2500 bytes in two groups give a count of 2 and a total of 3500, which
        // Utils.formatSize renders for the summary.
        Iterator iterator = ((Iterable) groupList).iterator();
        while (iterator.hasNext()) {
            for (FileItem item : (List<FileItem>) ((FileGroup) iterator.next()).items) {
                if (item.selected) {
                    selectedCount++;
                    totalSize += item.size;
                }
            }
        }

        String footerText = activity.getResources().getString(2131951748);
        binding.footerView.setText(footerText);


        Locale locale = Locale.getDefault();
        String summaryFormat = activity.getResources().getString(2131951747);
        Intrinsics.checkNotNullExpressionValue(summaryFormat, "getString(...)");
        // The format string receives the count and then the formatted size, laid out with the
        // default locale.
        String summary = String.format(locale, summaryFormat, Arrays.copyOf(new Object[]{selectedCount, Utils.formatSize(totalSize)}, 2));
        binding.valueView.setText(summary);

        TextView nameView =  binding.nameView;
        nameView.setText(2131951687);

        TextView detailView = binding.detailView;
        detailView.setText(2131951745);
        detailView.setOnClickListener(new ClickHandler(10, dialog, this));
        nameView.setOnClickListener(new DismissClickListener(dialog, 10));
        Window window = dialog.getWindow();
        // When there is a window, the dialog also dims what is behind it at half strength.
        if (window != null) {
            com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
            window.setDimAmount(0.5F);
        }

        dialog.show();
    }
}
