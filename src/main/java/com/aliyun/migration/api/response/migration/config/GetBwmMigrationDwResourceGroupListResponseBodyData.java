/*
 * Holds one resource group's ID and name for a resource-group list response, with accessors
 * generated by Lombok @Data.
 */
package com.aliyun.migration.api.response.migration.config;

import com.aliyun.amp.plugin.annotation.AmpParam;
import lombok.Data;

@Data
public class GetBwmMigrationDwResourceGroupListResponseBodyData {

  @AmpParam(name = "resourceGroupId", description = "资源组ID", example = "12345")
  private String resourceGroupId;

  @AmpParam(name = "resourceGroupName", description = "资源组名称", example = "resource_group_name")
  private String resourceGroupName;
}
