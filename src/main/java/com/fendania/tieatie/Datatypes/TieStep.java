/*
 * Holds one instruction step, a title, a description and an int image value, fixed at construction
 * and read through three getters.
 */
package com.fendania.tieatie.Datatypes;

public class TieStep {

    String _sTitle;
    String _sDesc;
    int _iImage;

    public TieStep(String sTitle, String sDesc, int iImage){
        this._sTitle = sTitle;
        this._sDesc = sDesc;
        this._iImage = iImage;
    }

    public String getTitleTieStep(){return _sTitle;}

    public String getDescTieStep(){return _sDesc;}

    public int getImageTieStep(){return _iImage;}
}
