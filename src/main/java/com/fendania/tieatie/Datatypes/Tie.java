/*
 * Bundles one tie knot's texts, an int image value, its ordered step list, an id and a sort
 * priority. Every value is passed once through the constructor and read back through getters.
 */
package com.fendania.tieatie.Datatypes;

import java.util.ArrayList;

public class Tie {

    String _sName;
    String _sDesc;
    String _sPreparation;
    String _sConclusion;
    String _sSmallDesc;
    String _sLink;
    int _iImage;
    int _iID;
    int _iPriority;
    ArrayList<TieStep> _items;

    /**
     * The argument order differs from the field order: the image int comes fourth and the step
     * list fifth, while id and priority come last as two adjacent ints that compile fine if
     * swapped.
     */
    public Tie(String sName, String sDesc, String sSmallDesc, int iImage, ArrayList<TieStep> items, String sPreparation, String sConclusion, String sLink, int iID, int iPriority) {
        this._sName = sName;
        this._sDesc = sDesc;
        this._iImage = iImage;
        this._items = items;
        this._sPreparation = sPreparation;
        this._sConclusion = sConclusion;
        this._sSmallDesc = sSmallDesc;
        this._sLink = sLink;
        this._iID = iID;
        this._iPriority = iPriority;
    }

    public String getName() {
        return _sName;
    }

    public String getDescription() {
        return _sDesc;
    }

    public int getImage() {
        return _iImage;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this Tie.
     */
    public ArrayList<TieStep> getTieSteps() {
        return _items;
    }

    public String getPreparation(){return _sPreparation;}

    public String getConclusion(){return _sConclusion;}

    public String getSmallDesc(){return _sSmallDesc;}

    public String getImageLink(){return _sLink;}

    public int getTieID(){ return _iID;}

    public int getPriority(){return _iPriority;}
}
