package app.version;

import accessibility.ViewCommand;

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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import aspects.JoinPointSupport;

import async.ContinuationHandle;

import app.bridge.AdapterHolder;

import callbacks.FavoriteRepository;
import callbacks.MainHost;

import checks.NullChecks;

import com.bumptech.glide.load.data.DataFetcher;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.ContentBuilder;
import compat.ContentPayload;
import compat.ViewSupport;

import contentinfo.ClipContent;

import data.SourceRepository;

import dialogs.FileTransferDialog;

import enums.EnumSupport;

import app.gallery.ui.MediaListFragment;

import graph.GraphModule;
import graph.GraphNode;

import http.HDecodeFormatStrategy;

import imaging.ActionSession;
import imaging.ByteReader;
import imaging.EndOfDataException;
import imaging.LazyDrawableResource;

import inject.InstanceProvider;
import inject.SingleCheck;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import listing.ItemClickListener;

import loaders.AssetFetcherProvider;
import loaders.AssetLoader;
import loaders.ContentUriLoader;
import loaders.Loader;
import loaders.LoaderCache;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.UriFetcherProvider;

import media.MediaItem;

import menu.MenuCallback;
import menu.MenuModel;

import menuview.MenuItemListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import options.LoadOptions;

import org.json.JSONException;
import org.json.JSONObject;

import platform.ContentInfoHelper;

import reflect.Allocator;
import reflect.InstanceFactory;

import resource.ResourceHandle;

import results.Failure;
import results.Results;

import storage.StorageHelper;

import tasks.FileDeleter;
import tasks.SelectionAction;

import tracking.OutputTypeMap;
import tracking.StateJson;

import transcode.ResourceConverter;

import ui.CallbackHolder;

import wiring.CompositeFactory;

/**
 * Multi-purpose delegate: {@code kind} selects the role and {@code value} holds the object it works on.
 */
