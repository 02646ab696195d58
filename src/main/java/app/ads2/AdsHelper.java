/*
 * Holds process-wide ad state in static fields and fills ad views from it. populateNativeAd
 * inflates one of four layouts chosen by the style's ordinal. It binds a NativeAd's headline,
 * body, call-to-action, icon and, for the first two styles, media into a NativeAdView, then swaps
 * that view into the given container. loadInterstitial starts at most one interstitial load at a
 * time, and InterstitialLoadCallback in mode 1 later stores the result in interstitialAd and
 * clears interstitialLoading. pauseBanner and resumeBanner forward lifecycle calls to banners
 * registered in bannerViews by key, and every caller shares the one cached interstitial and the
 * same maps.
 */
package app.ads2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdsUtils;
import app.errors.InvalidStyleException;
import app.views.ViewFinder;

import com.lanbetec.albums.photo.editor.ads2.AdsResponse;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.LinkedHashMap;

public abstract class AdsHelper {
    /**
     * Ready interstitial, set by InterstitialLoadCallback mode 1 on load and cleared there on
     * failure; while it is non-null, loadInterstitial starts no new load.
     */
    public static InterstitialAd interstitialAd;
    /**
     * True from the moment loadInterstitial requests an ad until InterstitialLoadCallback reports
     * success or failure; it blocks overlapping loads.
     */
    public static boolean interstitialLoading;
    /**
     * Run when an interstitial closes or fails to show, and in InterstitialLoadCallback mode 0
     * also when loading fails, so a waiting caller continues in every outcome.
     */
    public static AdCallback closeCallback;
    public static long lastInterstitialTime;

    /**
     * Banners keyed by caller-chosen strings; pauseBanner and resumeBanner look them up here and
     * ignore keys that have no entry.
     */
    public static final LinkedHashMap<String, AdView> bannerViews = new LinkedHashMap<>();
    public static final LinkedHashMap<String, NativeAd> nativeAds = new LinkedHashMap<>();
    /**
     * Raw map of per-key load results; NativeAdLoadListener stores false under its key when a
     * native ad fails to load.
     */
    public static final LinkedHashMap nativeLoadStatus = new LinkedHashMap();
    public static final String LANGUAGE_NATIVE_KEY = "languageNative";
    public static final String DEFAULT_NATIVE_KEY = "defaultNative";
    public static final String EXIT_NATIVE_KEY = "exitNative";

    /**
     * Pauses the banner registered under the key; an unknown key does nothing. Pair it with
     * resumeBanner using the same key.
     */
    public static final void pauseBanner(String str) {
        AdView adView = (AdView) bannerViews.get(str);
        if(adView != null) {
            adView.pause();
        }
    }

