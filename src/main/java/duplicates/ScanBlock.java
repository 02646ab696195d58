/*
 * Coroutine body compiled as a state machine, where label records where to resume. State 0 hashes
 * the images on the IO dispatcher. State 1 puts the non-null hashes and a copy of the full list
 * into ScanStore, then runs the group search on IO. State 2 stores the groups in DuplicateStore
 * and replaces ScannerActivity with DuplicatePhotosActivity. ScanStore is filled before the group
 * search starts.
 */
package duplicates;

import android.content.Intent;

import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;
import com.lanbetec.albums.photo.editor.duplicate.activity.ScannerActivity;

import java.util.ArrayList;
import java.util.List;

import data.ScanStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import model.HashedImage;
import store.DuplicateStore;

/**
 * The duplicate scan: hashes every image and then groups equal hashes, both on the IO
 * dispatcher, stores the groups and opens the review screen in place of the scanner.
 */
public final class ScanBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuplicateScanner scanner;
    /**
     * 0 means not started, 1 means waiting for hashes and 2 means waiting for groups; it is set
     * before each suspending call so a resume enters the right case.
     */
    public int label;

    public ScanBlock(DuplicateScanner scanner, Continuation continuation) {
        super(2, continuation);
        this.scanner = scanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance, so label state is never shared between runs.
        return new ScanBlock(this.scanner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // Rethrows a failure passed in as the resume result, which ends the scan here.
                ResultKt.throwOnFailure(obj);
                label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new ImageHashCollector(scanner, null), this);
                // If withContext suspended, the marker is returned and the coroutine later
                // re-enters at case 1 with the result. Otherwise, with no break, control falls
                // into case 1 with obj already holding the result.
                if (obj == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                ArrayList<String> hashes = new ArrayList<>();
                for (HashedImage hashedImage : (List<HashedImage>) obj) {
                    // Images with a null hash stay in md5ValueAndPathsList but not in
                    // duplicateMd5Value; for example, 5 images with 1 null hash give lists of 5
                    // and 4.
                    if (hashedImage.hash != null) {
                        hashes.add(hashedImage.hash);
                    }
                }
                ScanStore.md5ValueAndPathsList = new ArrayList<>((List<HashedImage>) obj);
                ScanStore.duplicateMd5Value = hashes;
                label = 2;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new DuplicateGroupSearch(scanner, null), this);
                if (obj == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(obj);
                DuplicateStore.groups = (List) obj;
                // Once withContext returns, the coroutine is back in the caller's context, so the
                // screen switch does not run on the IO dispatcher.
                ScannerActivity activity = (ScannerActivity) scanner.activityHolder.activity;
                activity.startActivity(new Intent(activity, DuplicatePhotosActivity.class));
                // Finishing the scanner means going back from the review screen does not return to
                // it.
                activity.finish();
                return Unit.INSTANCE;
            default:
                // Reached only for a label other than 0, 1 or 2.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
