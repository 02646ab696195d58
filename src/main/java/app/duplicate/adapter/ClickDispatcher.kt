/*
 * Routes a view click to one of many handlers, chosen by the integer action code given at
 * construction, with target holding the object that handler works on. Each branch of onClick casts
 * target to the type it expects, so pairing an action code with a target of another type fails
 * with a ClassCastException at click time. Several list branches read the holder's
 * adapterPosition, move the adapter's selectedPosition, rebind rows and report the position to the
 * adapter's listener. Other branches toggle overlays or password masking, dismiss dialogs, go
 * back, request storage permissions or open editor screens. The dispatcher holds only its two
 * immutable fields, so any state lives in the targets.
 */
package app.duplicate.adapter

import textfield.ActionItem
import textfield.PasswordField
import textfield.SearchField
import com.lanbetec.albums.photo.editor.editor.sticker.Sticker
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker
import adjust.AdjustSettings
import model.FontInfo
import Y0.f_2 as SliderTouch
import model.BucketInfo
import app.dialog.InputDialog
import deferred.DeferredAction
import dialogs.ExitConfirmDialog
import callback.FileSaveCallback
import app.ui.dialog.DismissClickListener
import app.editor.helpers.MultiRoleHelper
import app.version.TypedDelegate
import gallery.fragments.StickerGalleryFragment
import app.callback.DispatchTask
import app.callback.EditorTextListener
import app.callback.ImageLoadTarget
import app.callback.MultiCallback
import app.widget.SettingsHolder
import app.widget.EditorPanel
import app.gallery.ui.FragmentHolder
import app.ads.AdsUtils
import androidx.core.app.ActivityCompat
import androidx.appcompat.app.AlertDialog
import app.handler.TaskHandler
import transfer.FileTransferDialog
import app.activity.AdBaseActivity
import app.activity.DialogDismissListener
import app.gallery.pager.AlbumHolder
import app.gallery.pager.FolderHolder
import app.gallery.pager.ZoomImageHolder
import app.ui.binding.EditTextDialogBinding
import com.applovin.impl.K0
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.lanbetec.albums.photo.editor.R
import com.lanbetec.albums.photo.editor.activity.MainActivity
import com.lanbetec.albums.photo.editor.activity.PermissionActivity
import com.lanbetec.albums.photo.editor.activity.PermissionManageActivity
import com.lanbetec.albums.photo.editor.activity.VaultIntroActivity
import com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity
import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameModel
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerModel
import com.lanbetec.albums.photo.editor.editor.activity.AdjustActivity
import com.lanbetec.albums.photo.editor.editor.activity.CropActivity
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity
import com.lanbetec.albums.photo.editor.editor.activity.FilterActivity
import com.lanbetec.albums.photo.editor.editor.model.FilterModel
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcCompareActivity
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcResultActivity
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils
import com.lanbetec.albums.photo.editor.utils.Utils
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcCompareActivity
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcResultActivity
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import java.io.File

