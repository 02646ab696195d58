// Stand-in for Guava's Futures.getDone, which R8 merged into this class (Guava is not served), and for the OM SDK's
// connected-TV device category code (g) merged beside it.
package com.bumptech.glide;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class d_2 {
    public static final int g = 1;

    public static Object y(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
