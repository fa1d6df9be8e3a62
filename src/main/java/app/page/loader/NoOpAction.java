/*
 * Stateless Func2 singleton that returns null. Both arguments are cast to Void, so a non-null
 * argument throws ClassCastException.
 */
package app.page.loader;

import rx.functions.Func2;

public final class NoOpAction implements Func2<Object, Object, Object> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public final Object call(Object first, Object second) {
        Void unusedFirst = (Void) first, unusedSecond = (Void) second;
        return null;
    }
}
