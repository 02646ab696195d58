/*
 * Lists one sticker category's stickers in a horizontally scrolling grid of six rows. Items are
 * read in onCreate from the "category_model" Parcelable argument. onViewCreated builds a
 * MultiTypeAdapter over that list, together with the gallery base URL and a TypedDelegate for this
 * fragment. The host must implement OnStickerSelectedListener or attach fails with
 * ClassCastException.
 */
package gallery.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.duplicate.adapter.MultiTypeAdapter;
import app.ui.binding.RecyclerBindingBase;
import app.version.TypedDelegate;
import app.net.client.ApiClient;

import listeners.OnStickerSelectedListener;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerCategoryModel;

import java.util.ArrayList;

public class StickerGalleryFragment extends Fragment {

    public RecyclerBindingBase binding;

    public OnStickerSelectedListener listener;

    /**
     * Raw list filled once in onCreate and handed to each new adapter by reference, so it survives
     * view recreation; with no arguments or no category it stays empty.
     */
    public final ArrayList stickers = new ArrayList<>();

    public final String galleryUrl = ApiClient.galleryUrl;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof OnStickerSelectedListener) {
            listener = (OnStickerSelectedListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnStickerSelectedListener");
        }
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            StickerCategoryModel category = getArguments().getParcelable("category_model");
            if (category != null) {
                stickers.addAll(category.getStickerData());
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_sticker, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With HORIZONTAL orientation the span count of 6 sets rows, not columns, so items fill
        // six rows and scroll sideways.
        GridLayoutManager llm = new GridLayoutManager(requireActivity(), 6, GridLayoutManager.HORIZONTAL, false);
        binding.listView.setLayoutManager(llm);

        FragmentActivity context = requireActivity();
        TypedDelegate delegate = new TypedDelegate(this, 5);
        // A new adapter is built on every view creation; unlike the frame gallery, nothing is
        // added to the list here.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.extra = galleryUrl;
        adapter.items = stickers;
        adapter.host = delegate;
        adapter.inflater = LayoutInflater.from(context);

        binding.listView.setAdapter(adapter);
    }

}
