/*
 * Declares an empty public class with no fields or methods.
 */
package com.torsalio.phones.flashplayer.forandroid;

public class playerplayer {}
