/*
 * A Lombok data holder that describes a registered plugin, pairing its PluginType with the class
 * name and jar path that locate its code.
 */
package com.aliyun.migration.api.plugin;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class PluginEntity {

  private Long id;

  private String name;

  private String description;

  private PluginType pluginType;

  private String className;

  private String jarPath;

  private int status;

  private List<String> useInfo;

}
