package app.util;

/**
 * 分页参数
 */
public class PageRequest {
    /**
     * 页码
     */
    public int page;

    /**
     * 每页数量
     */
    public int pageSize;
}
