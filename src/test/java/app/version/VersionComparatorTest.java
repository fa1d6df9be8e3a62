/*
 * Checks VersionComparator.isOlderThan part by part. Parts compare as numbers, so 9 is below 11.
 * Equal versions are not older, a missing trailing part counts as zero, and a non-numeric part
 * stops the comparison.
 */
package app.version;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionComparatorTest {

    @Test
    public void olderOnlyWhenStrictlyLowerPartByPart() {
        assertTrue(VersionComparator.isOlderThan("1.11.0", "1.12.0"));
        assertTrue(VersionComparator.isOlderThan("1.9.9", "1.11.0"));
        assertFalse(VersionComparator.isOlderThan("1.11.0", "1.11.0"));
        assertFalse(VersionComparator.isOlderThan("2.0", "1.11.0"));
    }

    @Test
    public void missingPartCountsAsZeroAndNonNumericStops() {
        // Against 1.2.0 the missing third part is 0, so the versions are equal and 1.2 is not
        // older; against 1.2.1 the 0 is lower.
        assertFalse(VersionComparator.isOlderThan("1.2", "1.2.0"));
        assertTrue(VersionComparator.isOlderThan("1.2", "1.2.1"));
        // The non-numeric part x stops the comparison, and 1.x is not reported as older than 1.2.
        assertFalse(VersionComparator.isOlderThan("1.x", "1.2"));
    }
}
