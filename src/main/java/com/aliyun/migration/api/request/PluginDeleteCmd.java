/*
 * A request body that lists the ids of the plugins to delete, with Lombok accessors, constructors
 * and a builder.
 */
package com.aliyun.migration.api.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class PluginDeleteCmd {

  private List<Long> pluginIds;
}
