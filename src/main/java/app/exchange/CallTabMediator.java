/*
 * Serves three roles through one set of untyped fields, chosen by the constructor that built it.
 * Built with a call, a finder listener and an exchange finder, it drives one HTTP exchange:
 * openRequestBody and getResponse go through the finder, and each IOException goes to
 * trackFailure, which can stop new exchanges on the connection. Built with a connection pool and a
 * cache editor, it wraps one cache write that cancel closes and aborts once. Built with a tab
 * layout, a pager and a DispatchTask, it links tabs to pages: attach registers listeners and
 * populateTabs builds the tabs. Methods cast the fields to one role's types, so a method called on
 * an instance built for another role fails with a ClassCastException.
 */
package app.exchange;

import net.ExchangeCodec;
import net.RealConnectionPool;
import net.Request;
import net.RequestBody;
import net.Response;

import netconn.Exchange;
import netconn.ExchangeFinderListener;
import netconn.RealCall;
import netconn.RealConnection;

import netcodec.ExchangeFinder;

import netstream.ConnectionShutdownException;
import netstream.ErrorCode;
import netstream.StreamResetException;

import netio.BodySink;

import netutil.IoUtils;

import diskcache.CacheEditor;

import app.callback.DispatchTask;
import app.widget.SettingsHolder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameCategoryModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerCategoryModel;
import com.google.android.material.tabs.TabLayout;

import checks.NullChecks;

import java.io.IOException;
import java.util.ArrayList;

public final class CallTabMediator {
    /**
     * Holds the call, the cache editor or the tab layout, depending on the constructor.
     */
    public final Object owner;
    /**
     * Holds the current connection, the connection pool, or, once attach runs, the pager's
     * adapter.
     */
    public Object adapter;
    public final Object target;
    public final Object delegate;
    /**
     * Set to true by cancel in the cache role and by attach in the tab role; openRequestBody
     * overwrites it with its streaming flag.
     */
    public boolean attached;

    public CallTabMediator(RealCall call, ExchangeFinderListener finder, ExchangeFinder exchangeFinder) {
        NullChecks.checkParameter(call, "call");
        NullChecks.checkParameter(finder, "finder");
        owner = call;
        target = finder;
        delegate = exchangeFinder;
        adapter = exchangeFinder.getConnection();
    }

    public CallTabMediator(RealConnectionPool pool, CacheEditor editor) {
        NullChecks.checkParameter(pool, "this$0");
        adapter = pool;
        owner = editor;
        // The editor's sink at index 1 is opened before the codec is built, because the codec is
        // given that sink.
        target = editor.openSink(1);
        delegate = new ExchangeCodec(pool, this, (BodySink) target);
    }

    /**
     * Records any failure on the connection first, then hands the outcome to the call, which takes
     * responseDone before requestDone, and returns what the call returns.
     */
    public IOException messageDone(boolean requestDone, boolean responseDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        RealCall call = (RealCall) owner;
        if (responseDone) {
            if (e != null) {
                NullChecks.checkParameter(call, "call");
            } else {
                NullChecks.checkParameter(call, "call");
            }
        }
        if (requestDone) {
            if (e != null) {
                NullChecks.checkParameter(call, "call");
            } else {
                NullChecks.checkParameter(call, "call");
            }
        }
        return call.messageDone(this, responseDone, requestDone, e);
    }

    public Exchange openRequestBody(Request request, boolean isStreaming) {
        this.attached = isStreaming;
        RequestBody requestBody = request.body;
        NullChecks.checkNotNull(requestBody);
        // The body length is read once and passed both to the finder and to the returned Exchange,
        // so both work from the same value.
        long contentLength = requestBody.contentLength();
        NullChecks.checkParameter((RealCall) owner, "call");
        BodySink sink = ((ExchangeFinder) delegate).createRequestBody(request, contentLength);
        return new Exchange(this, sink, contentLength);
    }

