/*
 * List response whose elements are PostBwmMigrationSqlTransPreviewResponseBodyData rows; it
 * declares no members of its own.
 */
package com.aliyun.migration.api.response.migration.config;

import com.aliyun.migration.api.response.common.ApiListResponse;

public class PostBwmMigrationSqlTransPreviewResponse
    extends ApiListResponse<PostBwmMigrationSqlTransPreviewResponseBodyData> {
}
