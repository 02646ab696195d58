/*
 * Turns an inflated view into the typed binding object for its layout. The caller's integer is
 * looked up in layoutIds, which the static initializer fills once, to get an index from 1 to 74. b
 * then requires a non-null view tag, sends indices 1 to 50 to bindLayout and handles 51 to 74 in
 * its own switch. Each case checks the tag against one expected string and either builds one
 * binding class or throws IllegalArgumentException, while unknown indices yield null. A few cases
 * assemble the binding by hand in a fixed order of steps, and collectDependencies returns one
 * further mapper from the androidx base adapters library.
 */
package com.lanbetec.albums.photo.editor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionBarBinding;
import app.ui.binding.ActionRowBindingImpl;
import app.ui.binding.AdjustPanelBinding;
import app.ui.binding.ButtonListItemBinding;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.CaptionBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.CardListItemBinding;
import app.ui.binding.ColumnsFrameBinding;
import app.ui.binding.ColumnsGridFrameBinding;
import app.ui.binding.CropToolbarBinding;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.EditDialogBinding;
import app.ui.binding.EditTextItemBinding;
import app.ui.binding.EditorPanelBinding;
import app.ui.binding.EditorSeekBinding;
import binding.FilesMainPopupBinding;
import app.ui.binding.FourColumnFrameBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.FrameContainerBinding;
import app.ui.binding.FrameTextItemBinding;
import app.ui.binding.GalleryScreenBinding;
import app.ui.binding.GridItemBinding;
import app.ui.binding.GridItemBinding3;
import app.ui.binding.GridItemSelectedBinding;
import app.ui.binding.HeaderTextBinding;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ImageLabelBinding;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.ItemListFrameBinding;
import app.ui.binding.LinearImageBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.LottieItemBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MediaItemBinding;
import app.ui.binding.MediaItemDetailBinding;
import binding.PassRecoveryBinding;
import binding.PassSetBinding;
import app.ui.binding.PermissionBinding;
import binding.PermissionManageBinding;
import app.ui.binding.PhotoEditBinding;
import app.ui.binding.ProfileDetailBinding;
import app.ui.binding.ProgressPagerBinding;
import app.ui.binding.RadioGroupBinding;
import app.ui.binding.RadioGroupBinding2;
import app.ui.binding.RadioItemBinding;
import app.ui.binding.RadioOptionsFrameBinding;
import app.ui.binding.RadioPanelFrameBinding;
import app.ui.binding.RadioGridFrameBinding;
import binding.RateAppDialogBinding;
import app.ui.binding.RecyclerContainerBinding;
import binding.RenameDialogBinding;
import binding.RequestManageExternalDialogBinding;
import binding.RequestPermissionDialogBinding;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.ShapedCardItemBinding;
import app.ui.binding.SingleFrameBinding;
import app.ui.binding.SliderItemBinding;
import app.ui.binding.StatsPanelBinding;
import app.ui.binding.StickerEditorBinding2;
import app.ui.binding.TableInfoBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TextListBinding;
import app.ui.binding.ThreeColumnFrameBinding;
import app.ui.binding.TitleRowBinding;
import binding.ToolItemBinding;
import binding.VcVideoItemBinding;
import app.ui.binding.VideoContainerFrameBinding;
import binding.VideoGridItemBinding;
import app.ui.binding.VideoItemBinding;

import com.lanbetec.albums.photo.editor.other.GridViewItem;

import java.util.ArrayList;
import java.util.List;

import util.StringFormat;

