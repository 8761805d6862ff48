package com.brirador.intigo;

/**
 * Addresses opened from the home, store and outlet screens. Social and map links sit on the hosts
 * that the screens' openWebview routing hands to an outside app.
 */
public class Constant {

    public static final String URL_WEBSITE = "https://www.indigo-store.example/";
    public static final String URL_EVENT = "https://www.indigo-store.example/eventi/";
    public static final String URL_GUIDA = "https://www.indigo-store.example/guida/";
    public static final String URL_CALENDAR = "https://www.indigo-store.example/calendario/";
    public static final String URL_INSTAGRAM = "https://www.instagram.com/example_indigo/";
    public static final String URL_WHATSAPP = "https://api.whatsapp.com/send?phone=390000000000";

    public static final String URL_OUTLET_INSTA = "https://www.instagram.com/examplestore_outlet/";
    public static final String URL_OUTLET_INDICATOR = "https://www.google.it/maps/place/Example+Outlet/";
    public static final String URL_OUTLET_FACEBOOK = "https://www.facebook.com/examplestore/";
}
