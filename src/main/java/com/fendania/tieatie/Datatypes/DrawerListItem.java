/*
 * Holds a title and an integer code for one drawer entry, both set once in the constructor and
 * only read afterwards.
 */
package com.fendania.tieatie.Datatypes;

public class DrawerListItem {


    private String _sTitle;

    private int _iCode;

    public DrawerListItem(String sTitle, int iCode) {
        this._sTitle = sTitle;
        this._iCode = iCode;
    }

    public String getTitle() {
        return _sTitle;
    }

    public int getCode() {
        return _iCode;
    }
}
