// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): maps bound views, tags the root, observes fields and rebinds on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    /** R.id.dataBinding: the view-tag key under which a root view keeps its binding. */
    private static final int BINDING_TAG_KEY = 2131362016;
    private static final String BINDING_TAG_PREFIX = "binding_";
    /**
     * Rebinds are posted to this main-looper Handler, where the library uses a Choreographer frame
     * callback, so here they run whenever the main looper is idled.
     */
    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    public final View mRoot;
    public final View e;
    private final FieldListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /**
     * Runs the bindings even when the root is detached, whereas the library's rebind waits for the
     * root to be attached.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        mRoot = root;
        e = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    public void i(View view) {
        setRootTag(view);
    }

    /** Bindings override either b() or executeBindings(); the runtime always calls b(). */
    protected void b() {
        executeBindings();
    }

    protected void executeBindings() {
    }

    /** Bindings override either c() or hasPendingBindings(); the runtime always calls c(). */
    public boolean c() {
        return hasPendingBindings();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /** Bindings override either g() or onFieldChange(); the runtime always calls g(). */
    protected boolean g(int localFieldId, int fieldId, BaseObservable sender) {
        return onFieldChange(localFieldId, fieldId, sender);
    }

    protected boolean onFieldChange(int localFieldId, int fieldId, BaseObservable sender) {
        return false;
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!c()) {
            return;
        }
        // Unlike the library, this consults no rebind callbacks and no containing binding; only
        // b() runs.
        mIsExecutingPendingBindings = true;
        b();
        mIsExecutingPendingBindings = false;
    }

    public void h() {
        requestRebind();
    }

    public void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    public boolean j(int localFieldId, BaseObservable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** Observes the given field in slot localFieldId, replacing what that slot observed before. */
    public boolean updateRegistration(int localFieldId, BaseObservable observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.target.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        // The inner listener holds the binding strongly, so the observed field keeps the binding
        // reachable, whereas the library's listeners hold the binding weakly.
        listener = new FieldListener(localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private final class FieldListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final BaseObservable target;

        FieldListener(int localFieldId, BaseObservable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (g(localFieldId, propertyId, target)) {
                requestRebind();
            }
        }
    }

    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * bindingComponent is ignored here, whereas the library passes it on to DataBindingUtil.
     */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static Object[] f(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    /** Finds the views of a layout: the root by its layout tag, others by binding_N tags or by the id table. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /**
     * Included layouts get no child bindings here, unlike in the library's mapping.
     */
    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(BINDING_TAG_KEY) instanceof ViewDataBinding) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            final int tagIndex = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            int index;
            if (id > 0 && viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
