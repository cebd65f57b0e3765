/*
 * Pairs two tie steps, each a title, a description and an int image value, in one object set
 * entirely by the constructor.
 */
package com.fendania.tieatie.Datatypes;

public class TieDoubleStep {

    String _sTitle1;
    String _sDesc1;
    String _sTitle2;
    String _sDesc2;
    int _iImage1;
    int _iImage2;

    /**
     * The arguments run title, description, image for the first step, then the same three for the
     * second, unlike the field declarations, which list all strings before the images.
     */
    public TieDoubleStep(String sTitle1, String sDesc1, int iImage1, String sTitle2, String sDesc2, int iImage2){
        this._sTitle1 = sTitle1;
        this._sDesc1 = sDesc1;
        this._sTitle2 = sTitle2;
        this._sDesc2 = sDesc2;
        this._iImage1 = iImage1;
        this._iImage2 = iImage2;
    }

    public String getTitleTieStep1(){return _sTitle1;}

    public String getDescTieStep1(){return _sDesc1;}

    public int getImageTieStep1(){return _iImage1;}

    public String getTitleTieStep2(){return _sTitle2;}

    public String getDescTieStep2(){return _sDesc2;}

    public int getImageTieStep2(){return _iImage2;}
}
