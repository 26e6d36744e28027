/*
 * Binds the reply-time and reply-content text views of one comment-reply row to a
 * MyCommentReplyAdapter.Holder by view id. unbind then clears those fields and can run only once.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class MyCommentReplyAdapter$Holder_ViewBinding implements Unbinder {
  private MyCommentReplyAdapter.Holder target;

  public MyCommentReplyAdapter$Holder_ViewBinding(MyCommentReplyAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or is not a TextView, and the
    // quoted field name appears in that error.
    target.itemTvReplyTime = Utils.findRequiredViewAsType(source, R.id.item_tv_reply_time, "field 'itemTvReplyTime'", TextView.class);
    target.itemTvReplyContent = Utils.findRequiredViewAsType(source, R.id.item_tv_reply_content, "field 'itemTvReplyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCommentReplyAdapter.Holder target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvReplyTime = null;
    target.itemTvReplyContent = null;
  }
}
