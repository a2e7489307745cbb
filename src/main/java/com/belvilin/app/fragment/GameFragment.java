/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.belvilin.app.fragment;

public class GameFragment  {}
