package app.gallery.pager;

import V6.x_2;

import app.ui.binding.GridItemBindingBase;

/**
 * Suspend block that applies three visibilities to a media holder's icon, badge and thumbnail
 * views. Views may only be touched on the UI thread, so it must run there.
 */
public final class VisibilityUpdateCoroutine extends b7.h implements h7.p_2 {
    public final MediaHolder $this_bind;
    public final int $visibility1;
    public final int $visibility2;
    public final int $visibility3;

    public VisibilityUpdateCoroutine(MediaHolder mediaHolder, int visibility1, int visibility2, int visibility3, Z6.d_2 continuation) {
        super(2, continuation);
        this.$this_bind = mediaHolder;
        this.$visibility1 = visibility1;
        this.$visibility2 = visibility2;
        this.$visibility3 = visibility3;
    }

    /**
     * Each start gets a fresh instance carrying the same captured holder and values.
     */
    @Override
    public final Z6.d_2 d(Z6.d_2 continuation, Object value) {
        return new VisibilityUpdateCoroutine(this.$this_bind, this.$visibility1, this.$visibility2, this.$visibility3, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibilityUpdateCoroutine) d((Z6.d_2) continuation, (s7.v_2) scope)).g(x_2.a);
    }

    @Override
    public final Object g(Object result) {
        V6.a_2.e(result);
        GridItemBindingBase gridItemBindingBase = this.$this_bind.binding;
        gridItemBindingBase.iconView.setVisibility(this.$visibility1);
        gridItemBindingBase.badgeView.setVisibility(this.$visibility2);
        gridItemBindingBase.thumbnailView.setVisibility(this.$visibility3);
        return x_2.a;
    }
}
