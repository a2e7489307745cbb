package com.belvilin.app.models;

/**
 * Entry of the "nice" photo list held by PhotoDataNice. The app reads none of its fields.
 */
public class ListPhotoNice {
}
