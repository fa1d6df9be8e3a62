package app.page.loader;

import k.n.f_2;

public final class NoOpAction implements f_2 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    /**
     * Both arguments must be null or Void, or the casts throw ClassCastException. The result is
     * always null.
     */
    @Override
    public final Object a(Object first, Object second) {
        ZipTask.access$2300((Void) first, (Void) second);
        return null;
    }
}
