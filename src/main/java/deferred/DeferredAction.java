/*
 * Callback run when the interstitial shown on an album tap closes; it opens BucketDataActivity for
 * the album whose id and name it was built with.
 */
package deferred;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ads2.AdCallback;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;

/** Runs after the interstitial of an album tap: opens the album's contents screen. */
public final class DeferredAction implements AdCallback {
    public final Fragment fragment;
    public final String bucketName;
    public final String bucketId;
    public final int kind;

    public DeferredAction(Fragment fragment, String bucketName, String bucketId, int kind) {
        this.fragment = fragment;
        this.bucketName = bucketName;
        this.bucketId = bucketId;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        // requireActivity throws if the fragment is no longer attached by the time the ad closes.
        Intent intent = new Intent(fragment.requireActivity(), BucketDataActivity.class);
        intent.putExtra("bucketId", bucketId);
        intent.putExtra("bucketName", bucketName);
        fragment.startActivity(intent);
    }
}
