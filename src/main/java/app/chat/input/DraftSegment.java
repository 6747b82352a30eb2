/*
 * Serializable record of a draft text span: start and end indexes, text and type.
 */
package app.chat.input;

import java.io.Serializable;

public class DraftSegment implements Serializable {
    public int startIndex; // 起始小标
    public int endIndex; // 结束小表
    public String text;
    public int type;
}
