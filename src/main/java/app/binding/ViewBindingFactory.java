/*
 * Builds one screen's view binding on request, or for index 4 a list. The branch is chosen by the
 * index fixed at construction, and the stored object is read as the matching activity or array.
 * Each binding branch inflates a layout through the activity's own inflater, then looks up
 * required child views one at a time, in a fixed order, through ViewFinder. When every lookup
 * succeeds, the found views and the root, cast to ConstraintLayout, go into that screen's binding
 * constructor. Otherwise a NullPointerException names the resource of the first missing id.
 * Nothing is cached, so each call inflates a fresh, separate view tree.
 */
package app.binding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcCompareActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcResultActivity;
import com.lanbetec.albums.photo.editor.image_compressor.utils.SquareSharableImageView;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcCompareActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcResultActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.ArraysKt;
import util.NullChecks;

import views.ViewFinder;

import app.ui.binding.VcActivityBinding;
import app.ui.binding.VcCompareActivityBinding;
import app.ui.binding.VcResultActivityBinding;
import app.ui.binding.VcVideoPickerActivityBinding;
import app.ui.binding.IcActivityBinding;
import app.ui.binding.IcCompareActivityBinding;
import app.ui.binding.IcImagePickerActivityBinding;
import app.ui.binding.IcResultActivityBinding;

/**
 * Lazily produces the view binding of one compressor screen, chosen by index;
 * index 4 works on an object array instead.
 */
