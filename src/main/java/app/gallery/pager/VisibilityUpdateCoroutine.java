/*
 * Suspend lambda that sets the visibility of three views in a MediaHolder's binding, using the
 * values captured at construction: the icon, the badge and the thumbnail, in that order.
 */
package app.gallery.pager;

import app.ui.binding.GridItemBindingBase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaHolder $this_bind;
    public final int $visibility1;
    public final int $visibility2;
    public final int $visibility3;

    public VisibilityUpdateCoroutine(MediaHolder mediaHolder, int visibility1, int visibility2, int visibility3, Continuation continuation) {
        super(2, continuation);
        this.$this_bind = mediaHolder;
        this.$visibility1 = visibility1;
        this.$visibility2 = visibility2;
        this.$visibility3 = visibility3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies the captured holder and values into a fresh instance with the new
        // continuation, so each start runs on its own.
        return new VisibilityUpdateCoroutine(this.$this_bind, this.$visibility1, this.$visibility2, this.$visibility3, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibilityUpdateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in from an earlier step is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        // These calls change views directly, so this lambda must be started on the main
        // dispatcher.
        GridItemBindingBase gridItemBindingBase = this.$this_bind.binding;
        gridItemBindingBase.iconView.setVisibility(this.$visibility1);
        gridItemBindingBase.badgeView.setVisibility(this.$visibility2);
        gridItemBindingBase.thumbnailView.setVisibility(this.$visibility3);
        return Unit.INSTANCE;
    }
}
