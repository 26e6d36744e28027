// Stand-in for JPush (cn.jpush.android), not served here: a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
    @Override
    public String toString() {
        return "CustomMessage{}";
    }
}
