/*
 * Fixed set of 26 placement codes, nine of which isFeatured marks as featured.
 */
package topic.model.code;

import java.util.ArrayList;
import java.util.Arrays;

public enum AdPlacement {
    A1,
    A2,
    A3,
    A4,
    A5,
    A6,
    B1,
    B2,
    B3,
    B4,
    B5,
    B6,
    B7,
    B8,
    C1,
    C2,
    C3,
    C4,
    D1,
    D2,
    E1,
    E2,
    F1,
    F2,
    G1,
    G2;

    public boolean isFeatured() {
        // Builds a fresh list on each call and checks whether this constant is in it, so B3 gives
        // true and B4 false.
        return new ArrayList<>(Arrays.asList(
                A2,
                B3,
                B6,
                C1,
                C4,
                D1,
                E1,
                F1,
                G1
        )).contains(this);
    }
}
