package com.belvilin.app.customview;

/**
 * Implemented by screens that may handle the back press themselves.
 */
public interface OnBackClickListener {

    /**
     * @return true when the back press was handled and should go no further
     */
    boolean onBackClick();
}
