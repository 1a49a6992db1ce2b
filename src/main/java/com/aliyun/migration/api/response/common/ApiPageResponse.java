/*
 * Wraps one page of results, with its total count, page count, page size, page index and
 * empty/non-empty flags, on top of the common success and error response. Static factories fill it
 * from a plain collection, from PageHelper's PageInfo or from MyBatis-Plus's Page, and all but
 * buildFailure mark success. Fields default to an empty page, so a response whose factory sets
 * nothing else still reads as empty.
 */
package com.aliyun.migration.api.response.common;

import com.aliyun.amp.plugin.annotation.AmpParam;
import com.aliyun.migration.teleport.cloud.response.ApiResponse;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.pagehelper.PageInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Collection;
import java.util.Collections;

@Data
@EqualsAndHashCode(callSuper = true)
public class ApiPageResponse<T> extends ApiResponse {

  private static final long serialVersionUID = 1L;

  /** 分页对象通用信息 */
  @AmpParam(name = "totalCount", description = "总数")
  private int totalCount = 0;

  @AmpParam(name = "totalPages", description = "总页数")
  private int totalPages = 0;

  @AmpParam(name = "pageSize", description = "分页大小")
  private int pageSize = 1;

  @AmpParam(name = "pageIndex", description = "分页号")
  private int pageIndex = 1;

  @AmpParam(name = "empty", description = "是否为空")
  private boolean empty = true;

  @AmpParam(name = "notEmpty", description = "是否非空")
  private boolean notEmpty = false;

  @AmpParam(name = "data", description = "返回数据")
  private Collection<T> data = Collections.emptyList();

  /**
   * Keeps every field default: empty data, totalCount 0, totalPages 0, pageSize 1, pageIndex 1,
   * empty true.
   */
  public static ApiPageResponse buildSuccess() {
    ApiPageResponse response = new ApiPageResponse();
    response.setSuccess(true);
    return response;
  }

  /**
   * The error response carries the same empty default page, so paging fields stay readable beside
   * errCode.
   */
  public static ApiPageResponse buildFailure(String errCode, String errMessage) {
    ApiPageResponse response = new ApiPageResponse();
    response.setSuccess(false);
    response.setErrCode(errCode);
    response.setErrMessage(errMessage);
    return response;
  }

  /**
   * Only size and index are set, so totalPages stays 0 and the empty flags keep their defaults of
   * true and false.
   */
  public static <T> ApiPageResponse<T> of(int pageSize, int pageIndex) {
    ApiPageResponse<T> response = new ApiPageResponse<>();
    response.setSuccess(true);
    response.setData(Collections.emptyList());
    response.setTotalCount(0);
    response.setPageSize(pageSize);
    response.setPageIndex(pageIndex);
    return response;
  }

  public static <T> ApiPageResponse<T> of(
      Collection<T> data, int totalCount, int pageSize, int pageIndex) {
    ApiPageResponse<T> response = new ApiPageResponse<>();
    response.setSuccess(true);
    response.setData(data);
    response.setTotalCount(totalCount);
    response.setPageSize(pageSize);
    // Ceiling division, so 21 items at pageSize 10 give (21 + 9) / 10 = 3 pages; pageSize 0 is
    // mapped to 0 to avoid dividing by zero.
    response.setTotalPages(pageSize == 0 ? 0 : (totalCount + pageSize - 1) / pageSize);
    response.setPageIndex(pageIndex);
    // Both flags follow this page's data, not totalCount, so a page past the end with totalCount
    // 30 is still empty; data must not be null.
    response.setEmpty(data.isEmpty() ? true : false);
    response.setNotEmpty(data.isEmpty() ? false : true);
    return response;
  }

  /**
   * Treats the whole collection as one page, so 5 items give totalCount 5, pageSize 5, pageIndex
   * 1 of 1 page. The collection must not be null, and an empty one yields pageSize 0 and no pages.
   */
  public static <T> ApiPageResponse<T> of(Collection<T> data) {
    ApiPageResponse<T> response = new ApiPageResponse<>();
    response.setSuccess(true);
    response.setData(data);
    response.setTotalCount(data.size());
    response.setPageSize(data.size());
    response.setPageIndex(1);
    response.setTotalPages(data.isEmpty() ? 0 : 1);
    response.setEmpty(data.isEmpty() ? true : false);
    response.setNotEmpty(data.isEmpty() ? false : true);
    return response;
  }

  public static <T> ApiPageResponse<T> of(PageInfo<T> pageInfo) {
    ApiPageResponse<T> response = new ApiPageResponse<>();
    response.setSuccess(true);
    response.setData(pageInfo.getList());
    // PageInfo's total is a long, and the cast wraps any count beyond int range.
    response.setTotalCount((int) pageInfo.getTotal());
    response.setTotalPages(pageInfo.getPages());
    response.setPageSize(pageInfo.getPageSize());
    response.setPageIndex(pageInfo.getPageNum());
    // getSize is the number of rows on the current page, not the page size.
    response.setEmpty(pageInfo.getSize() == 0 ? true : false);
    response.setNotEmpty(pageInfo.getSize() == 0 ? false : true);
    return response;
  }

  public static <T> ApiPageResponse<T> of(Page<T> page) {
    ApiPageResponse<T> response = new ApiPageResponse<>();
    response.setSuccess(true);
    response.setData(page.getRecords());
    // Each long from Page is cast to int, so out-of-range values wrap.
    response.setTotalCount((int) page.getTotal());
    response.setTotalPages((int) page.getPages());
    response.setPageSize((int) page.getSize());
    response.setPageIndex((int) page.getCurrent());
    response.setEmpty(page.getRecords().isEmpty() ? true : false);
    response.setNotEmpty(page.getRecords().isEmpty() ? false : true);
    return response;
  }
}
