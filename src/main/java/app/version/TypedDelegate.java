/*
 * One object plays many unrelated callback roles: Glide model loaders and fetchers, a big-endian
 * byte reader, accessibility actions, list click handlers, Retrofit callbacks, menu callbacks, a
 * Gson object constructor, a sticker listener and a preferences reader. Each constructor fixes
 * kind and value. Each method casts value to the type its role needs, so calling a method that
 * does not match the constructor used throws ClassCastException. A few methods branch on kind (1,
 * 9, 13, 15 and 24); the rest assume a single role.
 */
package app.version;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.ads.AdsUtils;

import android.app.UiModeManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuViewAccess;
import androidx.drawerlayout.widget.DrawerLayout;

import aspects.JoinPointSupport;

import kotlin.coroutines.Continuation;

import app.bridge.AdapterHolder;

import callbacks.FavoriteRepository;
import host.MainHost;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.Sticker;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.play.core.appupdate.internal.zzad;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import compat.ContentBuilder;
import data.SourceRepository;

import dialogs.FileTransferDialog;

import enums.EnumSupport;

import app.editor.helpers.MultiRoleHelper;
import app.gallery.ui.MediaListFragment;

import graph.GraphModule;
import graph.GraphNode;

import imaging.ActionSession;
import imaging.ByteReader;
import imaging.EndOfDataException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;

import listing.ItemClickListener;

import app.media.MediaItem;

import androidx.appcompat.view.menu.MenuBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tasks.FileDeleter;
import tasks.SelectionAction;

import tracking.OutputTypeMap;
import tracking.StateJson;

import ui.CallbackHolder;

import wiring.CompositeFactory;

/**
 * Multi-purpose delegate: {@code kind} selects the role and {@code value} holds the object it works on.
 */