/**
 * Has no instance fields; every lookup goes through the static layoutIds table, so separate
 * instances give the same results for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the integers callers pass to b and c, and values are the consecutive indices 1 to
     * 74 that pick a switch case. The capacity 74 equals the number of puts in the static block.
     * SparseIntArray.get returns 0 for an absent key, which b and c read as not mapped, so a value
     * of 0 must never be stored. A put with a new value sends that key to a different case.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(74);

    /**
     * Handles indices 1 to 50. b calls it with the index it read from layoutIds, not with the
     * original key, so despite the parameter name layoutResId it must be given an index. For a
     * known index it returns a binding when tag equals the expected string and throws
     * IllegalArgumentException otherwise. Any other index, such as 51 from a direct call, falls to
     * default and returns null. A null tag is not checked here; equals gives false for it and
     * control reaches the throw.
     */
    public static ViewDataBinding bindLayout(View rootView, int layoutResId, Object tag) {
        switch (layoutResId) {
        // Each case ties one index to one expected tag string and one binding class. The index,
        // the string and the class must change together, because a mismatch sends a correctly
        // tagged view into the throw.
        case 1:
            // Calling equals on the string literal means a tag that is not a String does not fail
            // at this comparison; it simply compares unequal and goes to the throw below.
            if ("layout/activity_adjust_0".equals(tag)) {
                return new EditorPanelBinding(rootView);
            }
            // StringFormat.concat receives the tag that was actually found along with this text to
            // build the exception message.
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_adjust is invalid. Received: "));
        case 2:
            if ("layout/activity_all_private_0".equals(tag)) {
                return new ListItemBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_all_private is invalid. Received: "));
        case 3:
            if ("layout/activity_bucket_data_0".equals(tag)) {
                return new DetailPanelBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_bucket_data is invalid. Received: "));
        case 4:
            if ("layout/activity_crop_0".equals(tag)) {
                return new CropToolbarBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_crop is invalid. Received: "));
        case 5:
            if ("layout/activity_duplicate_photos_0".equals(tag)) {
                return new SelectableItemBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_duplicate_photos is invalid. Received: "));
        case 6:
            if ("layout/activity_editor_0".equals(tag)) {
                return new StickerEditorBinding2(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_editor is invalid. Received: "));
        case 7:
            if ("layout/activity_filter_0".equals(tag)) {
                return new EditorSeekBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_filter is invalid. Received: "));
        case 8:
            if ("layout/activity_image_slider_0".equals(tag)) {
                return new SliderItemBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_image_slider is invalid. Received: "));
        case 9:
            if ("layout/activity_language_0".equals(tag)) {
                return new GalleryScreenBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_language is invalid. Received: "));
        case 10:
            if ("layout/activity_main_0".equals(tag)) {
                return new MainActivityBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_main is invalid. Received: "));
        case 11:
            if ("layout/activity_pager_0".equals(tag)) {
                return new HomeScreenBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_pager is invalid. Received: "));
        case 12:
            if ("layout/activity_pass_recovery_0".equals(tag)) {
                return new PassRecoveryBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_pass_recovery is invalid. Received: "));
        case 13:
            if ("layout/activity_pass_set_0".equals(tag)) {
                return new PassSetBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_pass_set is invalid. Received: "));
        case 14:
            if ("layout/activity_permission_0".equals(tag)) {
                return new PermissionBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_permission is invalid. Received: "));
        case 15:
            if ("layout/activity_permission_manage_0".equals(tag)) {
                return new PermissionManageBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_permission_manage is invalid. Received: "));
        case 16:
            if ("layout/activity_private_pager_0".equals(tag)) {
                return new ProfileDetailBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_private_pager is invalid. Received: "));
        case 17:
            if ("layout/activity_vault_intro_0".equals(tag)) {
                // Case 17 assembles its binding here instead of using a one-argument constructor.
                // The array from ViewDataBinding.f is read at positions 0 to 3, one below the
                // count 4 passed in, so a change to that count must be matched by the positions
                // read.
                Object[] bindings = ViewDataBinding.f(rootView, 4, ActionRowBindingImpl.sViewsWithIds);
                // Position 0 is taken as the root LinearLayout and position 3 as the Button. A
                // view of another type at either position makes the cast throw ClassCastException,
                // while a null element passes the cast and reaches the constructor.
                LinearLayout layout = (LinearLayout) bindings[0];
                Button button = (Button) bindings[3];
                // checked casts only; these views are not handed to the binding
                TextView secondText = (TextView) bindings[2];
                TextView firstText = (TextView) bindings[1];
                // Only the layout and the button reach the constructor, together with rootView.
                ActionRowBindingImpl binding = new ActionRowBindingImpl(rootView, layout, button);
                // The dirty flags are set to -1L, with all 64 bits on, right after construction
                // and before any view work; they are narrowed further down.
                binding.mDirtyFlags = -1L;
                // Clears the tag on the layout the binding now holds, after the tag string was
                // already compared above.
                binding.actionPanel.setTag(null);
                binding.i(rootView);
                // The final flag value, 1L here with only bit 0 set, is written while holding the
                // binding's own monitor. The hand-built cases differ in this value: 1L for cases
                // 17, 50, 64, 67 and 68, 2L for case 18, and 8L for cases 49 and 66.
                synchronized (binding) {
                    binding.mDirtyFlags = 1L;
                }
                // h is called last, once the flags hold their final value; moving it above the
                // synchronized block would run it while the flags are still -1L.
                binding.h();
                return binding;
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_vault_intro is invalid. Received: "));
        case 18:
            if ("layout/activity_vc_player_0".equals(tag)) {
                // Case 18 follows the same order of steps as case 17 with two views, a
                // RelativeLayout at position 0 and a VideoView at position 1, and both are passed
                // to the constructor.
                Object[] bindings2 = ViewDataBinding.f(rootView, 2, VideoContainerFrameBinding.sViewsWithIds);
                RelativeLayout layout = (RelativeLayout) bindings2[0];
                VideoView videoView = (VideoView) bindings2[1];
                VideoContainerFrameBinding binding = new VideoContainerFrameBinding(rootView, layout, videoView);
                binding.mDirtyFlags = -1L;
                binding.containerLayout.setTag(null);
                binding.i(rootView);
                synchronized (binding) {
                    // Here the flags end as 2L, bit 1 alone, instead of the 1L that case 17 uses.
                    binding.mDirtyFlags = 2L;
                }
                binding.h();
                return binding;
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_vc_player is invalid. Received: "));
        case 19:
            if ("layout/activity_video_player_0".equals(tag)) {
                // Most cases, like this one, hand the root view to a one-argument constructor and
                // do no further setup in this method.
                return new VideoItemBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for activity_video_player is invalid. Received: "));
        case 20:
            if ("layout/dialog_add_frame_0".equals(tag)) {
                return new TabPagerBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_add_frame is invalid. Received: "));
        case 21:
            if ("layout/dialog_add_sticker_0".equals(tag)) {
                return new ProgressPagerBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_add_sticker is invalid. Received: "));
        case 22:
            if ("layout/dialog_add_text_0".equals(tag)) {
                return new PhotoEditBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_add_text is invalid. Received: "));
        case 23:
            if ("layout/dialog_column_folders_0".equals(tag)) {
                return new RadioGroupBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_column_folders is invalid. Received: "));
        case 24:
            if ("layout/dialog_common_0".equals(tag)) {
                return new TextListBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_common is invalid. Received: "));
        case 25:
            if ("layout/dialog_details_multiple_0".equals(tag)) {
                return new StatsPanelBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_details_multiple is invalid. Received: "));
        case 26:
            if ("layout/dialog_details_single_0".equals(tag)) {
                return new TableInfoBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_details_single is invalid. Received: "));
        case 27:
            if ("layout/dialog_discard_0".equals(tag)) {
                return new CaptionBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_discard is invalid. Received: "));
        case 28:
            if ("layout/dialog_edit_text_0".equals(tag)) {
                return new AdjustPanelBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_edit_text is invalid. Received: "));
        case 29:
            if ("layout/dialog_exit_app_0".equals(tag)) {
                return new FrameTextItemBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_exit_app is invalid. Received: "));
        case 30:
            if ("layout/dialog_feedback_0".equals(tag)) {
                return new EditTextItemBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_feedback is invalid. Received: "));
        case 31:
            if ("layout/dialog_files_column_0".equals(tag)) {
                return new RadioGroupBinding2(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_files_column is invalid. Received: "));
        case 32:
            if ("layout/dialog_folder_select_0".equals(tag)) {
                return new ButtonListItemBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_folder_select is invalid. Received: "));
        case 33:
            if ("layout/dialog_guide_folder_create_0".equals(tag)) {
                return new FrameBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_guide_folder_create is invalid. Received: "));
        case 34:
            if ("layout/dialog_loading_0".equals(tag)) {
                return new FrameContainerBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_loading is invalid. Received: "));
        case 35:
            if ("layout/dialog_new_folder_0".equals(tag)) {
                return new EditDialogBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_new_folder is invalid. Received: "));
        case 36:
            if ("layout/dialog_open_setting_permission_0".equals(tag)) {
                return new ButtonPanelBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_open_setting_permission is invalid. Received: "));
        case 37:
            if ("layout/dialog_permission_des_0".equals(tag)) {
                return new ActionBarBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_permission_des is invalid. Received: "));
        case 38:
            if ("layout/dialog_rate_app_0".equals(tag)) {
                return new RateAppDialogBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_rate_app is invalid. Received: "));
        case 39:
            if ("layout/dialog_rename_0".equals(tag)) {
                return new RenameDialogBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_rename is invalid. Received: "));
        case 40:
            if ("layout/dialog_req_permission_0".equals(tag)) {
                return new RequestPermissionDialogBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_req_permission is invalid. Received: "));
        case 41:
            if ("layout/dialog_request_manage_external_0".equals(tag)) {
                return new RequestManageExternalDialogBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_request_manage_external is invalid. Received: "));
        case 42:
            if ("layout/dialog_set_wallpaper_0".equals(tag)) {
                return new RadioOptionsFrameBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_set_wallpaper is invalid. Received: "));
        case 43:
            if ("layout/dialog_sort_files_0".equals(tag)) {
                return new RadioPanelFrameBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_sort_files is invalid. Received: "));
        case 44:
            if ("layout/dialog_sort_folders_0".equals(tag)) {
                return new RadioGridFrameBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for dialog_sort_folders is invalid. Received: "));
        case 45:
            if ("layout/fragment_folder_0".equals(tag)) {
                return new ItemListFrameBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for fragment_folder is invalid. Received: "));
        case 46:
            if ("layout/fragment_photo_0".equals(tag)) {
                return new MediaItemDetailBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for fragment_photo is invalid. Received: "));
        case 47:
            if ("layout/fragment_sticker_0".equals(tag)) {
                return new RecyclerContainerBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for fragment_sticker is invalid. Received: "));
        case 48:
            if ("layout/fragment_video_0".equals(tag)) {
                return new MediaItemBinding(rootView);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for fragment_video is invalid. Received: "));
        case 49:
            if ("layout/item_adjust_0".equals(tag)) {
                // Case 49 passes null instead of an id array and reads three positions: an
                // ImageView at 1, the root LinearLayout at 0 and a TextView at 2. Unlike cases 17
                // and 18, all three views go to the constructor, and each has its tag cleared
                // below.
                Object[] bindings3 = ViewDataBinding.f(rootView, 3, null);
                ImageView icon = (ImageView) bindings3[1];
                LinearLayout layout = (LinearLayout) bindings3[0];
                TextView label = (TextView) bindings3[2];
                IconLabelBinding binding = new IconLabelBinding(rootView, icon, layout, label);
                binding.dirtyFlags = -1L;
                binding.iconView.setTag(null);
                binding.rootLayout.setTag(null);
                binding.labelView.setTag(null);
                binding.i(rootView);
                synchronized (binding) {
                    // 8L is bit 3 alone. Case 66 ends with the same value for a binding built from
                    // the same three view types.
                    binding.dirtyFlags = 8L;
                }
                binding.h();
                return binding;
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_adjust is invalid. Received: "));
        case 50:
            if ("layout/item_bucket_0".equals(tag)) {
                // Case 50 reads five positions. Position 1 is cast to the app's own GridViewItem
                // class, so that view in the layout must be of that type or a subclass, or the
                // cast throws.
                Object[] bindings4 = ViewDataBinding.f(rootView, 5, GridItemBinding.sViewsWithIds);
                ImageView firstImage = (ImageView) bindings4[2];
                ImageView secondImage = (ImageView) bindings4[3];
                GridViewItem item = (GridViewItem) bindings4[1];
                RelativeLayout layout = (RelativeLayout) bindings4[0];
                ImageView thirdImage = (ImageView) bindings4[4];
                GridItemBinding binding = new GridItemBinding(rootView, firstImage, secondImage, item, layout, thirdImage);
                // All five views are passed to the constructor, but only the view held in
                // container has its tag cleared.
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                binding.i(rootView);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.h();
                return binding;
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_bucket is invalid. Received: "));
        // Index 0 and negative indices cannot arrive from b, which returns early for them. Indices
        // above 50 from a direct call land here and give null.
        default:
            return null;
        }
    }

    /**
     * Returns a new one-element list on each call, holding a fresh instance of the base adapters
     * mapper from androidx data binding. Nothing is cached between calls.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the single element added.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Looks up i in layoutIds and builds the binding for view, or returns null when i is not
     * mapped. The view's tag is read only after the lookup succeeds, so an unmapped i with an
     * untagged view returns null instead of throwing.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding b(int i, View view) {
        // i2 is the index from 1 to 74; an absent key gives 0 from SparseIntArray.get.
        int i2 = layoutIds.get(i);
        // Zero and negative values both return null, and of these only 0 can come from an absent
        // key.
        if (i2 <= 0) {
            return null;
        }
        // Only the view's single tag from getTag() is examined; keyed tags play no part in
        // choosing the case.
        Object tag = view.getTag();
        // A mapped key requires a tag on the view. Without one this throws a plain
        // RuntimeException, not the IllegalArgumentException used for a tag that does not match.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Integer division splits the indices into blocks of 50. Index 1 gives 0/50 = 0 and index
        // 50 gives 49/50 = 0, so both go to bindLayout. Index 51 gives 50/50 = 1 and index 74
        // gives 73/50 = 1, so both go to the switch below. Index 101 or more would give 2 or more
        // and return null at the next check.
        int i3 = (i2 - 1) / 50;
        if (i3 == 0) {
            return bindLayout(view, i2, tag);
        }
        // Blocks past the second return null; with the current table no index gets here, because
        // the largest stored value is 74.
        if (i3 != 1) {
            return null;
        }
        // Works like bindLayout for indices 51 to 74: the expected tag leads to one binding class,
        // and any other tag throws.
        switch (i2) {
        case 51:
            if ("layout/item_color_0".equals(tag)) {
                return new LinearImageBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_color is invalid. Received: "));
        case 52:
            if ("layout/item_filter_0".equals(tag)) {
                return new CardItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_filter is invalid. Received: "));
        case 53:
            if ("layout/item_folder_grid_0".equals(tag)) {
                return new GridItemBinding3(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_folder_grid is invalid. Received: "));
        case 54:
            if ("layout/item_folder_select_0".equals(tag)) {
                return new CardItemBinding2(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_folder_select is invalid. Received: "));
        case 55:
            if ("layout/item_font_0".equals(tag)) {
                return new HeaderTextBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_font is invalid. Received: "));
        case 56:
            if ("layout/item_frame_0".equals(tag)) {
                return new ImageOverlayBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_frame is invalid. Received: "));
        case 57:
            if ("layout/item_full_image_0".equals(tag)) {
                return new ImagePreviewBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_full_image is invalid. Received: "));
        case 58:
            if ("layout/item_full_video_0".equals(tag)) {
                return new ImageItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_full_video is invalid. Received: "));
        case 59:
            if ("layout/item_ic_image_0".equals(tag)) {
                return new CardListItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_ic_image is invalid. Received: "));
        case 60:
            if ("layout/item_ic_result_content_0".equals(tag)) {
                return new ShapedCardItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_ic_result_content is invalid. Received: "));
        case 61:
            if ("layout/item_intro_0".equals(tag)) {
                return new LottieItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_intro is invalid. Received: "));
        case 62:
            if ("layout/item_language_0".equals(tag)) {
                return new RadioItemBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_language is invalid. Received: "));
        case 63:
            if ("layout/item_ratio_0".equals(tag)) {
                return new ImageLabelBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_ratio is invalid. Received: "));
        case 64:
            if ("layout/item_sticker_0".equals(tag)) {
                // Case 64 is the first of four cases in this block built by hand. Unlike the
                // hand-built cases in bindLayout, they do not call i on the binding but store it
                // on the view under a keyed tag, and this one reads its ids from
                // GridItemSelectedBinding.viewIds.
                Object[] bindings = ViewDataBinding.f(view, 2, GridItemSelectedBinding.viewIds);
                // Position 1 must be a GridViewItem and position 0 a RelativeLayout, the same two
                // types case 50 casts at those positions.
                GridViewItem item = (GridViewItem) bindings[1];
                RelativeLayout layout = (RelativeLayout) bindings[0];
                GridItemSelectedBinding binding = new GridItemSelectedBinding(view, item, layout);
                binding.dirtyFlags = -1L;
                binding.container.setTag(null);
                // Stores the binding on the root view with the two-argument View.setTag. Code
                // holding only the view can get it back with getTag and the same key, without
                // going through this mapper again.
                view.setTag(2131362016, binding);
                // The flags end as 1L, the same value case 50 uses.
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.h();
                return binding;
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_sticker is invalid. Received: "));
        case 65:
            if ("layout/item_title_0".equals(tag)) {
                return new TitleRowBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_title is invalid. Received: "));
        case 66:
            if ("layout/item_tool_0".equals(tag)) {
                // Case 66 reads the same three views in the same positions as case 49 and ends
                // with the same flag value 8L. It differs in storing the binding under the keyed
                // tag instead.
                Object[] bindings2 = ViewDataBinding.f(view, 3, null);
                ImageView icon = (ImageView) bindings2[1];
                LinearLayout layout = (LinearLayout) bindings2[0];
                TextView label = (TextView) bindings2[2];
                ToolItemBinding binding = new ToolItemBinding(view, icon, layout, label);
                binding.dirtyFlags = -1L;
                binding.iconView.setTag(null);
                binding.rootLayout.setTag(null);
                binding.labelView.setTag(null);
                view.setTag(2131362016, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 8L;
                }
                binding.h();
                return binding;
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_tool is invalid. Received: "));
        case 67:
            if ("layout/item_vc_video_0".equals(tag)) {
                // Case 67 reads six positions, and the constructor receives them in its own order:
                // positions 2, 1, 4, 5, then 0. The constructor's parameter order, not the array
                // order, therefore decides which field gets which view.
                Object[] bindings3 = ViewDataBinding.f(view, 6, VcVideoItemBinding.sViewsWithIds);
                ImageView firstImage = (ImageView) bindings3[2];
                // checked cast only; this view is not handed to the binding
                ImageView secondImage = (ImageView) bindings3[3];
                ImageView thumbnail = (ImageView) bindings3[1];
                ConstraintLayout layout = (ConstraintLayout) bindings3[0];
                TextView firstText = (TextView) bindings3[4];
                TextView secondText = (TextView) bindings3[5];
                VcVideoItemBinding binding = new VcVideoItemBinding(view, firstImage, thumbnail, firstText, secondText, layout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                view.setTag(2131362016, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.h();
                return binding;
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_vc_video is invalid. Received: "));
        case 68:
            if ("layout/item_video_0".equals(tag)) {
                // Case 68 makes the same five casts with the same types as case 50, including
                // GridViewItem at position 1, so a view of another type at any of those positions
                // throws ClassCastException even where it is not used later.
                Object[] bindings4 = ViewDataBinding.f(view, 5, VideoGridItemBinding.sViewsWithIds);
                // checked casts only; just the layout is handed to the binding
                ImageView firstImage = (ImageView) bindings4[2];
                ImageView secondImage = (ImageView) bindings4[3];
                GridViewItem item = (GridViewItem) bindings4[1];
                RelativeLayout layout = (RelativeLayout) bindings4[0];
                ImageView thirdImage = (ImageView) bindings4[4];
                VideoGridItemBinding binding = new VideoGridItemBinding(view, layout);
                binding.dirtyFlags = -1L;
                ((RelativeLayout) binding.rootLayout).setTag(null);
                // Uses the same keyed tag as cases 64, 66 and 67.
                view.setTag(2131362016, binding);
                synchronized (binding) {
                    binding.dirtyFlags = 1L;
                }
                binding.h();
                return binding;
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for item_video is invalid. Received: "));
        case 69:
            if ("layout/popup_files_main_0".equals(tag)) {
                return new FilesMainPopupBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for popup_files_main is invalid. Received: "));
        case 70:
            if ("layout/popup_files_multitask_0".equals(tag)) {
                return new ColumnsFrameBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for popup_files_multitask is invalid. Received: "));
        case 71:
            if ("layout/popup_folders_main_0".equals(tag)) {
                return new ThreeColumnFrameBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for popup_folders_main is invalid. Received: "));
        case 72:
            if ("layout/popup_fullpage_more_0".equals(tag)) {
                return new ColumnsGridFrameBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for popup_fullpage_more is invalid. Received: "));
        case 73:
            if ("layout/popup_private_fullpage_more_0".equals(tag)) {
                return new SingleFrameBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for popup_private_fullpage_more is invalid. Received: "));
        case 74:
            if ("layout/popup_private_multitask_0".equals(tag)) {
                return new FourColumnFrameBinding(view);
            }
            throw new IllegalArgumentException(StringFormat.concat(tag, "The tag for popup_private_multitask is invalid. Received: "));
        // Indices 75 to 100 have no case and give null here.
        default:
            return null;
        }
    }

    /**
     * Variant for an array of views. It returns null when the array is empty, when i is not
     * mapped, or when the first view has a tag. When i is mapped and the first view has no tag, it
     * throws. No path returns a binding, and only viewArr[0] is examined. A null viewArr throws
     * NullPointerException at the length check.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding c(View[] viewArr, int i) {
        // The conditions are checked left to right with short-circuit ||, so an empty array never
        // reaches viewArr[0] and an unmapped i never reads a tag.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // Fills layoutIds when the class is initialized, so the table is complete before any
        // method here can read it.
        SparseIntArray sparseIntArray = layoutIds;
        // The stored values run from 1 to 74 without gaps, while the keys skip some numbers, for
        // example from 2131558434 at value 7 to 2131558439 at value 8. The value, not the key,
        // selects the switch case, so swapping two values makes each key build the other's
        // binding.
        sparseIntArray.put(2131558428, 1);
        sparseIntArray.put(2131558429, 2);
        sparseIntArray.put(2131558430, 3);
        sparseIntArray.put(2131558431, 4);
        sparseIntArray.put(2131558432, 5);
        sparseIntArray.put(2131558433, 6);
        sparseIntArray.put(2131558434, 7);
        sparseIntArray.put(2131558439, 8);
        sparseIntArray.put(2131558440, 9);
        sparseIntArray.put(2131558441, 10);
        sparseIntArray.put(2131558442, 11);
        sparseIntArray.put(2131558443, 12);
        sparseIntArray.put(2131558444, 13);
        sparseIntArray.put(2131558445, 14);
        sparseIntArray.put(2131558446, 15);
        sparseIntArray.put(2131558447, 16);
        sparseIntArray.put(2131558450, 17);
        sparseIntArray.put(2131558453, 18);
        sparseIntArray.put(2131558456, 19);
        sparseIntArray.put(2131558479, 20);
        sparseIntArray.put(2131558480, 21);
        sparseIntArray.put(2131558481, 22);
        sparseIntArray.put(2131558482, 23);
        sparseIntArray.put(2131558483, 24);
        sparseIntArray.put(2131558485, 25);
        sparseIntArray.put(2131558486, 26);
        sparseIntArray.put(2131558487, 27);
        sparseIntArray.put(2131558488, 28);
        sparseIntArray.put(2131558489, 29);
        sparseIntArray.put(2131558490, 30);
        sparseIntArray.put(2131558491, 31);
        sparseIntArray.put(2131558492, 32);
        sparseIntArray.put(2131558493, 33);
        sparseIntArray.put(2131558494, 34);
        sparseIntArray.put(2131558496, 35);
        sparseIntArray.put(2131558497, 36);
        sparseIntArray.put(2131558498, 37);
        sparseIntArray.put(2131558499, 38);
        sparseIntArray.put(2131558500, 39);
        sparseIntArray.put(2131558501, 40);
        sparseIntArray.put(2131558502, 41);
        sparseIntArray.put(2131558503, 42);
        sparseIntArray.put(2131558504, 43);
        sparseIntArray.put(2131558505, 44);
        sparseIntArray.put(2131558508, 45);
        sparseIntArray.put(2131558509, 46);
        sparseIntArray.put(2131558510, 47);
        sparseIntArray.put(2131558511, 48);
        sparseIntArray.put(2131558525, 49);
        // This put and the next sit on either side of the split at 50 in b: value 50 goes to
        // bindLayout case 50, and value 51 goes to the switch in b.
        sparseIntArray.put(2131558526, 50);
        sparseIntArray.put(2131558527, 51);
        sparseIntArray.put(2131558530, 52);
        sparseIntArray.put(2131558531, 53);
        sparseIntArray.put(2131558532, 54);
        sparseIntArray.put(2131558533, 55);
        sparseIntArray.put(2131558534, 56);
        sparseIntArray.put(2131558535, 57);
        sparseIntArray.put(2131558536, 58);
        sparseIntArray.put(2131558537, 59);
        sparseIntArray.put(2131558538, 60);
        sparseIntArray.put(2131558540, 61);
        sparseIntArray.put(2131558541, 62);
        sparseIntArray.put(2131558542, 63);
        sparseIntArray.put(2131558544, 64);
        sparseIntArray.put(2131558545, 65);
        sparseIntArray.put(2131558546, 66);
        sparseIntArray.put(2131558547, 67);
        sparseIntArray.put(2131558548, 68);
        sparseIntArray.put(2131558677, 69);
        sparseIntArray.put(2131558678, 70);
        sparseIntArray.put(2131558679, 71);
        sparseIntArray.put(2131558680, 72);
        sparseIntArray.put(2131558681, 73);
        // The last entry, value 74, is the largest index. Adding a layout takes a put here with 75
        // and a case 75 in b's switch; that index still falls in block 1, since (75 - 1) / 50 = 1.
        sparseIntArray.put(2131558682, 74);
    }
}
