// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served here: gets the custom
// top layout given to setLayoutRes once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
