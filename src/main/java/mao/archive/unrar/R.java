package mao.archive.unrar;

/**
 * Only contains application name.
 */
public final class R {

    public static final class string {

        public static final int app_name = 0x7f0f001f;

        private string() {
        }

    }

    private R() {
    }
}
