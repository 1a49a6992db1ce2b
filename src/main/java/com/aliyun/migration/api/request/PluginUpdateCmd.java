/*
 * A request that names the plugin to update by id and carries a file path, a new description and
 * an uploaded MultipartFile.
 */
package com.aliyun.migration.api.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.web.multipart.MultipartFile;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class PluginUpdateCmd {
  private Long pluginId;
  private String pluginFilePath;
  private String description;
  private MultipartFile file;
}
