/*
 * Compares dotted version strings part by part as integers, treating missing parts as 0, and
 * returns true only when the first version is strictly lower.
 */
package app.version;

public class VersionComparator {
    public static boolean isOlderThan(String currentVer, String baseVer) {
        String[] a = currentVer.split("\\.");
        String[] b = baseVer.split("\\.");
        int length = Math.max(a.length, b.length);
        try {
            for (int i = 0; i < length; i++) {
                // "1.2" against "1.10" returns true at the second part. "1.2" against "1.2.0" ties
                // and returns false. A non-numeric part reached before a decision also ends in
                // false.
                int va = i < a.length ? Integer.parseInt(a[i]) : 0;
                int vb = i < b.length ? Integer.parseInt(b[i]) : 0;
                if (va < vb) {
                    return true;
                }
                if (vb < va) {
                    return false;
                }
            }
        } catch (NumberFormatException ignored) {
        }
        return false;
    }
}
