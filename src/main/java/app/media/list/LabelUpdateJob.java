/*
 * Coroutine body that writes a fixed string into an ImageViewHolder's subtitleView. invoke makes a
 * fresh copy through create and runs invokeSuspend once with Unit. The body never suspends, so the
 * whole job finishes in that single call. throwOnFailure rethrows when the resumed result carries
 * an exception, and the text is then left unchanged.
 */
package app.media.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LabelUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  public final ImageViewHolder holder;
  public final String text;

  public LabelUpdateJob(ImageViewHolder holder, String text, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.holder = holder;
    this.text = text;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    // A new instance per call keeps each run's continuation separate; holder and text are carried
    // over unchanged.
    return new LabelUpdateJob(holder, text, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    holder.binding.subtitleView.setText(text);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    CoroutineScope scope = (CoroutineScope) value;
    LabelUpdateJob copy = (LabelUpdateJob) create(scope, (kotlin.coroutines.Continuation) completion);
    Unit result = Unit.INSTANCE;
    // invokeSuspend's return value is ignored, which is sound only because it never returns a
    // suspension marker.
    copy.invokeSuspend(result);
    return result;
  }
}
