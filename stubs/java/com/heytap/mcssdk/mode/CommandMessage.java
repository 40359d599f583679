// Stand-in for OPPO push (com.heytap.mcssdk.mode): a command's answer (such as a registration).
package com.heytap.mcssdk.mode;

public class CommandMessage {
    /**
     * Unlike the SDK's CommandMessage, this stub has no getCommand.
     */
    private final int command;
    private final String content;
    private final String params;

    public CommandMessage(int command, String content, String params) {
        this.command = command;
        this.content = content;
        this.params = params;
    }

    public String getContent() {
        return content;
    }

    public String getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "CommandMessage{command=" + command + ", content='" + content + "', params='" + params + "'}";
    }
}
