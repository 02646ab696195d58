/*
 * Shows one frame category's frames in a three-column vertical staggered grid and turns a chosen
 * frame file into the editor's foreground. Frames are read in onCreate from the "category_model"
 * Parcelable argument. A blank entry is put in front the first time the view is built, and
 * onViewCreated wires an EffectAdapter over that same list. The host must implement
 * FrameSelectionListener, and applyFrameFile further casts it to EditorActivity.
 */
package gallery.fragments;

import app.duplicate.adapter.EffectAdapter;

import storage.StorageHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.callback.DispatchTask;
import app.net.client.ApiClient;
import app.ui.binding.RecyclerBindingBase;

import listeners.FrameSelectionListener;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameCategoryModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameModel;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FrameGalleryFragment extends Fragment {

    public RecyclerBindingBase binding;
    public StorageHelper helper;

    public FrameSelectionListener listener;

    public EffectAdapter adapter;

    /**
     * Owned by the fragment and shared with the adapter by reference, so its contents outlive view
     * recreation; with no arguments or no category it holds only the blank entry.
     */
    public final ArrayList<FrameModel> frames = new ArrayList<>();

    public final String galleryUrl = ApiClient.galleryUrl;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Checked at attach, so a wrong host fails at once with ClassCastException rather than
        // later.
        if (context instanceof FrameSelectionListener) {
            listener = (FrameSelectionListener) context;
        } else {
            throw new ClassCastException(context + " must implement FrameSelectionListener");
        }
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            FrameCategoryModel category = getArguments().getParcelable("category_model");
            if (category != null) {
                frames.addAll(category.getFrames_data());
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (RecyclerBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_sticker, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adapter is assigned in onViewCreated, which the fragment lifecycle runs before onResume;
        // the refresh redraws the cells each time the fragment resumes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity context = requireActivity();
        helper = new StorageHelper(context);

        binding.listView.setHasFixedSize(true);
        binding.listView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        // The first cell is an empty frame
        if (adapter == null) {
            frames.add(0, new FrameModel());
        }

        FragmentActivity context2 = requireActivity();

        DispatchTask callback = new DispatchTask(this, 6);

        EffectAdapter effectAdapter = new EffectAdapter(1);
        effectAdapter.extra = galleryUrl;
        // The grid starts with the blank entry at position 0 selected.
        effectAdapter.selectedPosition = 0;
        effectAdapter.context = context2;
        effectAdapter.data = frames;
        effectAdapter.listener = callback;
        effectAdapter.inflater = LayoutInflater.from(context2);
        adapter = effectAdapter;

        binding.listView.setAdapter(effectAdapter);
    }

    // Wraps the frame image as a nine-patch; a missing file clears the frame.
    public final void applyFrameFile(File file) {
        // A null or missing file, or one BitmapFactory cannot decode, clears the foreground with
        // null.
        if (file != null && file.exists()) {
            Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bm == null) {
                ((EditorActivity) listener).setForegroundDrawable(null);
                return;
            }
            int h = bm.getHeight();
            int w = bm.getWidth();

            byte[] chunk = bm.getNinePatchChunk();

            Arrays.toString(chunk);

            // The decoded bitmap and its nine-patch chunk are wrapped with zero padding from the
            // empty Rect, then set on the editor.
            NinePatchDrawable drawable = new NinePatchDrawable(getResources(), bm, chunk, new Rect(),
                    null);
            ((EditorActivity) listener).setForegroundDrawable(drawable);
        } else {
            ((EditorActivity) listener).setForegroundDrawable(null);
        }
    }

}