    // Each style inflates its own layout; a missing child view fails the way a generated view binding does.
    public static final void populateNativeAd(Activity context, NativeAdStyle style, FrameLayout frameLayout, NativeAd nativeAd) {
        // Dispatches on ordinal, so the order of NativeAdStyle constants picks the layout:
        // SMALL_NATIVE is 0, LARGE_NATIVE 1, SMALL_NATIVE_BANNER 2, LARGE_NATIVE_BANNER 3.
        // Reordering or inserting constants changes which layout each caller gets.
        switch (style.ordinal()) {
            case 0: {
                // Inflated detached; it is attached to frameLayout only once every required child
                // has been found and bound.
                View view = LayoutInflater.from(context).inflate(2131558520, null, false);
                // Starts at the media-view id because that lookup is the only one without an else
                // branch. If every earlier child is found and only the MediaView is null, control
                // falls out of the nest to the throw with this value. Each else branch overwrites
                // it with the first missing child's id; for example, a missing body view leaves
                // the body id.
                int missingId = 2131362431;
                // This first child is only checked for presence; it is never bound to the ad view.
                if ((TextView) ViewFinder.findChildView(2131361866, view) != null) {
                    TextView bodyView = (TextView) ViewFinder.findChildView(2131361924, view);
                    if (bodyView != null) {
                        Button ctaButton = (Button) ViewFinder.findChildView(2131361950, view);
                        if (ctaButton != null) {
                            TextView headlineView = (TextView) ViewFinder.findChildView(2131362138, view);
                            if (headlineView != null) {
                                ImageView iconView = (ImageView) ViewFinder.findChildView(2131362153, view);
                                if (iconView != null) {
                                    MediaView mediaView = (MediaView) ViewFinder.findChildView(2131362431, view);
                                    if (mediaView != null) {
                                        // The cast assumes the layout's root is a NativeAdView;
                                        // any other root throws ClassCastException here, after all
                                        // lookups have passed.
                                        NativeAdView root = (NativeAdView) view;
                                        // Asset views are registered with the root before
                                        // setNativeAd is called below, so the ad view knows which
                                        // children show which assets.
                                        root.setHeadlineView(headlineView);
                                        root.setBodyView(bodyView);
                                        root.setCallToActionView(ctaButton);
                                        root.setIconView(iconView);
                                        root.setMediaView(mediaView);
                                        headlineView.setText(nativeAd.getHeadline());
                                        MediaContent mediaContent = nativeAd.getMediaContent();
                                        // Media is bound only when the ad carries media content;
                                        // otherwise the MediaView is left as inflated.
                                        if(mediaContent != null) {
                                            mediaView.setMediaContent(mediaContent);
                                        }
                                        // A missing icon collapses its view (GONE, no space kept).
                                        // A missing body or call-to-action below only hides its
                                        // view (INVISIBLE, space kept), so the surrounding layout
                                        // keeps its shape.
                                        if(nativeAd.getIcon() == null) {
                                            iconView.setVisibility(View.GONE);
                                        } else {
                                            NativeAd.Image image = nativeAd.getIcon();
                                            // getIcon is called a second time here; the null guard
                                            // applies to this second result.
                                            iconView.setImageDrawable(image != null ? image.getDrawable() : null);
                                            iconView.setVisibility(View.VISIBLE);
                                        }
                                        if(nativeAd.getBody() == null) {
                                            bodyView.setVisibility(View.INVISIBLE);
                                        } else {
                                            bodyView.setVisibility(View.VISIBLE);
                                            bodyView.setText(nativeAd.getBody());
                                        }
                                        if(nativeAd.getCallToAction() == null) {
                                            ctaButton.setVisibility(View.INVISIBLE);
                                        } else {
                                            ctaButton.setVisibility(View.VISIBLE);
                                            ctaButton.setText(nativeAd.getCallToAction());
                                        }
                                        // The ad is attached last, after every asset view has its
                                        // content.
                                        root.setNativeAd(nativeAd);
                                        // Clearing first leaves the container holding only this ad
                                        // view, replacing any earlier one.
                                        frameLayout.removeAllViews();
                                        frameLayout.addView(root);
                                        return;
                                    }
                                } else {
                                    missingId = 2131362153;
                                }
                            } else {
                                missingId = 2131362138;
                            }
                        } else {
                            missingId = 2131361950;
                        }
                    } else {
                        missingId = 2131361924;
                    }
                } else {
                    missingId = 2131361866;
                }
                // Reached only when a child is missing; the message carries the resource name of
                // the first absent id, resolved through the inflated view's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 1: {
                // Same binding as style 0 with a different layout; both bind a MediaView, so the
                // two branches must change together.
                View view = LayoutInflater.from(context).inflate(2131558518, null, false);
                // Same fallback as style 0: the media id remains only when the MediaView alone is
                // missing.
                int missingId = 2131362431;
                if ((TextView) ViewFinder.findChildView(2131361866, view) != null) {
                    TextView bodyView = (TextView) ViewFinder.findChildView(2131361924, view);
                    if (bodyView != null) {
                        Button ctaButton = (Button) ViewFinder.findChildView(2131361950, view);
                        if (ctaButton != null) {
                            TextView headlineView = (TextView) ViewFinder.findChildView(2131362138, view);
                            if (headlineView != null) {
                                ImageView iconView = (ImageView) ViewFinder.findChildView(2131362153, view);
                                if (iconView != null) {
                                    MediaView mediaView = (MediaView) ViewFinder.findChildView(2131362431, view);
                                    if (mediaView != null) {
                                        NativeAdView root2 = (NativeAdView) view;
                                        root2.setHeadlineView(headlineView);
                                        root2.setBodyView(bodyView);
                                        root2.setCallToActionView(ctaButton);
                                        root2.setIconView(iconView);
                                        root2.setMediaView(mediaView);
                                        headlineView.setText(nativeAd.getHeadline());
                                        MediaContent mediaContent2 = nativeAd.getMediaContent();
                                        if(mediaContent2 != null) {
                                            mediaView.setMediaContent(mediaContent2);
                                        }
                                        if(nativeAd.getIcon() == null) {
                                            iconView.setVisibility(View.GONE);
                                        } else {
                                            NativeAd.Image image2 = nativeAd.getIcon();
                                            iconView.setImageDrawable(image2 != null ? image2.getDrawable() : null);
                                            iconView.setVisibility(View.VISIBLE);
                                        }
                                        if(nativeAd.getBody() == null) {
                                            bodyView.setVisibility(View.INVISIBLE);
                                        } else {
                                            bodyView.setVisibility(View.VISIBLE);
                                            bodyView.setText(nativeAd.getBody());
                                        }
                                        if(nativeAd.getCallToAction() == null) {
                                            ctaButton.setVisibility(View.INVISIBLE);
                                        } else {
                                            ctaButton.setVisibility(View.VISIBLE);
                                            ctaButton.setText(nativeAd.getCallToAction());
                                        }
                                        root2.setNativeAd(nativeAd);
                                        frameLayout.removeAllViews();
                                        frameLayout.addView(root2);
                                        return;
                                    }
                                } else {
                                    missingId = 2131362153;
                                }
                            } else {
                                missingId = 2131362138;
                            }
                        } else {
                            missingId = 2131361950;
                        }
                    } else {
                        missingId = 2131361924;
                    }
                } else {
                    missingId = 2131361866;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 2: {
                View view = LayoutInflater.from(context).inflate(2131558516, null, false);
                // Banner styles have no MediaView, so the icon lookup is the innermost one and its
                // id is the fallback when only the icon view is missing.
                int missingId = 2131362153;
                if ((TextView) ViewFinder.findChildView(2131361866, view) != null) {
                    TextView bodyView = (TextView) ViewFinder.findChildView(2131361924, view);
                    if (bodyView != null) {
                        Button ctaButton = (Button) ViewFinder.findChildView(2131361950, view);
                        if (ctaButton != null) {
                            TextView headlineView = (TextView) ViewFinder.findChildView(2131362138, view);
                            if (headlineView != null) {
                                ImageView iconView = (ImageView) ViewFinder.findChildView(2131362153, view);
                                if (iconView != null) {
                                    // No setMediaView call: these layouts bind headline, body,
                                    // call-to-action and icon only.
                                    NativeAdView root4 = (NativeAdView) view;
                                    root4.setHeadlineView(headlineView);
                                    root4.setBodyView(bodyView);
                                    root4.setCallToActionView(ctaButton);
                                    root4.setIconView(iconView);
                                    headlineView.setText(nativeAd.getHeadline());
                                    if(nativeAd.getIcon() == null) {
                                        iconView.setVisibility(View.GONE);
                                    } else {
                                        NativeAd.Image image4 = nativeAd.getIcon();
                                        iconView.setImageDrawable(image4 != null ? image4.getDrawable() : null);
                                        iconView.setVisibility(View.VISIBLE);
                                    }
                                    if(nativeAd.getBody() == null) {
                                        bodyView.setVisibility(View.INVISIBLE);
                                    } else {
                                        bodyView.setVisibility(View.VISIBLE);
                                        bodyView.setText(nativeAd.getBody());
                                    }
                                    if(nativeAd.getCallToAction() == null) {
                                        ctaButton.setVisibility(View.INVISIBLE);
                                    } else {
                                        ctaButton.setVisibility(View.VISIBLE);
                                        ctaButton.setText(nativeAd.getCallToAction());
                                    }
                                    root4.setNativeAd(nativeAd);
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(root4);
                                    return;
                                }
                            } else {
                                missingId = 2131362138;
                            }
                        } else {
                            missingId = 2131361950;
                        }
                    } else {
                        missingId = 2131361924;
                    }
                } else {
                    missingId = 2131361866;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 3: {
                // Same binding as style 2 with its own layout; keep the two in step.
                View view = LayoutInflater.from(context).inflate(2131558514, null, false);
                int missingId = 2131362153;
                if ((TextView) ViewFinder.findChildView(2131361866, view) != null) {
                    TextView bodyView = (TextView) ViewFinder.findChildView(2131361924, view);
                    if (bodyView != null) {
                        Button ctaButton = (Button) ViewFinder.findChildView(2131361950, view);
                        if (ctaButton != null) {
                            TextView headlineView = (TextView) ViewFinder.findChildView(2131362138, view);
                            if (headlineView != null) {
                                ImageView iconView = (ImageView) ViewFinder.findChildView(2131362153, view);
                                if (iconView != null) {
                                    NativeAdView root5 = (NativeAdView) view;
                                    root5.setHeadlineView(headlineView);
                                    root5.setBodyView(bodyView);
                                    root5.setCallToActionView(ctaButton);
                                    root5.setIconView(iconView);
                                    headlineView.setText(nativeAd.getHeadline());
                                    if(nativeAd.getIcon() == null) {
                                        iconView.setVisibility(View.GONE);
                                    } else {
                                        NativeAd.Image image5 = nativeAd.getIcon();
                                        iconView.setImageDrawable(image5 != null ? image5.getDrawable() : null);
                                        iconView.setVisibility(View.VISIBLE);
                                    }
                                    if(nativeAd.getBody() == null) {
                                        bodyView.setVisibility(View.INVISIBLE);
                                    } else {
                                        bodyView.setVisibility(View.VISIBLE);
                                        bodyView.setText(nativeAd.getBody());
                                    }
                                    if(nativeAd.getCallToAction() == null) {
                                        ctaButton.setVisibility(View.INVISIBLE);
                                    } else {
                                        ctaButton.setVisibility(View.VISIBLE);
                                        ctaButton.setText(nativeAd.getCallToAction());
                                    }
                                    root5.setNativeAd(nativeAd);
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(root5);
                                    return;
                                }
                            } else {
                                missingId = 2131362138;
                            }
                        } else {
                            missingId = 2131361950;
                        }
                    } else {
                        missingId = 2131361924;
                    }
                } else {
                    missingId = 2131361866;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            default:
                // Reachable only if NativeAdStyle gains a constant beyond the four handled; the
                // exception gets 0 whatever the style was.
                throw new InvalidStyleException(0);
        }
    }

    /**
     * Requests a new interstitial only when none is cached and none is loading, and only while
     * AdsUtils.pendingCount is below the response's per-session limit. Example: with a limit of 3
     * and pendingCount 2 the check passes, the count becomes 3 and a load starts. The next call
     * with no ad cached returns at the check. The count rises on every request, whether the load
     * later succeeds or fails.
     */
    public static final void loadInterstitial(Activity activity, AdsResponse adsResponse) {
        if(interstitialAd == null && !interstitialLoading) {
            adsResponse.getAdsClick();
            adsResponse.getInterPrSession();
            if(AdsUtils.pendingCount >= adsResponse.getInterPrSession()) {
                return;
            }
            AdsUtils.pendingCount++;
            // Set before load so that a second call made before the callback arrives sees a load
            // in flight.
            interstitialLoading = true;
            AdRequest build = new AdRequest.Builder().build();
            // Mode 1 routes the result to the caching branch of InterstitialLoadCallback, with
            // adsResponse as its payload.
            InterstitialAd.load(activity, adsResponse.getGoogleInterstitial(), build, new InterstitialLoadCallback(activity, adsResponse, 1));
        }
    }

    /**
     * Counterpart of pauseBanner; an unknown key does nothing.
     */
    public static final void resumeBanner(String str) {
        AdView adView = (AdView)bannerViews.get(str);
        if(adView != null) {
            adView.resume();
        }
    }

}
