/*
 * Drives RemarkActivity twice to show that a submitted remark outlives the screen. The first
 * opening appends a quick tag to the passed-in text and submits. The second opening finds that
 * text stored as a new first tag, and edit mode deletes it from both the flow and
 * PreferencesHelper's list. Remarks go in and come back out under the same extra key, data_key1.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.RemarkActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Quick tags add to the remark; a new remark is kept as a tag ahead of the six built-in ones and can be removed. */
public class RemarkTest extends AppTestBase {

    private static RemarkActivity remark(String text) {
        // The starting remark is put under data_key1, the same key the screen uses for its result
        // intent.
        return start(RemarkActivity.class, new Intent(RuntimeEnvironment.getApplication(), RemarkActivity.class).putExtra("data_key1", text));
    }

    private static String tag(ViewGroup tags, int i) {
        return ((TextView) tags.getChildAt(i).findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void newRemarkIsKeptAsATagUntilRemoved() {
        RemarkActivity first = remark("少放盐");
        ViewGroup tags = first.findViewById(R.id.flow_bz);
        assertEquals(6, tags.getChildCount());
        // The tag at index 3 is appended after the starting text with a Chinese comma between
        // them, as the next assertion shows.
        tags.getChildAt(3).performClick();
        assertEquals("少放盐，不要葱", text(first, R.id.edit_remark));
        click(first, R.id.tv_submit);
        assertEquals("少放盐，不要葱", shadowOf(first).getResultIntent().getStringExtra("data_key1"));

        RemarkActivity again = remark("");
        ViewGroup saved = again.findViewById(R.id.flow_bz);
        // Seven children are the six built-in tags plus the remark saved on submit, which is
        // placed at index 0.
        assertEquals(7, saved.getChildCount());
        assertEquals("少放盐，不要葱", tag(saved, 0));
        saved.getChildAt(0).performClick();
        assertEquals("少放盐，不要葱", text(again, R.id.edit_remark));

        click(again, R.id.tv_edit);
        // In edit mode only the saved tag shows its delete icon. Clicking it drops the flow back
        // to six, and the first built-in tag moves to index 0.
        assertEquals(View.VISIBLE, saved.getChildAt(0).findViewById(R.id.iv).getVisibility());
        assertEquals(View.GONE, saved.getChildAt(1).findViewById(R.id.iv).getVisibility());
        saved.getChildAt(0).findViewById(R.id.iv).performClick();
        assertEquals(6, saved.getChildCount());
        assertEquals("不要辣", tag(saved, 0));
        assertEquals(6, PreferencesHelper.getInstance().getBzList().size());
    }
}
