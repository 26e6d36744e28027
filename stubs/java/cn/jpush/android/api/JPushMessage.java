// Stand-in for JPush (cn.jpush.android), not served here: the result of a tag or alias operation.
package cn.jpush.android.api;

public class JPushMessage {
    @Override
    public String toString() {
        return "JPushMessage{}";
    }
}
