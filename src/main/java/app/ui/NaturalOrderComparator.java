/*
 * Compares strings in natural order, so "ep2" sorts before "ep10". Kind 0 compares raw strings.
 * Any other kind compares VideoItem objects by name through the shared kind-0 INSTANCE.
 */
package app.ui;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    /**
     * Shared kind-0 comparator that the VideoItem kinds delegate to.
     */
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator(0);
    public final int kind;

    public NaturalOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                // Digit runs compare by numeric value, everything else case-insensitively.
                String aName = (String) a;
                String bName = (String) b;
                int ai = 0;
                int bi = 0;
                while (ai < aName.length() && bi < bName.length()) {
                    char ca = aName.charAt(ai);
                    char cb = bName.charAt(bi);
                    if (Character.isDigit(ca) && Character.isDigit(cb)) {
                        int aEnd = ai;
                        while (aEnd < aName.length() && Character.isDigit(aName.charAt(aEnd))) {
                            aEnd++;
                        }
                        int bEnd = bi;
                        while (bEnd < bName.length() && Character.isDigit(bName.charAt(bEnd))) {
                            bEnd++;
                        }
                        String aNum = aName.substring(ai, aEnd);
                        String bNum = bName.substring(bi, bEnd);
                        // Leading zeros are stripped so "007" and "7" hold the same digits. A run
                        // of only zeros becomes "0".
                        aNum = aNum.replaceFirst("^0+", "");
                        if (aNum.isEmpty()) aNum = "0";
                        bNum = bNum.replaceFirst("^0+", "");
                        if (bNum.isEmpty()) bNum = "0";
                        // Without leading zeros, a longer digit string is a larger number, so
                        // length decides first. Equal lengths compare digit by digit, and the
                        // digits are never parsed, so long runs cannot overflow. For "10" against
                        // "9" it returns 2 - 1 = 1.
                        if (aNum.length() != bNum.length()) {
                            return aNum.length() - bNum.length();
                        }
                        int cmp = aNum.compareTo(bNum);
                        if (cmp != 0) return cmp;
                        // Runs of equal value move both cursors past their own ends, even when
                        // their written lengths differ.
                        ai = aEnd;
                        bi = bEnd;
                    } else {
                        // Letters compare by their lowercase char codes, so "Ab" and "ab" compare
                        // as equal.
                        char al = Character.toLowerCase(ca);
                        char bl = Character.toLowerCase(cb);
                        if (al != bl) {
                            return al < bl ? -1 : 1;
                        }
                        ai++;
                        bi++;
                    }
                }
                // When one string runs out, the one with more unread characters sorts later. "a"
                // against "ab" gives 0 - 1 = -1. Equal leftovers give 0, so "a01" and "a1" compare
                // as equal.
                return (aName.length() - ai) - (bName.length() - bi);
            }
            case 1:
                return INSTANCE.compare(((VideoItem) a).name, ((VideoItem) b).name);
            default:
                return INSTANCE.compare(((VideoItem) a).name, ((VideoItem) b).name);
        }
    }
}
