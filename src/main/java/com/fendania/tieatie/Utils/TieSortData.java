/*
 * Orders Tie objects so that lower priority values come first.
 */
package com.fendania.tieatie.Utils;

import com.fendania.tieatie.Datatypes.Tie;

import java.util.Comparator;

public class TieSortData implements Comparator<Tie> {

    @Override
    public int compare(Tie tie1, Tie tie2) {
        // Priorities 3 and 5 give -2, placing the priority-3 tie first.
        return tie1.getPriority() - tie2.getPriority();
    }
}
