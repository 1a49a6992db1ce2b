/*
 * Single-value response carrying a Boolean result; it declares no members.
 */
package com.aliyun.migration.api.response.migration.config;

import com.aliyun.migration.api.response.common.ApiSingleResponse;

public class PostBwmMigrationTaskConfigUpdateResponse extends ApiSingleResponse<Boolean> {
}