    public Response getResponse(boolean expectContinue) {
        try {
            Response response;
            try {
                response = ((ExchangeFinder) delegate).readResponseHeaders(expectContinue);
            } catch (Exception e) {
                // the codec may throw an IOException without declaring it
                if (e instanceof IOException) {
                    NullChecks.checkParameter((RealCall) owner, "call");
                    trackFailure((IOException) e);
                }
                throw e;
            }
            // Only a non-null response is linked back to this exchange; a null is returned
            // unchanged.
            if (response != null) {
                response.exchange = this;
            }
            return response;
        } catch (Throwable t) {
            // Passes the original throwable on unchanged, checked exceptions included, so callers
            // see the real IOException rather than a wrapper.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * A refused stream is tolerated once per connection: the first refusal only raises
     * refusedStreamCount to 1, and the second and later stop new exchanges and count a route
     * failure. Other stream resets do the same unless the code is CANCEL on a call that is already
     * canceled. Other errors stop new exchanges when the connection has no HTTP/2 session or the
     * error is a shutdown, and the route is reported as failed only if the connection never
     * succeeded.
     */
    public void trackFailure(IOException e) {
        ((ExchangeFinderListener) target).trackFailure(e);
        RealConnection connection = ((ExchangeFinder) delegate).getConnection();
        RealCall call = (RealCall) owner;
        // The connection's counters and flags are changed only under its lock.
        synchronized (connection) {
            NullChecks.checkParameter(call, "call");
            if (e instanceof StreamResetException) {
                if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                    if (++connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if ((connection.http2Connection != null ? 1 : 0) == 0 || e instanceof ConnectionShutdownException) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    RealConnection.connectFailed(call.client, connection.route, e);
                    connection.routeFailureCount++;
                }
            }
        }
    }

    public CallTabMediator(TabLayout tabLayout, ViewPager2 viewPager, DispatchTask task) {
        owner = tabLayout;
        target = viewPager;
        delegate = task;
    }

    /**
     * The check and set of attached happen under the pool lock, so only the first cancel closes
     * the sink and aborts the editor; later calls return at once. An IOException from abort is
     * dropped.
     */
    public void cancel() {
        synchronized ((RealConnectionPool) adapter) {
            if (attached) {
                return;
            }
            attached = true;
        }
        IoUtils.closeQuietly((BodySink) target);
        try {
            ((CacheEditor) owner).abort();
        } catch (IOException ignored) {
        }
    }

    /**
     * Must be called once and only after the pager has an adapter; breaking either rule throws
     * IllegalStateException.
     */
    public void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        ViewPager2 viewPager = (ViewPager2) target;
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        attached = true;
        TabLayout tabLayout = (TabLayout) owner;
        TabSelectionListener onPageChange = new TabSelectionListener(tabLayout);
        viewPager.c.b.add(onPageChange);
        PageChangeForwarder tabListener = new PageChangeForwarder(viewPager, 1);
        // The tab listener is added only if an equal one is not already registered.
        if (!tabLayout.K.contains(tabListener)) {
            tabLayout.K.add(tabListener);
        }
        AdapterDataObserver adapterObserver = new AdapterDataObserver(this, 0);
        ((RecyclerView.Adapter) adapter).registerAdapterDataObserver(adapterObserver);
        // Tabs are built after the data observer is registered, then the tab strip is moved to the
        // pager's current page.
        populateTabs();
        tabLayout.l(viewPager.getCurrentItem(), 0.0F, true, true, true);
    }

    /**
     * Clears the existing tabs and adds one per adapter item, named from the category list in the
     * task's settings holder: frame categories when the task kind is 3, sticker categories
     * otherwise. The list needs at least as many entries as the adapter reports items, or get(i)
     * throws.
     */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) owner;
        tabLayout.i();
        RecyclerView.Adapter listAdapter = (RecyclerView.Adapter) adapter;
        if (listAdapter != null) {
            int adapterCount = listAdapter.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                Tab newTab = tabLayout.g();
                DispatchTask task = (DispatchTask) delegate;
                switch (task.kind) {
                    case 3: {
                        ArrayList categories = (ArrayList) ((SettingsHolder) task.target).rewardDir;
                        ((FrameCategoryModel)categories.get(i)).getCatName();
                        newTab.setText(((FrameCategoryModel)categories.get(i)).getCatName());
                        break;
                    }
                    default: {
                        ArrayList categories = (ArrayList) ((SettingsHolder) task.target).rewardDir;
                        ((StickerCategoryModel)categories.get(i)).getCatName();
                        newTab.setText(((StickerCategoryModel)categories.get(i)).getCatName());
                        break;
                    }
                }
                tabLayout.a(newTab, false);
            }
            // Selects the tab for the pager's current page, clamped to the last tab; for example,
            // with 4 tabs and current item 6 it picks tab 3, and it does nothing when that tab is
            // already selected.
            if (adapterCount > 0) {
                int lastTabIndex = tabLayout.getTabCount() - 1;
                int currentItem = Math.min(((ViewPager2) target).getCurrentItem(), lastTabIndex);
                if (currentItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.j(tabLayout.f(currentItem), true);
                }
            }
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
