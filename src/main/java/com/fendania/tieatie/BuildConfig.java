package com.fendania.tieatie;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
