/*
 * Works out sections from the first character of each key on demand, with nothing cached.
 * getSectionForPosition maps a position to a letter's index in the alphabet. getPositionForSection
 * scans the positions in order for the first one in a section, and containsSelection turns that
 * into a yes or no.
 */
package com.melbetor.android.library.widget.indexablelistview;

import java.util.List;

/**
 * Maps between the letters of an alphabet (sections) and the positions of a list sorted by those
 * letters. Each entry is keyed by its first character, upper-cased; an entry whose first character
 * is not in the alphabet belongs to the alphabet's first section (e.g. "#").
 */
public class AlphaIndexer {

    private final List<String> keys;
    private final String alphabet;

    /** keys: the sort key of each list position, in list order. */
    public AlphaIndexer(List<String> keys, String alphabet) {
        this.keys = keys;
        this.alphabet = alphabet;
    }

    public String getAlphabet() {
        return alphabet;
    }

    public int getSectionForPosition(int position) {
        // Out-of-range positions, null or empty keys, and characters missing from the alphabet all
        // fall into section 0. For example, with the alphabet "#ABC", "beta" gives 2 and "9x"
        // gives 0.
        if (position < 0 || position >= keys.size()) return 0;
        String key = keys.get(position);
        if (key == null || key.length() == 0) return 0;
        int section = alphabet.indexOf(Character.toUpperCase(key.charAt(0)));
        return section < 0 ? 0 : section;
    }

    /** The first position in the section, or -1 when the section is empty. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < keys.size(); i++) {
            if (getSectionForPosition(i) == section) return i;
        }
        return -1;
    }

    public boolean containsSelection(int section) {
        return getPositionForSection(section) >= 0;
    }
}
