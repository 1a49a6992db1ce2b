/*
 * Single-value response carrying a String payload; it adds no members.
 */
package com.aliyun.migration.api.response.migration.config;

import com.aliyun.migration.api.response.common.ApiSingleResponse;

public class GetBwmMigrationTaskConvertConfigTemplateResponse extends ApiSingleResponse<String> {
}
