// Stand-in for OPPO push (com.heytap.mcssdk.mode): a notification message.
package com.heytap.mcssdk.mode;

/**
 * Unlike the SDK's AppMessage, this stub has no getTitle or getContent.
 */
public class AppMessage {
    private final String title;
    private final String content;

    public AppMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "AppMessage{title='" + title + "', content='" + content + "'}";
    }
}