public final class TypedDelegate implements
		LoaderFactory, ByteReader,
		ResourceConverter, ItemClickListener, FavoriteRepository, ContentBuilder,
		InstanceFactory, ViewCommand, ApiCallback, MenuCallback, AssetFetcherProvider, UriFetcherProvider {
	/**
	 * Set by the constructor: 2 for a ByteBuffer, 6 for a repository, 10 for a ContentInfo
	 * builder, 14 for SharedPreferences. Other values are passed in. Each method casts value to
	 * its role's type, so calling another role's method throws ClassCastException.
	 */
	public final int kind;

	@Override
	public boolean perform(View childView) {
		switch (kind) {
			case 15 -> {
				SwipeDismissBehavior<?> behavior = (SwipeDismissBehavior<?>) value;
                if (behavior.canSwipeDismissView(childView)) {
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    // 1 for right-to-left layouts, 0 otherwise.
                    int dir = (childView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) ? 1 : 0;
                    int swipeDirection = behavior.e;
                    int distance;
                    // The view slides left only for swipeDirection 0 in RTL or swipeDirection 1 in
                    // LTR. Every other combination slides it right by its full width.
                    if (((swipeDirection != 0) || (dir == 0)) && ((swipeDirection != 1) || (dir != 0))) {
                        distance = childView.getWidth();
                    } else {
                        distance = -childView.getWidth();
                    }
                    childView.offsetLeftAndRight(distance);
                    // Moved off-screen and made transparent before the listener is notified.
                    childView.setAlpha(0.0f);
                    CallbackHolder listener = behavior.b;
                    if (listener != null) {
                        listener.hideView(childView);
                    }
                    return true;
                } else {
                    return false;
                }
            }
			default -> {
				DrawerLayout drawer = (DrawerLayout) value;
                // Lock mode 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN, so a drawer locked open is
                // never closed here.
                boolean canClose = DrawerLayout.m(childView) && drawer.getDrawerLockMode(childView) != 2;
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
		// Big-endian: Java evaluates the left operand first, so the high byte is read first. Bytes
		// 0x12, 0x34 give 0x1234 = 4660. With one byte left, that byte is consumed before
		// EndOfDataException is thrown.
		return (readUInt8() << 8) | readUInt8();
	}

	@Override
	public ContentPayload build() {
		return new ContentPayload(new ClipContent(((ContentInfo.Builder) value).build()));
	}

	@Override
	public void onItemLongClick(int position) {
		switch (kind) {
			case 9 -> {
				MediaListFragment fragment = (MediaListFragment) value;
                // position must be a valid index into the adapter's items.
                MediaItem item = (MediaItem) fragment.adapter.listState.items.get(position);
                String path = item.path;
                // Selection mode is turned on and navigation hidden before the pressed item is
                // toggled.
                fragment.selectionBar.setSelectionMode(true);
                MainHost activityCallback = fragment.activityCallback;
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
		ContentInfoHelper.setLinkUri((ContentInfo.Builder) value, imageUri);
	}

	@Override
	public void onMenuModeChange(MenuModel menu) {
		StorageHelper expandedActionView = ((ActionMenuView) value).u;
        if (expandedActionView != null) {
            expandedActionView.onMenuModeChange(menu);
        }
	}

	@Override
	public void onResponse(ApiCall call, ApiResponse response) {
		NullChecks.checkParameterNotNull(call, "call");
		ContinuationHandle handle = (ContinuationHandle) this.value;
        handle.resumeWith(response);
    }

	@Override
	public void setFlags(int source) {
		ContentInfoHelper.setFlags((ContentInfo.Builder) value, source);
	}

	@Override
	public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
		MenuItemListener toolbar = ((ActionMenuView) value).z;
        if (toolbar != null) {
            // Stops at the first entry whose check returns true; an empty list or no match returns
            // false.
            Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar)((AdapterHolder)toolbar).target).G.c).iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while(!((androidx.fragment.app.U_2)iterator.next()).a.p(item));
            return true;
        } else {
            return false;
        }
    }

	@Override
	public DataFetcher buildUriFetcher(Uri imageUri) {
		return new com.bumptech.glide.load.data.a_2((ContentResolver) value, imageUri, 0);
	}

	@Override
	public short readUInt8() throws EndOfDataException {
		ByteBuffer buffer = (ByteBuffer) value;
		// Running out of data throws EndOfDataException instead of the buffer's own underflow
		// exception.
		if (buffer.remaining() < 1) {
			throw new EndOfDataException();
		} else {
			// Masked because get returns a signed byte: byte -1 (0xFF) gives 255, so results are
			// always 0..255.
			return (short) (buffer.get() & 0xFF);
		}
	}

	@Override
	public ResourceHandle convert(ResourceHandle resource, LoadOptions options) {
		// A null resource gives null instead of a wrapper.
		return resource == null ? null : new LazyDrawableResource((Resources) value, resource);
	}

	@Override
	public Loader create(LoaderRegistry registry) {
		return switch (kind) {
			case 1 -> {
				HDecodeFormatStrategy config = new HDecodeFormatStrategy((GraphNode) value);
				yield config;
			}
			// This delegate is handed in as the asset fetcher provider, so buildAssetFetcher is
			// called on it.
			case 24 -> new AssetLoader(0, (AssetManager) value, this);
			default -> new ContentUriLoader(this);
		};
	}

	@Override
	public void onItemClick(int position) {
		switch (kind) {
			case 9 -> {
				MediaListFragment fragment = (MediaListFragment) value;
                if (!fragment.selectionBar.selectionMode) {
                    // Outside selection mode a click goes through an interstitial carrying a
                    // SelectionAction. The action code is 1 here and 3 in the activity branch.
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
	public DataFetcher buildAssetFetcher(AssetManager assets, String path) {
		return new com.bumptech.glide.load.data.j_2(assets, path, 1);
	}

	@Override
	public int read(int size, byte[] buffer) {
		ByteBuffer byteBuffer = (ByteBuffer) value;
		// Returns -1 whenever nothing is copied, including a size of 0 while data remains.
		// Example: 3 bytes left and size 8 copies 3 and returns 3.
		int toRead = Math.min(size, byteBuffer.remaining());
		if (toRead == 0) {
			return -1;
		} else {
			byteBuffer.get(buffer, 0, toRead);
			return toRead;
		}
	}

	@Override
	public void onFailure(ApiCall call, Throwable t) {
		NullChecks.checkParameterNotNull(call, "call");
		// The throwable is wrapped as a failure result, so the continuation resumes with it
		// instead of an exception being thrown here.
		Failure error = Results.failure(t);
		((ContinuationHandle) value).resumeWith(error);
	}

	public static volatile TypedDelegate instance;

	/**
	 * Providers are built in dependency order, each taking the ones before it; value ends up
	 * holding the last provider.
	 */
	public TypedDelegate(SourceRepository repository) {
		kind = 6;
		GraphModule commonGraph = new GraphModule(repository);
		InstanceProvider strategyProvider = SingleCheck.of(new GraphNode(commonGraph));
		InstanceProvider loaderProvider = SingleCheck.of(new CompositeFactory(15, commonGraph, strategyProvider));
		InstanceProvider managerProvider = SingleCheck.of(new AdapterHolder(commonGraph, 5));
		InstanceProvider loaderRequestProvider = SingleCheck.of(new ActionSession(loaderProvider, managerProvider, commonGraph, 5));
		InstanceProvider requestManagerProvider = SingleCheck.of(new CallbackHolder(loaderRequestProvider));
		value = requestManagerProvider;
	}

	public JSONObject getDeviceInfo(View view) {
		JSONObject defaultInfo = StateJson.create(0, 0, 0, 0);
		UiModeManager uiModeManager = FileDeleter.uiModeManager;
		int bucketId = 2;
		if (uiModeManager != null) {
			int mode = uiModeManager.getCurrentModeType();
			// Only television mode changes the bucket. Any other mode, or a null manager, keeps 2.
			if (mode != Configuration.UI_MODE_TYPE_NORMAL && mode == Configuration.UI_MODE_TYPE_TELEVISION) {
				bucketId = AdsUtils.defaultBufferSize;
			}
		}

		int audioOutput = bucketId;
		boolean noOutputDevice;

		// The mapping is indexed by ordinal. Only a mapped value of 1 marks no output device.
		switch (OutputTypeMap.mapping[EnumSupport.ordinalOf(audioOutput)]) {
			case 1:
				noOutputDevice = true;
				break;
			default:
				noOutputDevice = false;
				break;
		}

		// If put throws, the exception is ignored and the info is returned without the flag.
		try {
			defaultInfo.put("noOutputDevice", noOutputDevice);
		} catch (JSONException ignored) {
		}
		return defaultInfo;
	}

	public int getFilesColumnCount() {
		// Falls back to 3 columns when the key is absent.
		return ((SharedPreferences) value).getInt("filesColumnCount", 3);
	}

	public String getFilesSortOrder() {
		return ((SharedPreferences) value).getString("filesSortOrder", "NEWEST_ON_TOP");
	}

	@Override
	public void setExtras(Bundle extras) {
		ContentInfoHelper.setExtras((ContentInfo.Builder) value, extras);
	}

	@Override
	public long skip(long skipCount) {
		ByteBuffer byteBuffer = (ByteBuffer) value;
		// Clamped to the bytes remaining. Example: 10 remaining and skipCount 25 skips 10 and
		// returns 10.
		int toSkip = (int) Math.min((long) byteBuffer.remaining(), skipCount);
		((Buffer) byteBuffer).position(byteBuffer.position() + toSkip);
		return (long) toSkip;
	}

	public String getFoldersSortOrder() {
		return ((SharedPreferences) value).getString("foldersSortOrder", "NEWEST_ON_TOP");
	}

	@Override
	public String toString() {
		return switch (kind) {
			case 13 -> {
				JoinPointSupport shared = JoinPointSupport.shared;
				// substring(7) drops "method-", giving e.g. "execution(label)".
				yield "method-execution".substring(7) + "(" + ((FileTransferDialog) value).getLabel() + ")";
			}
			default -> super.toString();
		};
	}

	@Override
	public Object construct() {
		Class classBean;
		classBean = (Class) value;
		try {
			// Any allocation failure is rethrown unchecked, with the class named in the message.
			return Allocator.instance.allocate(classBean);
		} catch (Exception e) {
			throw new RuntimeException("Unable to create instance of " + classBean + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
		}
	}

	public String getUiMode() {
		return ((SharedPreferences) value).getString("uiMode", "light");
	}

	public TypedDelegate(Object router, int kind) {
		this.kind = kind;
		value = router;
	}

	public Object value;

	/**
	 * value is left null.
	 */
	public TypedDelegate(int kind, boolean unused) {
		this.kind = kind;
	}

	public TypedDelegate(int kind) {
		this.kind = kind;
		switch (kind) {
			case 1 -> {
				GraphNode config = new GraphNode();
				config.cache = new LoaderCache(500L);
				value = config;
			}
			// Every kind other than 1 gets an empty HashSet.
			default -> value = new HashSet<>();
		}
	}

	public TypedDelegate(ByteBuffer buffer) {
		this.kind = 2;
		value = buffer;
		// Changes the byte order of the caller's buffer.
		buffer.order(ByteOrder.BIG_ENDIAN);
	}

	public TypedDelegate(Context context) {
		kind = 14;
		// The getters read all their settings from this one preferences file.
		value = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

	}

	public TypedDelegate(ClipData clip, int flags) {
		kind = 10;
		// build, setLinkUri, setFlags and setExtras all act on this builder.
		value = ContentInfoHelper.newBuilder(clip, flags);
	}
}
