/*
 * Shows the device's media folders in a grid. onCreate resolves the host and the settings
 * delegate, onCreateView inflates the list layout, and onViewCreated wires the toolbar listeners,
 * the adapter, the grid and the loading indicator. onResume then starts a FolderLoadTask on a new
 * thread, which fills folders and updates the adapter back on the UI thread. The platform runs
 * onViewCreated before onResume, so the adapter, binding and indicator exist when the loader uses
 * them. ToolbarClickListener, SortDialogListener and ScrollVisibilityListener read the public
 * fields directly.
 */
package app.gallery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.duplicate.adapter.FontAdapter;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.ItemListFrameBinding;
import app.version.TypedDelegate;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import host.MainHost;
import model.BucketInfo;
import app.model.FilterOption;

import java.util.ArrayList;

public class FolderListFragment extends Fragment {
    public ItemListBinding binding;
    /**
     * Starts empty; FolderLoadTask replaces the whole list on the UI thread after each load.
     */
    public ArrayList<BucketInfo> folders = new ArrayList<>();
    public FontAdapter adapter;
    /**
     * Null unless the host is a MainActivity; the menu branch of ToolbarClickListener checks for
     * null.
     */
    public MainHost hostActivity;
    public GridLayoutManager layoutManager;
    public TypedDelegate prefs;
    /** The same settings delegate, under the name the column dialog reads. */
    public TypedDelegate preferences;
    /**
     * Created in onViewCreated. Its subtitle shows a loading text until FolderLoadTask sets the
     * bucket summary.
     */
    public FilterOption loadingIndicator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other host leaves hostActivity null rather than failing the cast.
        if (getActivity() instanceof MainActivity) {
            this.hostActivity = (MainHost) requireActivity();
        }
        this.prefs = new TypedDelegate(requireActivity());
        this.preferences = this.prefs;
        Activity activity = requireActivity();
        Dialog dialog = new Dialog(activity);
        FrameContainerBinding layout = (FrameContainerBinding) ViewDataBinding.inflateInternal(activity.getLayoutInflater(), 2131558494, null, false, null);
        dialog.setContentView(layout.e);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null)
            com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ItemListBinding) DataBindingUtil.inflate(inflater, 2131558508, container, false);
        return this.binding.e;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads folders. Mode 0 queries off the
        // UI thread, and "update" makes the display step diff against the current items instead of
        // replacing them.
        new Thread(new FolderLoadTask(this, "update", 0)).start();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MediaStoreUtils.logAnalyticsEvent(FolderListFragment.class.getSimpleName(), "onCreate");
        // Mode 1 opens the options popup and mode 2 falls into the listener's default branch,
        // which opens the host menu.
        this.binding.imgItem.setOnClickListener(new ToolbarClickListener(this, 1));
        this.binding.listCard.setOnClickListener(new ToolbarClickListener(this, 2));
        // The adapter starts with an empty list; rows appear only after the first load finishes.
        FontAdapter adapter = new FontAdapter(requireActivity(), new ArrayList(), new FragmentHolder(this));
        this.adapter = adapter;
        this.binding.rightIcon.setHasFixedSize(true);
        this.binding.rightIcon.setAdapter(this.adapter);
        requireActivity();
        // Unset preference gives 2 columns, the same default the column dialog uses to preselect
        // its radio button.
        int spanCount = ((SharedPreferences) this.prefs.value).getInt("foldersColumnCount", 2);
        this.layoutManager = new GridLayoutManager(requireActivity(), spanCount);
        this.binding.rightIcon.setLayoutManager(this.layoutManager);
        // Mode 0 shows headerLabel only once the list is scrolled past position 10; tapping it
        // (mode 0 below) scrolls back to the top.
        this.binding.rightIcon.addOnScrollListener(new ScrollVisibilityListener(this, 0));
        this.binding.headerLabel.setOnClickListener(new ToolbarClickListener(this, 0));
        this.loadingIndicator = new FilterOption();

        this.loadingIndicator.setSubtitle(getResources().getString(R.string.getting_albums));

        // Binds the indicator to the layout and schedules a rebind.
        ItemListBinding itemListBinding = this.binding;
        FilterOption indicator = this.loadingIndicator;
        // The cast requires the inflated binding to be ItemListFrameBinding, otherwise
        // ClassCastException.
        ItemListFrameBinding bindingImpl = (ItemListFrameBinding) itemListBinding;
        bindingImpl.j(0, indicator);
        bindingImpl.item = indicator;
        synchronized (bindingImpl) {
            // The bit is set while holding the binding's own monitor, so it cannot be lost against
            // other updates to mDirtyFlags that lock the same object.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.a(7);
        bindingImpl.h();
    }
}
