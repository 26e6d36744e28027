/*
 * Receives picker results: chosen text with an id and optional positions, picked times, or a
 * cancel for an id.
 */
package com.mivilio.customer.presenter.myInterface;

public interface PickerBack {

    void optionsBack(String content, int id);

    void optionsBack(String content, int id, int position);

    void optionsBack(String content, int id, int p1, int p2);

    void optionsTimeBack(long date);

    void optionsTimeBack(long date, int type);

    void optionCancel(int id);
}