public final class TypedDelegate implements
		ModelLoaderFactory, ByteReader,
		ResourceTranscoder, ItemClickListener, FavoriteRepository, ContentBuilder,
		ObjectConstructor, AccessibilityViewCommand, Callback, MenuBuilder.Callback, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory,
		StickerView.OnStickerOperationListener {
	/**
	 * Role selector fixed at construction: 6 for the repository constructor, 2 for a ByteBuffer,
	 * 14 for a Context, 10 for ClipData, and otherwise whatever the caller passes.
	 */
	public final int kind;

	/**
	 * Kind 15 performs a swipe-dismiss accessibility action on a SwipeDismissBehavior. Every other
	 * kind closes a drawer of a DrawerLayout.
	 */
	@Override
	public boolean perform(View childView, AccessibilityViewCommand.CommandArguments arguments) {
		switch (kind) {
			case 15 -> {
				SwipeDismissBehavior<?> behavior = (SwipeDismissBehavior<?>) value;
                if (behavior.canSwipeDismissView(childView)) {
                    // The flag is 1 for right-to-left layouts and 0 otherwise.
                    int dir = (childView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ? 1 : 0;
                    int swipeDirection = SwipeDismissAccess.swipeDirection(behavior);
                    int distance;
                    // Slides the view right by its width unless swipe direction 0 meets RTL or
                    // swipe direction 1 meets LTR. For example, direction 1 with LTR fails the
                    // second clause and gives -width, while direction 2 passes both clauses and
                    // gives +width.
                    if (((swipeDirection != 0) || (dir == 0)) && ((swipeDirection != 1) || (dir != 0))) {
                        distance = childView.getWidth();
                    } else {
                        distance = -childView.getWidth();
                    }
                    // The view is moved fully off by its own width and made transparent before the
                    // listener hears about the dismissal.
                    childView.offsetLeftAndRight(distance);
                    childView.setAlpha(0.0f);
                    SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
                    if (listener != null) {
                        listener.onDismiss(childView);
                    }
                    return true;
                } else {
                    return false;
                }
            }
			default -> {
				DrawerLayout drawer = (DrawerLayout) value;
                // The drawer closes only when it is open and its lock mode is not 2, which is
                // DrawerLayout.LOCK_MODE_LOCKED_OPEN.
                boolean canClose = drawer.isDrawerOpen(childView) && drawer.getDrawerLockMode(childView) != 2;
                if (canClose) {
                    drawer.closeDrawer(childView);
                    return true;
                } else {
                    return false;
                }
            }
		}
	}

	@Override
	public int readUInt16() throws EndOfDataException {
		// Java evaluates the left operand first, so the first byte becomes the high byte: bytes
		// 0x12, 0x34 give 0x1234 = 4660.
		return (readUInt8() << 8) | readUInt8();
	}

	@Override
	public ContentInfoCompat build() {
		// Kind 10 builder: finishes the platform ContentInfo and converts it to the compat type.
		return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) value).build());
	}

	@Override
	public void onItemLongClick(int position) {
		// A long press enters selection mode and then toggles the pressed item. Kind 9 works on a
		// MediaListFragment, any other kind on a BucketDataActivity.
		switch (kind) {
			case 9 -> {
				MediaListFragment fragment = (MediaListFragment) value;
                // The position indexes the adapter's current list, whose items must be MediaItem.
                MediaItem item = (MediaItem) fragment.adapter.getCurrentList().get(position);
                String path = item.path;
                fragment.selectionBar.setSelectionMode(true);
                MainHost activityCallback = fragment.activityCallback;
                // The fragment's host callback is assumed to be a MainActivity when present, and
                // its navigation is hidden while selecting.
                if (activityCallback != null) {
                    ((MainActivity) activityCallback).setNavigationVisible(false);
                }
                MediaListFragment.toggleSelection(fragment, position);
            }
			default -> {
				BucketDataActivity activity = (BucketDataActivity) value;
                activity.selectionController.setSelectionMode(true);
                BucketDataActivity.toggleItemSelection(activity, position);
            }
        }
    }

	@Override
	public void setLinkUri(Uri imageUri) {
		((ContentInfo.Builder) value).setLinkUri(imageUri);
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu) {
		// Forwards the menu mode change to the ActionMenuView's own builder callback, if one is
		// set.
		MenuBuilder.Callback expandedActionView = MenuViewAccess.menuBuilderCallback((ActionMenuView) value);
        if (expandedActionView != null) {
            expandedActionView.onMenuModeChange(menu);
        }
	}

	@Override
	public void onResponse(Call call, Response response) {
		// The Kotlin intrinsic throws when call is null.
		Intrinsics.checkNotNullParameter(call, "call");
		Continuation handle = (Continuation) this.value;
        // The raw Response resumes the coroutine as a success value, so an error HTTP status also
        // resumes normally.
        handle.resumeWith(response);
    }

	@Override
	public void setFlags(int source) {
		((ContentInfo.Builder) value).setFlags(source);
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		// With no click listener on the ActionMenuView, the item is reported as not handled.
		ActionMenuView.OnMenuItemClickListener toolbar = MenuViewAccess.menuItemClickListener((ActionMenuView) value);
        if (toolbar != null) {
            // The toolbar's listener offers the item to its menu providers in order and stops at
            // the first that handles it.
            return toolbar.onMenuItemClick(item);
        } else {
            return false;
        }
    }

	@Override
	public DataFetcher build(Uri imageUri) {
		// Used as the local Uri fetcher factory: the default branch of
		// build(MultiModelLoaderFactory) hands this delegate to UriLoader, and value must then be
		// a ContentResolver.
		return new FileDescriptorLocalUriFetcher((ContentResolver) value, imageUri);
	}

	@Override
	public short readUInt8() throws EndOfDataException {
		ByteBuffer buffer = (ByteBuffer) value;
		// Running out of data raises EndOfDataException instead of a buffer underflow.
		if (buffer.remaining() < 1) {
			throw new EndOfDataException();
		} else {
			// Masking makes the signed byte unsigned: a byte of -1 reads as 255.
			return (short) (buffer.get() & 0xFF);
		}
	}

	@Override
	public Resource transcode(Resource resource, Options options) {
		// Null input gives null output. Otherwise the bitmap resource is wrapped lazily with the
		// Resources held in value.
		return resource == null ? null : LazyBitmapDrawableResource.obtain((Resources) value, resource);
	}

	@Override
	public ModelLoader build(MultiModelLoaderFactory registry) {
		// Kind 1 reuses the ModelCache made by the int constructor, kind 24 needs an AssetManager
		// in value, and any other kind builds a UriLoader that calls back into build(Uri).
		return switch (kind) {
			case 1 -> {
				HttpGlideUrlLoader config = new HttpGlideUrlLoader((ModelCache) value);
				yield config;
			}
			// This delegate is handed in as the asset fetcher provider, so buildFetcher is
			// called on it.
			case 24 -> new AssetUriLoader((AssetManager) value, this);
			default -> new UriLoader(this);
		};
	}

	@Override
	public void teardown() {
	}

	@Override
	public void onItemClick(int position) {
		// Outside selection mode, a tap goes through an interstitial, with a SelectionAction
		// carrying the position, code 1 for the fragment or code 3 for the activity, and this
		// delegate. Inside selection mode it only toggles the item.
		switch (kind) {
			case 9 -> {
				MediaListFragment fragment = (MediaListFragment) value;
                if (!fragment.selectionBar.selectionMode) {
                    AdsUtils.showInterstitial(fragment.requireActivity(), new SelectionAction(position, 1, this));
                } else {
                    MediaListFragment.toggleSelection(fragment, position);
                }
            }
            default -> {
                BucketDataActivity activity = (BucketDataActivity) value;
                if (!activity.selectionController.selectionMode) {
                    AdsUtils.showInterstitial(activity, new SelectionAction(position, 3, this));
                } else {
                    BucketDataActivity.toggleItemSelection(activity, position);
                }
            }
        }
    }

	@Override
	public DataFetcher buildFetcher(AssetManager assets, String path) {
		// Called by the AssetUriLoader built for kind 24.
		return new StreamAssetPathFetcher(assets, path);
	}

	@Override
	public int read(int size, byte[] buffer) {
		ByteBuffer byteBuffer = (ByteBuffer) value;
		// Copies at most the bytes that remain, always starting at index 0 of the target. With 3
		// left and size 8 it copies 3 and returns 3, and the next call returns -1. A size of 0
		// also returns -1.
		int toRead = Math.min(size, byteBuffer.remaining());
		if (toRead == 0) {
			return -1;
		} else {
			byteBuffer.get(buffer, 0, toRead);
			return toRead;
		}
	}

	@Override
	public void onFailure(Call call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		// Wraps the throwable as a Kotlin failure Result, so the waiting coroutine resumes by
		// throwing it.
		Object error = ResultKt.createFailure(t);
		((Continuation) value).resumeWith(error);
	}

	/**
	 * Kind 7: a tap or double tap on a text sticker opens its font and style panel through the
	 * editor's helper in value. The other sticker events need nothing here.
	 */
	@Override
	public void onStickerClicked(Sticker sticker) {
		if (sticker instanceof TextSticker) {
			MultiRoleHelper.showFontDialog((MultiRoleHelper) value, sticker);
		}
	}

	@Override
	public void onStickerDoubleTapped(Sticker sticker) {
		if (sticker instanceof TextSticker) {
			MultiRoleHelper.showFontDialog((MultiRoleHelper) value, sticker);
		}
	}

	@Override
	public void onStickerAdded(Sticker sticker) {
	}

	@Override
	public void onStickerDeleted(Sticker sticker) {
	}

	@Override
	public void onStickerDragFinished(Sticker sticker) {
	}

	@Override
	public void onStickerTouchedDown(Sticker sticker) {
	}

	@Override
	public void onStickerZoomFinished(Sticker sticker) {
	}

	@Override
	public void onStickerFlipped(Sticker sticker) {
	}

	public static volatile TypedDelegate instance;

	/**
	 * Kind 6 builds a chain of providers from one shared GraphModule. Each factory goes through
	 * zzad.zzb before the next one receives it, and value keeps only the last, outermost result.
	 */
	public TypedDelegate(SourceRepository repository) {
		kind = 6;
		GraphModule commonGraph = new GraphModule(repository);
		zzaf strategyProvider = zzad.zzb(new GraphNode(commonGraph));
		zzaf loaderProvider = zzad.zzb(new CompositeFactory(15, commonGraph, strategyProvider));
		zzaf managerProvider = zzad.zzb(new AdapterHolder(commonGraph, 5));
		zzaf loaderRequestProvider = zzad.zzb(new ActionSession(loaderProvider, managerProvider, commonGraph, 5));
		zzaf requestManagerProvider = zzad.zzb(new CallbackHolder(loaderRequestProvider));
		value = requestManagerProvider;
	}

	public JSONObject getDeviceInfo(View view) {
		// Starts from a zeroed state object and adds only the noOutputDevice flag.
		JSONObject defaultInfo = StateJson.create(0, 0, 0, 0);
		UiModeManager uiModeManager = FileDeleter.uiModeManager;
		// The bucket stays 2 unless a UiModeManager exists and reports television mode, in which
		// case AdsUtils.defaultBufferSize is used.
		int bucketId = 2;
		if (uiModeManager != null) {
			int mode = uiModeManager.getCurrentModeType();
			if (mode != Configuration.UI_MODE_TYPE_NORMAL && mode == Configuration.UI_MODE_TYPE_TELEVISION) {
				bucketId = AdsUtils.defaultBufferSize;
			}
		}

		int audioOutput = bucketId;
		boolean noOutputDevice;

		// The bucket is turned into an ordinal and looked up in OutputTypeMap.mapping, and only a
		// mapped value of 1 sets the flag.
		switch (OutputTypeMap.mapping[EnumSupport.ordinalOf(audioOutput)]) {
			case 1:
				noOutputDevice = true;
				break;
			default:
				noOutputDevice = false;
				break;
		}

		// If put fails, the object is returned without the flag.
		try {
			defaultInfo.put("noOutputDevice", noOutputDevice);
		} catch (JSONException ignored) {
		}
		return defaultInfo;
	}

	public int getFilesColumnCount() {
		// The preference getters need kind 14, whose value is the private "MySharedPref" store.
		// They return 3 columns, "NEWEST_ON_TOP" or "light" when a key is absent.
		return ((SharedPreferences) value).getInt("filesColumnCount", 3);
	}

	public String getFilesSortOrder() {
		return ((SharedPreferences) value).getString("filesSortOrder", "NEWEST_ON_TOP");
	}

	@Override
	public void setExtras(Bundle extras) {
		((ContentInfo.Builder) value).setExtras(extras);
	}

	@Override
	public long skip(long skipCount) {
		ByteBuffer byteBuffer = (ByteBuffer) value;
		// Clamps to what remains: with 10 bytes left, a request to skip 25 moves 10 and returns
		// 10.
		int toSkip = (int) Math.min((long) byteBuffer.remaining(), skipCount);
		((Buffer) byteBuffer).position(byteBuffer.position() + toSkip);
		return (long) toSkip;
	}

	/** The files sort order, under the name app.dispatch.DeferredTask uses. */
	public String getSortOrder() {
		return getFilesSortOrder();
	}

	public String getFoldersSortOrder() {
		return ((SharedPreferences) value).getString("foldersSortOrder", "NEWEST_ON_TOP");
	}

	@Override
	public String toString() {
		// Kind 13 yields "execution(" plus the dialog label plus ")", because dropping the first 7
		// characters of "method-execution" leaves "execution". Other kinds use the default Object
		// text.
		return switch (kind) {
			case 13 -> {
				JoinPointSupport shared = JoinPointSupport.shared;
				yield "method-execution".substring(7) + "(" + ((FileTransferDialog) value).getLabel() + ")";
			}
			default -> super.toString();
		};
	}

	@Override
	public Object construct() {
		Class classBean;
		// Kind used for Gson: value is the Class to instantiate.
		classBean = (Class) value;
		try {
			// Allocates without running any constructor, so fields keep their default values and
			// field initializers are skipped. Any failure is rethrown with Gson's registration
			// advice.
			return UnsafeAllocator.INSTANCE.newInstance(classBean);
		} catch (Exception e) {
			throw new RuntimeException("Unable to create instance of " + classBean + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
		}
	}

	public String getUiMode() {
		return ((SharedPreferences) value).getString("uiMode", "light");
	}

	/**
	 * General constructor: the caller supplies both the role and the object it works on.
	 */
	public TypedDelegate(Object router, int kind) {
		this.kind = kind;
		value = router;
	}

	public Object value;

	public TypedDelegate(int kind, boolean unused) {
		// value stays null here.
		this.kind = kind;
	}

	public TypedDelegate(int kind) {
		this.kind = kind;
		// Kind 1 gets a ModelCache of 500 entries for HttpGlideUrlLoader. Any other kind gets an
		// empty HashSet.
		switch (kind) {
			case 1 -> {
				ModelCache config = new ModelCache(500L);
				value = config;
			}
			default -> value = new HashSet<>();
		}
	}

	public TypedDelegate(ByteBuffer buffer) {
		this.kind = 2;
		value = buffer;
		// Sets the byte order on the caller's own buffer, so other holders of that buffer see the
		// change too.
		buffer.order(ByteOrder.BIG_ENDIAN);
	}

	public TypedDelegate(Context context) {
		kind = 14;
		value = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

	}

	public TypedDelegate(ClipData clip, int flags) {
		kind = 10;
		// Kind 10: the setLinkUri, setFlags and setExtras calls fill this builder before build()
		// produces the result.
		value = new ContentInfo.Builder(clip, flags);
	}
}
