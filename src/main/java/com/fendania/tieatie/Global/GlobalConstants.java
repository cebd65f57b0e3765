/*
 * Gathers shared constants: a string key for the selected tie, the numeric tie ids, the drawer
 * selection codes, a priority for each tie, and a showcase single-shot id. Because each is a
 * static final primitive or string, it is inlined wherever it is used.
 */
package com.fendania.tieatie.Global;

public class GlobalConstants {

    /**
     * Code that stores a value under this key and code that reads it must both use this same
     * constant.
     */
    public static final String ID_OF_TIE_SELECTED = "sIdOfTieSelected";

    // Tie-Ids
    //------------------------------------------------
    public static final int FOUR_IN_HAND_KNOT = 1;
    /**
     * Tie ids run from 1 to 22 with no gaps or repeats, so a new knot would take 23.
     */
    public static final int DIAGONAL_KNOT = 2;
    public static final int ORIENTAL_KNOT = 3;
    public static final int NICKY_KNOT = 4;
    public static final int PRATT_KNOT = 5;
    public static final int VICTORIA_KNOT = 6;
    public static final int ST_ANDREW_KNOT = 7;
    public static final int KELVIN_KNOT = 8;
    public static final int BALTHUS_KNOT = 9;
    public static final int GRANTCHESTER_KNOT = 10;
    public static final int ONASIS_KNOT = 11;
    public static final int CHRISTENSEN_KNOT = 12;
    public static final int VANWIJK_KNOT = 13;
    public static final int PRINCE_ALBERT = 14;
    public static final int CAVENDISH_KNOT = 15;
    public static final int WINDSOR_KNOT = 16;
    public static final int HANOVER_KNOT = 17;
    public static final int ELDREDGE_KNOT = 18;
    public static final int CAPE_KNOT = 19;
    public static final int TRINITY_KNOT = 20;
    public static final int HALF_WINDSOR_KNOT = 21;
    public static final int BOW_TIE = 22;

    /**
     * Drawer codes start at 100, above the highest tie id (22), so a drawer code never equals a
     * tie id. Favorites is 100, below all ties at 101.
     */
    public static final int ALL_TIES_DRAWER_SELECTED = 101;
    public static final int FAVORITES_DRAWER_SELECTED = 100;
    public static final int RATE_US_DRAWER_SELECTED=102;



    // Priorities of the ties
    // --------------------------------------------------------
    public static final int FOUR_IN_HAND_KNOT_PRIORITY = 1;
    /**
     * Priorities also cover 1 to 22 without repeats, but they follow a different order than the
     * ids: half Windsor is id 21 but priority 2.
     */
    public static final int HALF_WINDSOR_KNOT_PRIORITY = 2;
    public static final int DIAGONAL_KNOT_PRIORITY = 3;
    public static final int WINDSOR_KNOT_PRIORITY = 4;
    public static final int ORIENTAL_KNOT_PRIORITY = 5;
    public static final int NICKY_KNOT_PRIORITY = 6;
    public static final int PRATT_KNOT_PRIORITY = 7;
    public static final int VICTORIA_KNOT_PRIORITY = 8;
    public static final int ST_ANDREW_KNOT_PRIORITY = 9;
    public static final int KELVIN_KNOT_PRIORITY = 10;
    public static final int BALTHUS_KNOT_PRIORITY = 11;
    public static final int GRANTCHESTER_KNOT_PRIORITY = 12;
    public static final int ONASIS_KNOT_PRIORITY = 13;
    public static final int CHRISTENSEN_KNOT_PRIORITY = 14;
    public static final int VANWIJK_KNOT_PRIORITY = 15;
    public static final int PRINCE_ALBERT_PRIORITY = 16;
    public static final int CAVENDISH_KNOT_PRIORITY = 17;
    public static final int HANOVER_KNOT_PRIORITY = 18;
    /**
     * Cape (id 19) keeps priority 19, while Eldredge (id 18) moves to 20.
     */
    public static final int ELDREDGE_KNOT_PRIORITY = 20;
    public static final int CAPE_KNOT_PRIORITY = 19;
    public static final int TRINITY_KNOT_PRIORITY = 21;
    public static final int BOW_TIE_PRIORITY = 22;


    //ShowCase Mode
    //------------------------------------------
     public static final int iSINGLE_SHOT_FORNAVIGATION_DRAWER = 1000;

}