/**
 * target is typed Any so one listener class can serve every branch; action is fixed for the
 * listener's lifetime, so changing behaviour means attaching a new listener.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {

    // The second argument is ignored: this form always handles slider taps.
    constructor(touch: SliderTouch, action: Int) : this(touch as Any, 14)

    /**
     * The clicked view is used only by action 15, which passes it along with the ad; every other
     * branch ignores it.
     */
    override fun onClick(view: View?) {

        // Used as the permission list by action 17 below API 33 and by action 18 below API 30.
        val permission = MediaStoreUtils.STORAGE_PERMISSIONS
        // Request code handed to requestPermissions so the permission result can be matched to
        // this request.
        val REQUEST_PERMISSION_CODE = 11

        when (action) {

            0 -> {
                val holder = target as AdjustViewHolder
                val position = holder.adapterPosition
                val adapter = holder.adapter

                // The new selection is stored before the listener and adapter are notified; the
                // full redraw clears the old highlight without needing the previous index.
                adapter.selectedPosition = position
                (adapter.listener as DispatchTask).onItemSelected(holder.adapterPosition)
                adapter.notifyDataSetChanged()
            }

            1 -> {
                val holder = target as ColorViewHolder
                val adapter = holder.adapter
                val colorData = adapter.colorData
                val position = holder.adapterPosition
                val editorPanel = colorData.owner as EditorPanel
                val stickerData = editorPanel.callback as TaskHandler
                // Row i maps to colour i of the IntArray, so a position past the array end throws.
                val selectedColor = (colorData.target as IntArray)[position]
                val sticker = stickerData.target as Sticker
                val textSticker = sticker as TextSticker
                textSticker.text
                // The paint colour changes first, then resizeText runs, and only then is the view
                // told to update.
                textSticker.textPaint.color = selectedColor
                textSticker.resizeText()
                // updateSticker followed by invalidate makes the canvas redraw with the new
                // colour.
                val stickerView = (stickerData.owner as MultiRoleHelper).primary as StickerView
                stickerView.updateSticker(sticker)
                stickerView.invalidate()
            }

            2 -> {
                val holder = target as FilterViewHolder
                // Here the listener is told before selectedPosition changes, unlike action 0.
                val adapter = holder.adapter
                (adapter.listener as MultiCallback).onItemSelected(holder.adapterPosition)
                val position = holder.adapterPosition
                // The chosen filter's thumb is copied into the AdjustSettings held as the adapter
                // extra.
                val thumb = (adapter.data as List<FilterModel>)[position].thumb
                (adapter.extra as AdjustSettings).thumb = thumb

                // Only two rows are rebound: the old one, to drop its highlight, and the new one.
                // Moving from row 2 to row 5 notifies rows 2 and 5; tapping the selected row
                // notifies it twice.
                val previousPosition = adapter.selectedPosition
                adapter.selectedPosition = holder.adapterPosition
                adapter.notifyItemChanged(previousPosition)
                adapter.notifyItemChanged(adapter.selectedPosition)

            }

            3 -> {
                val holder = target as FontViewHolder
                val adapter = holder.adapter
                val myCollection = adapter.items
                val context = adapter.context as EditorActivity
                val myPosition = holder.adapterPosition

                val assetManager = context.assets
                val font = myCollection[myPosition] as FontInfo
                // The typeface is loaded from the font's asset path on every click, on the UI
                // thread; a missing asset makes createFromAsset throw.
                val typeface = Typeface.createFromAsset(assetManager, font.path)

                adapter.typeface = typeface
                (adapter.listener as MultiCallback).onItemSelected(holder.adapterPosition)
                adapter.notifyDataSetChanged()
            }

            4 -> {
                val holder = target as FrameViewHolder
                val position = holder.adapterPosition
                val adapter = holder.adapter

                // Row 0 clears Utils.frameData; other rows store the base from the adapter extra
                // joined with the model's zipData, so base "B/" and zipData "z.zip" give
                // "B/z.zip".
                if (position == 0) {
                    Utils.frameData = ""
                } else {
                    val frameUrl = adapter.extra as String
                    val zipData = (adapter.data as ArrayList<FrameModel>)[holder.adapterPosition].zipData
                    val fullUrl = frameUrl + zipData
                    Utils.frameData = fullUrl
                }

                (adapter.data as ArrayList<FrameModel>)[adapter.selectedPosition].setSelected(false)
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = holder.adapterPosition
                (adapter.data as ArrayList<FrameModel>)[adapter.selectedPosition].setSelected(true)
                adapter.notifyItemChanged(adapter.selectedPosition)

                // The listener is told last, after both rows reflect the new selection.
                val adapter1 = holder.adapter
                (adapter1.listener as DispatchTask).onItemSelected(holder.adapterPosition)
            }


            5 -> {
                val holder = target as CropViewHolder
                // Same two-row rebind as action 2, with the listener notified before the selection
                // moves.
                val adapter = holder.adapter
                (adapter.listener as DispatchTask).onItemSelected(holder.adapterPosition)

                val prevPosition = adapter.selectedPosition
                adapter.selectedPosition = holder.adapterPosition
                adapter.notifyItemChanged(prevPosition)
                adapter.notifyItemChanged(adapter.selectedPosition)
            }

            6 -> {
                val holder = target as StickerViewHolder
                val typedDelegate = holder.adapter.host as TypedDelegate
                val position = holder.adapterPosition
                val stickerFragment = typedDelegate.value as StickerGalleryFragment
                val sticker = stickerFragment.stickers[position] as StickerModel
                // The image URL is the fragment's gallery base followed by the sticker's imgData.
                val base = stickerFragment.galleryUrl + sticker.imgData

                // Glide loads the image asynchronously and hands the result to an ImageLoadTarget
                // built from the same TypedDelegate as the adapter host.
                val imageRequest = com.bumptech.glide.Glide.with(stickerFragment.binding.mRoot).load(base)
                imageRequest.into(ImageLoadTarget(typedDelegate))
            }


            7 -> {
                val holder = target as ItemViewHolder
                val adapter = holder.adapter
                val fragment = adapter.extra as EditorTextListener
                val position = holder.adapterPosition

                val editor = fragment.activity

                // The row index picks the feature: 0 crop, 1 filter, 2 frame, 3 adjust, 4 text
                // sticker, 5 sticker; any other index does nothing.
                when (position) {
                    0 -> {
                        MediaStoreUtils.logAnalyticsEvent("EditorActivity", "featureCrop")
                        editor.startActivity(Intent(editor, CropActivity::class.java))
                    }
                    1 -> {
                        MediaStoreUtils.logAnalyticsEvent("EditorActivity", "featureFilter")
                        editor.startActivity(Intent(editor, FilterActivity::class.java))
                    }
                    2 -> {
                        MediaStoreUtils.logAnalyticsEvent("EditorActivity", "featureFrame")
                        val cm = editor.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetwork
                        // Counts as connected only when an active network exists and reports
                        // NET_CAPABILITY_VALIDATED; otherwise the networkCheck toast appears
                        // instead.
                        val isConncted = activeNetwork != null && (cm.getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true)
                        if (isConncted) {
                            // Open dialogs close before a new holder replaces primaryDialogHolder,
                            // and only when online.
                            editor.dismissDialogs()

                            val dialogHolder = SettingsHolder(editor, editor.binding.stickerView, 0)
                            editor.primaryDialogHolder = dialogHolder
                            // The dialog is shown only if the holder produced one that is not
                            // already showing.
                            val dialog = dialogHolder.dialog as Dialog?
                            if (dialog != null && !dialog.isShowing) {
                                (dialogHolder.dialog as Dialog).show()
                            }
                        } else {
                            Toast.makeText(editor, editor.resources.getString(R.string.networkCheck), Toast.LENGTH_SHORT).show()
                        }
                    }
                    3 -> {
                        MediaStoreUtils.logAnalyticsEvent("EditorActivity", "featureAdjust")
                        editor.startActivity(Intent(editor, AdjustActivity::class.java))
                    }
                    4 -> {
                        MediaStoreUtils.logAnalyticsEvent("EditorActivity", "featureTextSticker")
                        // The text input dialog opens with an empty string.
                        InputDialog(editor, EditorTextListener(editor), "").show()
                    }
                    5 -> {
                        MediaStoreUtils.logAnalyticsEvent("EditorActivity", "featureSticker")
                        // Unlike the frame branch, dialogs are dismissed before the network check,
                        // so they close even when offline.
                        editor.dismissDialogs()
                        val cm = editor.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetwork
                        val isConncted = activeNetwork != null && (cm.getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true)
                        if (isConncted) {

                            // The third argument is 1 here and the holder goes into
                            // secondaryDialogHolder, apart from the frame holder built with 0.
                            val dialogHolder = SettingsHolder(editor, editor.binding.stickerView, 1)
                            editor.secondaryDialogHolder = dialogHolder
                            val dialog = dialogHolder.dialog as Dialog?
                            if (dialog != null && !dialog.isShowing) {
                                (dialogHolder.dialog as Dialog).show()
                            }
                        } else {
                            Toast.makeText(editor, editor.resources.getString(R.string.networkCheck), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            8 -> {
                val view = target as SearchField
                // The text is cleared and reset called only when the field's input view exists.
                if (view.input != null) {
                    view.input.text?.clear()
                    view.reset()
                }
            }

            9 -> {
                val onClickListener = target as ActionItem
                onClickListener.dispatch()
            }

            10 -> {
                val view = target as PasswordField
                if (view.textView != null) {
                    // The selection end is saved because swapping transformationMethod moves the
                    // cursor; it is restored only when non-negative, since selectionEnd is -1 when
                    // there is no selection.
                    val cursorPosition = view.textView.selectionEnd
                    if (view.textView != null && view.textView.transformationMethod
                            is PasswordTransformationMethod
                    ) {
                        // A null transformation shows plain text; any other state turns masking
                        // back on.
                        view.textView.transformationMethod = null
                    } else {
                        view.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) {
                        view.textView.setSelection(cursorPosition)
                    }
                    view.reset()
                }
            }

            11 -> {
                // Only closes the input dialog; nothing typed is read here.
                val input = target as InputDialog
                (input.dialog as Dialog).dismiss()
            }

            12 -> {
                val activity1 = target as IcCompareActivity
                activity1.onBackPressedDispatcher.onBackPressed()
            }

            13 -> {
                val activity2 = target as IcResultActivity
                activity2.onBackPressedDispatcher.onBackPressed()
            }

            14 -> {
                val touch = target as SliderTouch
                // Timestamps shift before the check, so even an ignored tap becomes previousTap.
                // Taps at 1000 and 1200 ms differ by 200 and are ignored; 1000 and 1300 pass.
                touch.previousTap = touch.currentTap
                touch.currentTap = System.currentTimeMillis()

                // Taps closer than 250 ms to the previous one are ignored
                if (touch.currentTap - touch.previousTap >= 250) {
                    touch.target?.let {
                        val activity = it as ImageSliderActivity
                        // Hiding the overlay cancels the pending slideRunnable; showing it
                        // schedules slideRunnable for 3000 ms later.
                        if (activity.binding.rootLayout.visibility == View.VISIBLE) {
                            activity.binding.rootLayout.visibility = View.GONE
                            activity.handler.removeCallbacks(activity.slideRunnable)
                        } else {
                            activity.binding.rootLayout.visibility = View.VISIBLE
                            activity.handler.postDelayed(activity.slideRunnable, 3000L)
                        }
                    }
                }
            }

            15 -> {
                val nativeAd = target as MaxNativeAd
                MaxNativeAdView.b(nativeAd, view)
            }

            16 -> {
                val datePicker = target as com.google.android.material.datepicker.MaterialDatePicker<*>
                datePicker.selection
                throw NullPointerException()
            }

            17 -> {
                val activity = target as PermissionActivity
                // With storage access already granted, the next screen opens directly.
                if (MediaStoreUtils.hasStoragePermissions(activity)) {
                    activity.openNextScreen()
                } else {
                    val prefs = activity.sharedPrefUtils.value as SharedPreferences
                    // The count defaults to 0 when unset; below two rejections the system prompt
                    // is shown again, and from two on an explanatory dialog with an allow button
                    // appears instead.
                    if (prefs.getInt("permissionRejectionCount", 0) < 2) {
                        // API 33 and up request MEDIA_PERMISSIONS; older versions request
                        // STORAGE_PERMISSIONS.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.requestPermissions(activity, MediaStoreUtils.MEDIA_PERMISSIONS, REQUEST_PERMISSION_CODE)
                        } else {
                            ActivityCompat.requestPermissions(activity, permission, REQUEST_PERMISSION_CODE)
                        }
                    } else {
                        val builder = AlertDialog.Builder(activity)
                        val title = activity.resources.getString(R.string.permissionDenied)
                        builder.setTitle(title)
                        builder.setMessage(activity.resources.getString(R.string.permissionUpdate))
                        val positiveText = activity.resources.getString(R.string.allow)
                        val positiveListener = com.vungle.ads.internal.presenter.f_2(activity, 1)
                        builder.setPositiveButton(positiveText, positiveListener)
                        val negativeText = activity.resources.getString(R.string.no)
                        val negativeListener = DialogDismissListener()
                        builder.setNegativeButton(negativeText, negativeListener)
                        builder.create().show()
                    }
                }
            }


            18 -> {
                val activity = target as VaultIntroActivity
                // The intro is marked shown with apply, which writes in the background, before any
                // navigation starts.
                val editor = (activity.sharedPrefUtils.value as SharedPreferences).edit()
                editor.putBoolean("vaultIntroShown", true)
                editor.apply()

                // On API 30 and up access means all-files access; below that every entry in
                // STORAGE_PERMISSIONS must be granted.
                val hasPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    permission.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
                }

                // Without access the user is sent to PermissionManageActivity; with it, straight
                // to MainActivity.
                if (!hasPermissions)
                    activity.startActivity(Intent(activity, PermissionManageActivity::class.java))
                else {
                    MediaStoreUtils.logAnalyticsEvent("LanguageActivity", "startMainActivity")
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }

                // The posted runnable, built from this activity, runs on the main looper 500 ms
                // after the next screen is started.
                Handler(Looper.getMainLooper()).postDelayed(com.google.android.material.timepicker.e_2(activity, 8), 500)
            }

            19 -> {
                val activity1 = target as VcCompareActivity
                activity1.onBackPressedDispatcher.onBackPressed()
            }

            20 -> {
                val activity2 = target as VcResultActivity
                activity2.onBackPressedDispatcher.onBackPressed()
            }

            21 -> {
                val activity = target as ImageSliderActivity
                // Calls onBackPressed directly, whereas the compressor screens go through
                // onBackPressedDispatcher.
                activity.onBackPressed()
            }

            22 -> {

                val holder = target as AlbumHolder
                // Errors from the item lookup, requireActivity on a detached fragment, or showing
                // the ad are caught here so they do not leave onClick.
                try {
                    val adapter = holder.owner
                    val listener = adapter.listener as FragmentHolder
                    val data = adapter.items[holder.adapterPosition] as BucketInfo

                    val fragment = listener.fragment

                    var activity = fragment.requireActivity()

                    val subPath = data.name

                    // The ad is shown first. DeferredAction carries the fragment, bucket name and
                    // bucket id.
                    AdsUtils.showInterstitial(activity, DeferredAction(fragment, subPath, data.bucketId, 5))
                }
                catch (exception: Exception) {
                    exception.message
                }
            }

            23 -> {
                val holder = target as FolderHolder
                val adapter = holder.owner
                val callbacks = adapter.inflater as MultiCallback
                val position = holder.adapterPosition
                val folderName = callbacks.first as FileTransferDialog

                // The bucket is looked up in the MultiCallback's second list by adapter position,
                // so that list must stay aligned with the adapter's rows.
                val bucketInfo = (callbacks.second as ArrayList<BucketInfo>)[position]
                // The receiver gets the folder containing the bucket path: "/a/b/c.jpg" gives
                // "/a/b". parentFile is null when the path has no parent.
                val parentFile = File(bucketInfo.path).parentFile
                (folderName.callback as FileSaveCallback).onFolderPicked(parentFile)
            }


            24 -> {
                val holder = target as ZoomImageHolder
                val adapter = holder.owner
                val listener = adapter.itemListener
                val position = holder.adapterPosition
                // The clicked position is read but not passed; the listener only toggles the
                // background.
                listener.toggleBackgroundColor()
            }


            25 -> {
                val dialog = target as ExitConfirmDialog
                // The dialog is dismissed first, then finishAffinity closes this activity and
                // those below it in the task that share its affinity.
                dialog.dismiss()
                dialog.activity.finishAffinity()
            }


            26 -> {
                val folderName = target as FileTransferDialog
                // A new dialog and binding are built on every click, so each tap opens a separate
                // dialog.
                var dialog = Dialog(folderName.activity as Activity)
                val layoutInflater = (folderName.activity as Activity).layoutInflater
                val binding = androidx.databinding.DataBindingUtil.inflate<EditTextDialogBinding>(layoutInflater, R.layout.dialog_new_folder, null, false) as EditTextDialogBinding
                dialog.setContentView(binding.e)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

                // The first label's listener gets this dialog; the second's receives the transfer
                // dialog, the binding and this dialog.
                binding.primaryLabel.setOnClickListener(DismissClickListener(dialog, 5))
                binding.secondaryLabel.setOnClickListener(K0(folderName, binding, dialog, 4))


                val window = dialog.window
                // The window call is skipped when the dialog has no window.
                if (window != null) {
                    com.mbridge.msdk.dycreator.baseview.a_2.n(
                        window,
                        -1,
                        -2,
                        android.R.color.transparent,
                        17
                    )
                }
                dialog.show()
            }


            else -> {
                // Any unlisted action code, negative or above 26, lands here and treats target as
                // a ScannerActivity.
                val activity = target as ScannerActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
