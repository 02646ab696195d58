package app.media.list;

import V6.x_2;

import h7.p_2;

import s7.v_2;

public final class LabelUpdateJob extends b7.h implements p_2 {
  public final ImageViewHolder holder;
  public final String text;

  public LabelUpdateJob(ImageViewHolder holder, String text, Z6.d_2 completion) {
    super(2, completion);
    this.holder = holder;
    this.text = text;
  }

  @Override
  public final Z6.d_2 d(Z6.d_2 completion, Object value) {
    return new LabelUpdateJob(holder, text, completion);
  }

  @Override
  public final Object g(Object result) {
    V6.a_2.e(result);
    holder.binding.subtitleView.setText(text);
    return x_2.a;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    v_2 scope = (v_2) value;
    // The work runs on a fresh copy, not on this instance.
    LabelUpdateJob copy = (LabelUpdateJob) d((Z6.d_2) completion, scope);
    x_2 result = x_2.a;
    copy.g(result);
    return result;
  }
}
