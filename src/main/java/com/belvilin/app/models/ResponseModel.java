package com.belvilin.app.models;

/**
 * Answer of the photo service to a posted count. The app reads none of its fields.
 */
public class ResponseModel {
}