public final class ViewBindingFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch run by invoke. Values 0 to 3 go to the Ic screens, 4 to the array case,
     * and 5 to 7 to the Vc screens. Any other value, negatives included, falls to the default
     * branch for VcVideoPickerActivity.
     */
    public final int index;
    /**
     * Typed as Object because its meaning depends on index. For index 4 it must be an Object[].
     * For every other index it must be an instance of the activity class that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final Object activity;

    /**
     * Stores both values as given, with no checks. A mismatch between the object and the index
     * only surfaces when invoke runs.
     */
    public ViewBindingFactory(Object activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * The result is Object to satisfy Function0. Callers cast it to the binding type, or List,
     * implied by the index they constructed with. Every binding branch either returns or throws,
     * so no case falls through into the next.
     */
    @Override
    public final Object invoke() {
        // Ids reported when a required child view is missing from the inflated layout
        int fallbackId = 2131362475;
        // These four locals are shared by all cases as the id to report on failure. Each starting
        // value doubles as the id for a lookup that never writes to it. fallbackId starts at the
        // frame id looked up in cases 3 and 7. missingId1 starts at the last TextView id in cases
        // 2 and default. missingId2 starts at the 2131362759 child view id. missingId3 starts at
        // the 2131361912 image view id that every binding branch checks first. A null at any of
        // these therefore needs no assignment.
        int missingId1 = 2131362646;
        int missingId2 = 2131362759;
        int missingId3 = 2131361912;
        // Kept in a local so each case can cast the same reference; the case-local activity
        // variables shadow the field of that name.
        Object target = activity;
        switch (index) {
            // IcActivity screen: 19 lookups in order. Thirteen of the found views are stored in
            // the binding and six are presence checks only. The first absence stops the chain.
            case 0: {
                int initialIndex = IcActivity.initialIndex;
                // Throws ClassCastException if the stored object is not an IcActivity, before any
                // inflation happens.
                Activity activity = (IcActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Inflated with no parent and attachToRoot false, so the call returns the layout's
                // own root view. That root is later cast to ConstraintLayout.
                View root = activity.getLayoutInflater().inflate(2131558435, null, false);
                // A null result counts as a missing view. Each following lookup is nested inside
                // the previous success, so ids after the first absent one are never queried.
                ImageView imageView = (ImageView) ViewFinder.find(2131361912, root);
                if (imageView != null) {
                    Button button = (Button) ViewFinder.find(2131361987, root);
                    if (button != null) {
                        // missingId3 is set to each id just before its lookup. A null then drops
                        // straight to the throw with that id: a missing image at 2131362161 leaves
                        // missingId3 at 2131362161.
                        missingId3 = 2131362160;
                        SquareSharableImageView image1 = (SquareSharableImageView) ViewFinder.find(2131362160, root);
                        if (image1 != null) {
                            missingId3 = 2131362161;
                            SquareSharableImageView image2 = (SquareSharableImageView) ViewFinder.find(2131362161, root);
                            if (image2 != null) {
                                missingId3 = 2131362162;
                                SquareSharableImageView image3 = (SquareSharableImageView) ViewFinder.find(2131362162, root);
                                if (image3 != null) {
                                    missingId3 = 2131362163;
                                    SquareSharableImageView image4 = (SquareSharableImageView) ViewFinder.find(2131362163, root);
                                    if (image4 != null) {
                                        missingId3 = 2131362164;
                                        SquareSharableImageView image5 = (SquareSharableImageView) ViewFinder.find(2131362164, root);
                                        if (image5 != null) {
                                            missingId3 = 2131362165;
                                            SquareSharableImageView image6 = (SquareSharableImageView) ViewFinder.find(2131362165, root);
                                            if (image6 != null) {
                                                // Cast only after the first eight lookups succeed.
                                                // If the root element is not a ConstraintLayout this
                                                // throws ClassCastException instead of the
                                                // missing-view exception.
                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                missingId3 = 2131362572;
                                                // Checked only for existence. The CardView is not
                                                // handed to the binding, yet the layout must still
                                                // contain it.
                                                if ((CardView) ViewFinder.find(2131362572, root) != null) {
                                                    missingId3 = 2131362639;
                                                    SeekBar seekBar = (SeekBar) ViewFinder.find(2131362639, root);
                                                    if (seekBar != null) {
                                                        missingId3 = 2131362642;
                                                        if ((MaterialTextView) ViewFinder.find(2131362642, root) != null) {
                                                            // This lookup is not preceded by setting missingId3,
                                                            // which still holds 2131362642. The else branch
                                                            // below supplies 2131362644 so a null here is not
                                                            // reported under the previous id.
                                                            MaterialTextView text1 = (MaterialTextView) ViewFinder.find(2131362644, root);
                                                            if (text1 != null) {
                                                                missingId3 = 2131362669;
                                                                MaterialTextView text2 = (MaterialTextView) ViewFinder.find(2131362669, root);
                                                                if (text2 != null) {
                                                                    missingId3 = 2131362720;
                                                                    if ((TableLayout) ViewFinder.find(2131362720, root) != null) {
                                                                        // missingId3 is left alone here. A null child view
                                                                        // skips the inner block and reaches the copy from
                                                                        // missingId2, whose starting value is this same id.
                                                                        View childView = ViewFinder.find(2131362759, root);
                                                                        if (childView != null) {
                                                                            // From this point failures are tracked in
                                                                            // missingId2. The single exit after this block
                                                                            // copies missingId2 into missingId3, so whichever id
                                                                            // was written last is reported.
                                                                            missingId2 = 2131362770;
                                                                            if ((MaterialTextView) ViewFinder.find(2131362770, root) != null) {
                                                                                missingId2 = 2131362786;
                                                                                if ((MaterialTextView) ViewFinder.find(2131362786, root) != null) {
                                                                                    missingId2 = 2131362788;
                                                                                    MaterialTextView text3 = (MaterialTextView) ViewFinder.find(2131362788, root);
                                                                                    if (text3 != null) {
                                                                                        missingId2 = 2131362794;
                                                                                        if ((MaterialTextView) ViewFinder.find(2131362794, root) != null) {
                                                                                            // Root plus 13 views. The six presence-only views
                                                                                            // (the CardView, TableLayout and four
                                                                                            // MaterialTextViews) are not passed on.
                                                                                            return new IcActivityBinding(layout, imageView, button, image1, image2, image3, image4, image5, image6, seekBar, text1, text2, childView, text3);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when the child view or any lookup nested
                                                                        // after it fails. For example, a null at 2131362786
                                                                        // reports 2131362786.
                                                                        missingId3 = missingId2;
                                                                    }
                                                                }
                                                            } else {
                                                                missingId3 = 2131362644;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // missingId3 still holds the image view id when the button lookup fails,
                        // so the id is set explicitly here.
                        missingId3 = 2131361987;
                    }
                }
                // getResourceName expands the id into its full package:type/entry name. It throws
                // Resources.NotFoundException for an id the resources do not know, which would
                // surface instead of the NullPointerException.
                String resourceName = root.getResources().getResourceName(missingId3);
                // The partly inspected tree is simply dropped; it was never attached to the
                // activity.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // IcCompareActivity screen: nine lookups. The Barrier is only checked for presence;
            // the other eight views go into the binding. Failures are gathered in missingId2,
            // copied either from missingId3 or from idBarrier.
            case 1: {
                int initialIndex = IcCompareActivity.initialIndex;
                Activity activity = (IcCompareActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                View root = activity.getLayoutInflater().inflate(2131558436, null, false);
                ImageView imageView = (ImageView) ViewFinder.find(2131361912, root);
                if (imageView != null) {
                    // idBarrier is reused as the id of whichever MaterialTextView is looked up
                    // next, and the else branches copy it into missingId2. A missing text at
                    // 2131362537 reports 2131362537 because idBarrier was set to it just before.
                    int idBarrier = 2131361927;
                    if ((Barrier) ViewFinder.find(2131361927, root) != null) {
                        missingId3 = 2131361988;
                        ShapeableImageView image1 = (ShapeableImageView) ViewFinder.find(2131361988, root);
                        if (image1 == null) {
                            // missingId3 was set to the image id just before, so this reports
                            // 2131361988.
                            missingId2 = missingId3;
                        } else {
                            idBarrier = 2131361990;
                            MaterialTextView text1 = (MaterialTextView) ViewFinder.find(2131361990, root);
                            if (text1 != null) {
                                // Cast after four lookups succeed; a root that is not a
                                // ConstraintLayout throws ClassCastException here.
                                ConstraintLayout layout = (ConstraintLayout) root;
                                missingId3 = 2131362535;
                                ShapeableImageView image2 = (ShapeableImageView) ViewFinder.find(2131362535, root);
                                if (image2 == null) {
                                    missingId2 = missingId3;
                                } else {
                                    idBarrier = 2131362537;
                                    MaterialTextView text2 = (MaterialTextView) ViewFinder.find(2131362537, root);
                                    if (text2 != null) {
                                        missingId3 = 2131362538;
                                        View innerView = ViewFinder.find(2131362538, root);
                                        if (innerView != null) {
                                            // No else branch. A null child view falls through with
                                            // missingId2 still at its starting value, which equals
                                            // this lookup's id.
                                            View childView = ViewFinder.find(2131362759, root);
                                            if (childView != null) {
                                                missingId3 = 2131362793;
                                                MaterialTextView text3 = (MaterialTextView) ViewFinder.find(2131362793, root);
                                                if (text3 != null) {
                                                    // Nine arguments: the root plus every found view
                                                    // except the Barrier.
                                                    return new IcCompareActivityBinding(layout, imageView, image1, text1, image2, text2, innerView, childView, text3);
                                                }
                                                // Only a null at 2131362793 reaches here, since
                                                // missingId3 was set to that id before its lookup.
                                                missingId2 = missingId3;
                                            }
                                        } else {
                                            missingId2 = missingId3;
                                        }
                                    } else {
                                        missingId2 = idBarrier;
                                    }
                                }
                            } else {
                                missingId2 = idBarrier;
                            }
                        }
                    } else {
                        missingId2 = idBarrier;
                    }
                } else {
                    // The image view was missing. missingId3 still holds its starting value, the
                    // image view id, so that id is reported.
                    missingId2 = missingId3;
                }
                String resourceName = root.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // IcImagePickerActivity screen: eight lookups, all stored in the binding. Each failure
            // sets missingId1 in an else branch, except the TextView at 2131362646, whose id is
            // missingId1's starting value.
            case 2: {
                int initialIndex = IcImagePickerActivity.initialIndex;
                Activity activity = (IcImagePickerActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                View root = activity.getLayoutInflater().inflate(2131558437, null, false);
                ImageView imageView = (ImageView) ViewFinder.find(2131361912, root);
                if (imageView != null) {
                    // Cast to TextView, so any TextView subclass placed at this id in the layout
                    // passes.
                    TextView text1 = (TextView) ViewFinder.find(2131361987, root);
                    if (text1 != null) {
                        // Cast after the first two lookups succeed; the root must be a
                        // ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        RecyclerView recycler = (RecyclerView) ViewFinder.find(2131362595, root);
                        if (recycler != null) {
                            View plainView = ViewFinder.find(2131362643, root);
                            if (plainView != null) {
                                TextView text2 = (TextView) ViewFinder.find(2131362644, root);
                                if (text2 != null) {
                                    // The Group is kept in the binding rather than only checked.
                                    Group group = (Group) ViewFinder.find(2131362645, root);
                                    if (group != null) {
                                        TextView text3 = (TextView) ViewFinder.find(2131362646, root);
                                        if (text3 != null) {
                                            View childView = ViewFinder.find(2131362759, root);
                                            if (childView != null) {
                                                return new IcImagePickerActivityBinding(layout, imageView, text1, recycler, plainView, text2, group, text3, childView);
                                            }
                                            // Reached only when the child view is null. A null at
                                            // 2131362646 skips this and keeps missingId1 at its
                                            // starting value.
                                            missingId1 = 2131362759;
                                        }
                                    } else {
                                        missingId1 = 2131362645;
                                    }
                                } else {
                                    missingId1 = 2131362644;
                                }
                            } else {
                                missingId1 = 2131362643;
                            }
                        } else {
                            missingId1 = 2131362595;
                        }
                    } else {
                        missingId1 = 2131361987;
                    }
                } else {
                    missingId1 = 2131361912;
                }
                // Same name expansion and exception as in case 0.
                String resourceName = root.getResources().getResourceName(missingId1);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // IcResultActivity screen: four lookups, all stored with the root in a five-argument
            // binding.
            case 3: {
                int initialIndex = IcResultActivity.initialIndex;
                Activity activity = (IcResultActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                View root = activity.getLayoutInflater().inflate(2131558438, null, false);
                ImageView imageView = (ImageView) ViewFinder.find(2131361912, root);
                if (imageView != null) {
                    ConstraintLayout layout = (ConstraintLayout) root;
                    // No else branch. A null frame leaves fallbackId at its starting value
                    // 2131362475, the id just queried.
                    FrameLayout frame = (FrameLayout) ViewFinder.find(2131362475, root);
                    if (frame != null) {
                        RecyclerView recycler = (RecyclerView) ViewFinder.find(2131362595, root);
                        if (recycler != null) {
                            View childView = ViewFinder.find(2131362759, root);
                            if (childView != null) {
                                return new IcResultActivityBinding(layout, imageView, frame, recycler, childView);
                            }
                            // Child view missing after the frame and recycler were found.
                            fallbackId = 2131362759;
                        } else {
                            fallbackId = 2131362595;
                        }
                    }
                } else {
                    fallbackId = 2131361912;
                }
                // Reports whichever id the chain stopped at, as in the other cases.
                String resourceName = root.getResources().getResourceName(fallbackId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Not a view branch. The stored object must be an Object array, and the result is a
            // List of its elements in array order. A non-array throws ClassCastException, and an
            // empty array gives an empty list.
            case 4:
                return ArraysKt.toList((Object[]) target);
            // VcActivity screen: 34 lookups. Thirteen views are stored in the binding and 21 are
            // presence checks only, among them several RadioButtons, a CardView, a
            // NestedScrollView and a TableLayout.
            case 5: {
                int initialIndex = VcActivity.DEFAULT_INDEX;
                Activity activity = (VcActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Same inflation pattern as case 0, with this screen's own layout.
                View root = activity.getLayoutInflater().inflate(2131558451, null, false);
                ImageView imageView = (ImageView) ViewFinder.find(2131361912, root);
                if (imageView != null) {
                    Button button = (Button) ViewFinder.find(2131361987, root);
                    if (button != null) {
                        missingId3 = 2131361991;
                        if ((MaterialTextView) ViewFinder.find(2131361991, root) != null) {
                            missingId3 = 2131361992;
                            if ((MaterialTextView) ViewFinder.find(2131361992, root) != null) {
                                missingId3 = 2131361993;
                                if ((MaterialTextView) ViewFinder.find(2131361993, root) != null) {
                                    missingId3 = 2131361994;
                                    if ((MaterialTextView) ViewFinder.find(2131361994, root) != null) {
                                        missingId3 = 2131361995;
                                        if ((MaterialTextView) ViewFinder.find(2131361995, root) != null) {
                                            missingId3 = 2131362079;
                                            if ((RadioButton) ViewFinder.find(2131362079, root) != null) {
                                                // Not preceded by setting missingId3, which still
                                                // holds 2131362079. The else branch below supplies
                                                // 2131362160 for a missing first image.
                                                SquareSharableImageView image1 = (SquareSharableImageView) ViewFinder.find(2131362160, root);
                                                if (image1 != null) {
                                                    missingId3 = 2131362161;
                                                    SquareSharableImageView image2 = (SquareSharableImageView) ViewFinder.find(2131362161, root);
                                                    if (image2 != null) {
                                                        missingId3 = 2131362162;
                                                        SquareSharableImageView image3 = (SquareSharableImageView) ViewFinder.find(2131362162, root);
                                                        if (image3 != null) {
                                                            missingId3 = 2131362163;
                                                            SquareSharableImageView image4 = (SquareSharableImageView) ViewFinder.find(2131362163, root);
                                                            if (image4 != null) {
                                                                missingId3 = 2131362164;
                                                                SquareSharableImageView image5 = (SquareSharableImageView) ViewFinder.find(2131362164, root);
                                                                if (image5 != null) {
                                                                    missingId3 = 2131362165;
                                                                    SquareSharableImageView image6 = (SquareSharableImageView) ViewFinder.find(2131362165, root);
                                                                    if (image6 != null) {
                                                                        missingId3 = 2131362197;
                                                                        if ((RadioButton) ViewFinder.find(2131362197, root) != null) {
                                                                            // Cast after 15 lookups succeed; a
                                                                            // non-ConstraintLayout root throws
                                                                            // ClassCastException here.
                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                            missingId3 = 2131362432;
                                                                            // The only RadioButton stored in the binding. The
                                                                            // others at 2131362079, 2131362197, 2131362676 and
                                                                            // 2131362808 are checked and dropped.
                                                                            RadioButton button1 = (RadioButton) ViewFinder.find(2131362432, root);
                                                                            if (button1 != null) {
                                                                                missingId3 = 2131362571;
                                                                                if ((MaterialTextView) ViewFinder.find(2131362571, root) != null) {
                                                                                    missingId3 = 2131362572;
                                                                                    if ((CardView) ViewFinder.find(2131362572, root) != null) {
                                                                                        missingId3 = 2131362573;
                                                                                        if ((MaterialTextView) ViewFinder.find(2131362573, root) != null) {
                                                                                            missingId3 = 2131362574;
                                                                                            if ((MaterialTextView) ViewFinder.find(2131362574, root) != null) {
                                                                                                missingId3 = 2131362575;
                                                                                                if ((MaterialTextView) ViewFinder.find(2131362575, root) != null) {
                                                                                                    missingId3 = 2131362581;
                                                                                                    // The RadioGroup is kept in the binding, unlike the
                                                                                                    // NestedScrollView that follows.
                                                                                                    RadioGroup group = (RadioGroup) ViewFinder.find(2131362581, root);
                                                                                                    if (group != null) {
                                                                                                        missingId3 = 2131362627;
                                                                                                        if ((NestedScrollView) ViewFinder.find(2131362627, root) != null) {
                                                                                                            missingId3 = 2131362642;
                                                                                                            if ((MaterialTextView) ViewFinder.find(2131362642, root) != null) {
                                                                                                                // Same gap as case 0: the else branch supplies
                                                                                                                // 2131362644, because missingId3 still holds
                                                                                                                // 2131362642.
                                                                                                                MaterialTextView text1 = (MaterialTextView) ViewFinder.find(2131362644, root);
                                                                                                                if (text1 != null) {
                                                                                                                    missingId3 = 2131362669;
                                                                                                                    MaterialTextView text2 = (MaterialTextView) ViewFinder.find(2131362669, root);
                                                                                                                    if (text2 != null) {
                                                                                                                        missingId3 = 2131362676;
                                                                                                                        if ((RadioButton) ViewFinder.find(2131362676, root) != null) {
                                                                                                                            missingId3 = 2131362720;
                                                                                                                            if ((TableLayout) ViewFinder.find(2131362720, root) != null) {
                                                                                                                                missingId3 = 2131362756;
                                                                                                                                if ((TextView) ViewFinder.find(2131362756, root) != null) {
                                                                                                                                    // Same pattern as case 0. A null child view reaches
                                                                                                                                    // the copy below with missingId2 still at this id.
                                                                                                                                    View childView = ViewFinder.find(2131362759, root);
                                                                                                                                    if (childView != null) {
                                                                                                                                        // From here missingId2 carries the failing id for
                                                                                                                                        // the last four lookups.
                                                                                                                                        missingId2 = 2131362770;
                                                                                                                                        if ((MaterialTextView) ViewFinder.find(2131362770, root) != null) {
                                                                                                                                            missingId2 = 2131362786;
                                                                                                                                            if ((MaterialTextView) ViewFinder.find(2131362786, root) != null) {
                                                                                                                                                missingId2 = 2131362792;
                                                                                                                                                if ((MaterialTextView) ViewFinder.find(2131362792, root) != null) {
                                                                                                                                                    missingId2 = 2131362808;
                                                                                                                                                    if ((RadioButton) ViewFinder.find(2131362808, root) != null) {
                                                                                                                                                        // Fourteen arguments: the root plus 13 views. None
                                                                                                                                                        // of the 21 presence-only lookups is passed on.
                                                                                                                                                        return new VcActivityBinding(layout, imageView, button, image1, image2, image3, image4, image5, image6, button1, group, text1, text2, childView);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Reached when the child view or any lookup after it
                                                                                                                                    // fails, so the throw reports missingId2's latest
                                                                                                                                    // value.
                                                                                                                                    missingId3 = missingId2;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId3 = 2131362644;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Reported when the first image lookup fails.
                                                    missingId3 = 2131362160;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Button missing: missingId3 still holds the image view id, so the
                        // button's id is written explicitly.
                        missingId3 = 2131361987;
                    }
                }
                // Same name expansion and exception as in case 0.
                String resourceName = root.getResources().getResourceName(missingId3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // VcCompareActivity screen: eleven lookups. The Barrier is only checked for presence;
            // the other ten views are stored in the binding.
            case 6: {
                int initialIndex = VcCompareActivity.DEFAULT_VALUE;
                Activity activity = (VcCompareActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                View root = activity.getLayoutInflater().inflate(2131558452, null, false);
                ImageView imageView = (ImageView) ViewFinder.find(2131361912, root);
                if (imageView != null) {
                    // Unlike case 1, each early failure here writes its own literal id straight
                    // into missingId2.
                    if ((Barrier) ViewFinder.find(2131361927, root) == null) {
                        missingId2 = 2131361927;
                    } else {
                        ShapeableImageView image1 = (ShapeableImageView) ViewFinder.find(2131361988, root);
                        if (image1 == null) {
                            missingId2 = 2131361988;
                        } else {
                            MaterialTextView text1 = (MaterialTextView) ViewFinder.find(2131361990, root);
                            if (text1 == null) {
                                missingId2 = 2131361990;
                            } else {
                                // Cast after four lookups succeed; the root must be a
                                // ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) root;
                                ShapeableImageView image2 = (ShapeableImageView) ViewFinder.find(2131362535, root);
                                if (image2 == null) {
                                    missingId2 = 2131362535;
                                } else {
                                    MaterialTextView text2 = (MaterialTextView) ViewFinder.find(2131362537, root);
                                    if (text2 == null) {
                                        missingId2 = 2131362537;
                                    } else {
                                        View innerView = ViewFinder.find(2131362538, root);
                                        if (innerView == null) {
                                            missingId2 = 2131362538;
                                        } else {
                                            // The two extra image lookups go back to setting
                                            // missingId3 first and copying it into missingId2 in
                                            // their else branches.
                                            missingId3 = 2131362557;
                                            ImageView extraImage1 = (ImageView) ViewFinder.find(2131362557, root);
                                            if (extraImage1 != null) {
                                                missingId3 = 2131362558;
                                                ImageView extraImage2 = (ImageView) ViewFinder.find(2131362558, root);
                                                if (extraImage2 != null) {
                                                    // No else branch. A null child view leaves
                                                    // missingId2 at its starting value, which is this
                                                    // id.
                                                    View childView = ViewFinder.find(2131362759, root);
                                                    if (childView != null) {
                                                        MaterialTextView text3 = (MaterialTextView) ViewFinder.find(2131362793, root);
                                                        if (text3 != null) {
                                                            // Eleven arguments: the root plus all found views
                                                            // except the Barrier.
                                                            return new VcCompareActivityBinding(layout, imageView, image1, text1, image2, text2, innerView, extraImage1, extraImage2, childView, text3);
                                                        }
                                                        // Reached only when the last TextView lookup fails.
                                                        missingId2 = 2131362793;
                                                    }
                                                } else {
                                                    missingId2 = missingId3;
                                                }
                                            } else {
                                                missingId2 = missingId3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Image view missing: missingId3 still holds its starting value, which is this
                    // lookup's id.
                    missingId2 = missingId3;
                }
                // Same name expansion and exception as in case 0.
                String resourceName = root.getResources().getResourceName(missingId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // VcResultActivity screen. It repeats case 3's four lookups and failure handling
            // against its own layout and binding class.
            case 7: {
                int initialIndex = VcResultActivity.DEFAULT_VALUE;
                Activity activity = (VcResultActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                View root = activity.getLayoutInflater().inflate(2131558454, null, false);
                ImageView imageView = (ImageView) ViewFinder.find(2131361912, root);
                if (imageView != null) {
                    ConstraintLayout layout = (ConstraintLayout) root;
                    // No else branch. A null frame leaves fallbackId at its starting value, the
                    // frame's id.
                    FrameLayout frame = (FrameLayout) ViewFinder.find(2131362475, root);
                    if (frame != null) {
                        RecyclerView recycler = (RecyclerView) ViewFinder.find(2131362595, root);
                        if (recycler != null) {
                            View childView = ViewFinder.find(2131362759, root);
                            if (childView != null) {
                                return new VcResultActivityBinding(layout, imageView, frame, recycler, childView);
                            }
                            fallbackId = 2131362759;
                        } else {
                            fallbackId = 2131362595;
                        }
                    }
                } else {
                    // Image view missing; written explicitly because fallbackId starts at the
                    // frame id.
                    fallbackId = 2131361912;
                }
                // Same name expansion and exception as in case 0.
                String resourceName = root.getResources().getResourceName(fallbackId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Catches every index not matched above, for example 8 or -1. The stored object must
            // then be a VcVideoPickerActivity, or the cast throws ClassCastException.
            default: {
                int initialIndex = VcVideoPickerActivity.DEFAULT_VALUE;
                Activity activity = (VcVideoPickerActivity) target;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Mirrors case 2's eight lookups and failure bookkeeping, using this screen's own
                // layout.
                View root = activity.getLayoutInflater().inflate(2131558455, null, false);
                ImageView imageView = (ImageView) ViewFinder.find(2131361912, root);
                if (imageView != null) {
                    TextView text1 = (TextView) ViewFinder.find(2131361987, root);
                    if (text1 != null) {
                        // Cast after the first two lookups succeed; the root must be a
                        // ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        RecyclerView recycler = (RecyclerView) ViewFinder.find(2131362595, root);
                        if (recycler != null) {
                            View plainView = ViewFinder.find(2131362643, root);
                            if (plainView != null) {
                                TextView text2 = (TextView) ViewFinder.find(2131362644, root);
                                if (text2 != null) {
                                    Group group = (Group) ViewFinder.find(2131362645, root);
                                    if (group != null) {
                                        // A null here needs no assignment: missingId1 already
                                        // starts at 2131362646.
                                        TextView text3 = (TextView) ViewFinder.find(2131362646, root);
                                        if (text3 != null) {
                                            View childView = ViewFinder.find(2131362759, root);
                                            if (childView != null) {
                                                // Nine arguments: the root plus all eight looked-up
                                                // views.
                                                return new VcVideoPickerActivityBinding(layout, imageView, text1, recycler, plainView, text2, group, text3, childView);
                                            }
                                            // Reached only when the child view is null, after
                                            // every earlier lookup succeeded.
                                            missingId1 = 2131362759;
                                        }
                                    } else {
                                        missingId1 = 2131362645;
                                    }
                                } else {
                                    missingId1 = 2131362644;
                                }
                            } else {
                                missingId1 = 2131362643;
                            }
                        } else {
                            missingId1 = 2131362595;
                        }
                    } else {
                        missingId1 = 2131361987;
                    }
                } else {
                    missingId1 = 2131361912;
                }
                // Same name expansion and exception as in case 0; the inflated tree is discarded.
                String resourceName = root.getResources().getResourceName(missingId1);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
