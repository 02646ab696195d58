/*
 * A Function1 whose behavior is set by a kind chosen at construction. Kind 0 ignores its argument
 * and returns Unit. Any other kind returns whatever DefaultAction.INSTANCE.invoke() produces.
 */
package app.binding;

import kotlin.Unit;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;

import defaults.DefaultAction;

import kotlin.jvm.functions.Function1;

public final class ActivityLauncher implements Function1 {
    public final int kind;

    public ActivityLauncher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i = IcActivity.initialIndex;
                return Unit.INSTANCE;
            default:
                return DefaultAction.INSTANCE.invoke();
        }
    }
}
