/*
 * Tests the ways ApiPageResponse is built: from a PageHelper PageInfo, from a MyBatis-Plus Page,
 * from a plain collection, from explicit counts, and as a success or failure. It also checks the
 * paging fields each factory fills and how isEmpty and isNotEmpty follow the rows on the current
 * page, not the total.
 */
package com.aliyun.migration.api.response;

import com.aliyun.migration.api.response.common.ApiPageResponse;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.pagehelper.PageInfo;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ApiPageResponseTest {

    /**
     * Builds a PageInfo for 20 rows in 2 pages of 10, with the given rows and page number.
     */
    private static PageInfo<String> pageInfo(List<String> rows, int pageNum) {
        PageInfo<String> info = new PageInfo<>();
        info.setList(rows);
        info.setSize(rows.size());
        info.setTotal(20);
        info.setPages(2);
        info.setPageSize(10);
        info.setPageNum(pageNum);
        return info;
    }

    @Test
    void fromAPageHelperPage() {
        ApiPageResponse<String> response = ApiPageResponse.of(pageInfo(List.of("a", "b"), 2));
        assertTrue(response.isSuccess());
        assertEquals(List.of("a", "b"), response.getData());
        assertEquals(20, response.getTotalCount());
        assertEquals(2, response.getTotalPages());
        assertEquals(10, response.getPageSize());
        assertEquals(2, response.getPageIndex());
        assertTrue(response.isNotEmpty());

        // Page 3 of 2 holds no rows, so the response is empty even though the total stays 20.
        ApiPageResponse<String> pastTheEnd = ApiPageResponse.of(pageInfo(List.of(), 3));
        assertTrue(pastTheEnd.isEmpty());
        assertFalse(pastTheEnd.isNotEmpty());
        assertEquals(20, pastTheEnd.getTotalCount());
    }

    @Test
    void fromAMyBatisPlusPage() {
        // The Page is made with current 1, size 10 and total 20, so it reports 20 / 10 = 2 pages.
        Page<String> page = new Page<>(1, 10, 20);
        page.setRecords(List.of("a"));
        ApiPageResponse<String> response = ApiPageResponse.of(page);
        assertEquals(List.of("a"), response.getData());
        assertEquals(20, response.getTotalCount());
        assertEquals(2, response.getTotalPages());
        assertEquals(10, response.getPageSize());
        assertEquals(1, response.getPageIndex());
        assertTrue(response.isNotEmpty());

        Page<String> pastTheEnd = new Page<>(3, 10, 20);
        assertTrue(ApiPageResponse.of(pastTheEnd).isEmpty());
    }

    @Test
    void fromACollectionOrCounts() {
        // A collection becomes one page holding all of it, so total and page size both equal its
        // size and the page index is 1.
        ApiPageResponse<String> whole = ApiPageResponse.of(List.of("a", "b", "c"));
        assertEquals(3, whole.getTotalCount());
        assertEquals(3, whole.getPageSize());
        assertEquals(1, whole.getPageIndex());
        assertEquals(1, whole.getTotalPages());
        assertTrue(whole.isNotEmpty());
        assertFalse(whole.isEmpty());
        ApiPageResponse<String> none = ApiPageResponse.of(List.of());
        // For an empty collection the page size is 0.
        assertEquals(0, none.getPageSize());
        assertTrue(none.isEmpty());
        assertFalse(none.isNotEmpty());

        // The arguments are data, total 41, page size 20 and page index 3; the page count is
        // derived as 41 / 20 rounded up, which gives 3.
        ApiPageResponse<String> counted = ApiPageResponse.of(List.of("a"), 41, 20, 3);
        assertEquals(List.of("a"), counted.getData());
        assertEquals(41, counted.getTotalCount());
        assertEquals(20, counted.getPageSize());
        assertEquals(3, counted.getPageIndex());
        assertEquals(3, counted.getTotalPages());
        assertTrue(counted.isNotEmpty());
        assertFalse(counted.isEmpty());

        // Giving only a page size and index yields a successful response with empty data.
        ApiPageResponse<String> blank = ApiPageResponse.of(50, 4);
        assertTrue(blank.isSuccess());
        assertTrue(blank.getData().isEmpty());
        assertEquals(50, blank.getPageSize());
        assertEquals(4, blank.getPageIndex());
    }

    @Test
    void successAndFailureAndTheirEquality() {
        assertTrue(ApiPageResponse.buildSuccess().isSuccess());

        ApiPageResponse failure = ApiPageResponse.buildFailure("E600R001", "param.is.empty");
        assertFalse(failure.isSuccess());
        assertEquals("E600R001", failure.getErrCode());
        assertEquals("param.is.empty", failure.getErrMessage());
        // Failures compare by value, so the same code and message are equal and a different code
        // is not.
        assertEquals(failure, ApiPageResponse.buildFailure("E600R001", "param.is.empty"));
        assertNotEquals(failure, ApiPageResponse.buildFailure("E600R002", "param.is.empty"));
    }
}
