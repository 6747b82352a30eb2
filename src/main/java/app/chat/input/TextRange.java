/*
 * Serializable text range: start and end indexes plus a step.
 */
package app.chat.input;

import java.io.Serializable;

public class TextRange implements Serializable {
    public int start; // 开始索引
    public int end; // 结束索引
    public int step; // 步长
}
